/*
 * Game host activity that publishes itself in a static field and builds the four ad helpers that
 * GameApp's SDK init callback loads. It also offers screen-size lookups, a real-name prompt and a
 * message dialog that can be dismissed.
 */
package games.tinyfun.dungeon.ohayoo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.ss.union.game.sdk.core.LGSDKDevKit;

import games.tinyfun.dungeon.ohayoo.sdk.BannerAds;
import games.tinyfun.dungeon.ohayoo.sdk.InterstitialAd;
import games.tinyfun.dungeon.ohayoo.sdk.SplashAds;
import games.tinyfun.dungeon.ohayoo.sdk.VideoAds;
import games.tinyfun.layaair.GameActivity;

public class MainActivity extends GameActivity {
    public final String TAG = "sdk";
    /**
     * Static reference read by GameApp. It holds the most recently created instance and stays null
     * until the first onCreate.
     */
    public static MainActivity mMainActivity;
    public BannerAds banner;
    public VideoAds video;
    public InterstitialAd inter;
    public SplashAds splash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "你确实是加载了9999999999999");
        super.onCreate(savedInstanceState);
        // Set after super.onCreate and before the ads are built. GameApp's init callback reads
        // this field and the four ad objects.
        mMainActivity = this;

        video = new VideoAds();

        inter = new InterstitialAd();

        // A banner made with new never runs its onCreate, so its size is set here.
        banner = new BannerAds();
        banner.mBannerWidth = getScreenWidth();
        // Keeps the 320:50 banner ratio. width*50 is computed in int before the float division,
        // and the result is truncated: a width of 1080 gives 54000/320 = 168.75, stored as 168.
        banner.mBannerHeight = (int) (banner.mBannerWidth * 50 / 320f);

        splash = new SplashAds();
    }

    /**
     * getRealMetrics reports the full display, including the areas taken by system bars, so the
     * banner width matches the whole physical width.
     */
    public int getScreenWidth() {
        WindowManager manager = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getRealMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public int getScreenHeight() {
        WindowManager manager = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getRealMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * Uses the static instance rather than this, so it targets whichever MainActivity was created
     * last.
     */
    public void showRealnNameWindow() {
        LGSDKDevKit.getRealNameManager().realNameAuth(mMainActivity);
    }


    /**
     * Unlike GameApp's offline dialog, this one can be cancelled, and its close button only
     * dismisses it without exiting.
     */
    public void showNormalDialog(String title, String msg) {
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(MainActivity.this);
        normalDialog.setCancelable(true);
        normalDialog.setTitle(title);
        normalDialog.setMessage(msg);
        normalDialog.setNegativeButton("关闭",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        // 显示
        normalDialog.show();
    }
}
