/*
 * Loads and shows a banner ad through the mediation ad service, sized to the full screen width.
 * onCreate stores the instance in the static mBannerAds and computes the banner size. LoadAD or
 * loadBannerAd sends a request, and the load callback keeps the result in mBannerAd.
 * showBannerActivity then places that ad at the bottom edge of the screen. The flags isLoadingAd
 * and isShowingAd are shared with the SDK callbacks: a show is refused while a load is pending,
 * before any ad is loaded, or while one is already showing, and a close or a show failure clears
 * both the ad and the showing flag.
 */
package games.tinyfun.dungeon.ohayoo.sdk;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdBaseConfigAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBannerAd;

import games.tinyfun.dungeon.ohayoo.MainActivity;

public class BannerAds extends MainActivity {

    public static final String TAG = "sdk";
    public static final String SAMPLE_CODE_ID = "102058785";             //广告代码位ID
    public FrameLayout mAdContainer;
    public View mViewLoad, mViewShowByContainer, mViewShowByActivity;
    public Button mCreativeButton;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public LGMediationAdBannerAd mBannerAd;
    /**
     * Assigned in onCreate to the latest created instance, so code holding no activity reference
     * can reach the banner methods.
     */
    public static BannerAds mBannerAds;

    /**
     * Width and height stay 0 until onCreate or initWH runs, and loadBannerAd passes them to the
     * SDK as the expected image size in pixels.
     */
    public int mBannerWidth;  //Banner广告宽
    public int mBannerHeight;  //Banner广告高

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBannerAds = this;
        //锁屏时也能显示，并点亮屏幕
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        super.onCreate(savedInstanceState);
        mBannerWidth = getScreenWidth();
        // Keeps the 320:50 banner ratio; on a 1080 px wide screen, 1080 * 50 / 320f = 168.75,
        // which the int cast truncates to 168 px.
        mBannerHeight = (int) (mBannerWidth * 50 / 320f);
        Log.i(TAG,"初始化加Banner广告宽高");
    }
    /**
     * 初始化Banner广告宽高
     */
    public void initWH() {
        // Repeats the size computation from onCreate so the banner size can be refreshed from the
        // current screen width.
        mBannerWidth = getScreenWidth();
        mBannerHeight = (int) (mBannerWidth * 50 / 320f);
    }
    /**
     * 获取屏幕宽度
     */
    @Override
    public int getScreenWidth() {
        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getRealMetrics reports the whole physical display, including areas used by system bars,
        // not just the app window.
        wm.getDefaultDisplay().getRealMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
   /**
    * 获取屏幕高度
    */
    @Override
    public int getScreenHeight() {
        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // The bottom offset in showBannerActivity is derived from this full display height.
        wm.getDefaultDisplay().getRealMetrics(outMetrics);
        return outMetrics.heightPixels;
    }
    /**
    * 加载Banner广告
    */
    public void LoadAD(){
        loadBannerAd(SAMPLE_CODE_ID);
    }

    /**
     * 加载Banner广告
     *
     * @param codeID 广告代码位ID
     */
    public void loadBannerAd(String codeID) {
        Log.i(TAG,"Banner广告开始加载...宽："+ mBannerWidth +"   高："+ mBannerHeight);
        // Only one request runs at a time; a call made while one is pending is dropped, not
        // queued.
        if (isLoadingAd) {
            Log.i(TAG, "广告正在加载中...");
            return;
        }
        LGMediationAdNativeBannerAdDTO mediationAdBannerAdDTO = new LGMediationAdNativeBannerAdDTO();
        mediationAdBannerAdDTO.context = mMainActivity; //activity 对象
        mediationAdBannerAdDTO.codeID = codeID;         //广告代码位ID
        mediationAdBannerAdDTO.isPopDownLoadWindow = true;    //是否开启下载的二次确认弹窗
        mediationAdBannerAdDTO.allowShowCloseBtn = true;    //是否显示关闭按钮
        mediationAdBannerAdDTO.expectedImageSize = new LGMediationAdBaseConfigAdDTO.ExpectedImageSize(mBannerWidth, mBannerHeight); //广告图片尺寸，单位：px
        // The listener runs later; either outcome clears isLoadingAd, and a success replaces any
        // banner held before.
        LGAdManager.getMediationAdService().loadBannerAd(mMainActivity, mediationAdBannerAdDTO, new LGMediationAdService.MediationBannerAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Banner 广告加载失败，错误码 ：" + code + ",Message：" + message);
                isLoadingAd = false;
            }

            @Override
            public void onBannerAdLoad(LGMediationAdBannerAd bannerAd) {
                mBannerAd = bannerAd;
                Log.i(TAG, "Banner 广告加载成功");
                isLoadingAd = false;
            }
        });
        isLoadingAd = true;
    }
    /**
     * 在屏幕底部展示Banner广告
     */
    public void showBannerActivity() {
        // Checked in this order: a pending load, then no loaded ad, then an ad already on screen;
        // each case only logs and returns.
        if (isLoadingAd) {
            Log.i(TAG, "banner广告正在加载中...");
            return;
        }
        if (mBannerAd == null) {
            Log.i(TAG, ",Banner广告为空，请先加载Banner广告");
            return;
        }
        if (isShowingAd) {
            Log.i(TAG, ",Banner广告已经展示");
            return;
        }
        mBannerAd.setInteractionCallback(new LGMediationAdBannerAd.InteractionCallback() {
            @Override
            public void onAdShow() {
                Log.e(TAG, "BannerAd show");
            }
            @Override
            public void onAdOpened() {
                Log.e(TAG, "BannerAd onAdOpened");
            }
            @Override
            public void onAdClicked() {
                Log.e(TAG, "BannerAd  click");
            }
            @Override
            public void onAdLeftApplication() {
                Log.e(TAG, "BannerAd onAdLeftApplication");
            }
            @Override
            public void onAdClosed() {
                Log.e(TAG, "BannerAd close");
                // Dropping the reference after close means a new load is needed before the next
                // show.
                mBannerAd = null;
                isShowingAd = false;
            }
            @Override
            public void onAdShowFail(int code, String message) {
                mBannerAd = null;
                isShowingAd =false;
                Log.e(TAG, "BannerAd onAdShowFail code = " + code + "---message = " + message);
            }
        });
        // Top edge that puts the banner flush with the screen bottom; on a 2400 px high display
        // with a 168 px banner, bottom = 2400 - 168 = 2232, and x is 0.
        int bottom = getScreenHeight() - mBannerHeight;
        mBannerAd.show(mMainActivity, 0, bottom);
        // Only onAdClosed and onAdShowFail set this back to false.
        isShowingAd = true;
    }
}
