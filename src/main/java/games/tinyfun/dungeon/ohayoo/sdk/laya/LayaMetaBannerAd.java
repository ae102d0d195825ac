/*
 * Shows and hides the game's single banner ad, which is held on MainActivity's shared banner
 * object together with its isLoadingAd and isShowingAd flags. Both show and hide post their work
 * to AndroidUtils.handler, so they return before anything changes on screen. show registers an
 * interaction callback and places the ad at the bottom of the screen. On close or a failed show,
 * that callback clears the shared ad and flag and starts the next load, so a later show can
 * succeed. Events reach adCallBack, which only logs them here.
 */
package games.tinyfun.dungeon.ohayoo.sdk.laya;

import android.util.Log;

import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBannerAd;

import games.tinyfun.dungeon.ohayoo.MainActivity;
import games.tinyfun.utils.AndroidUtils;

public class LayaMetaBannerAd {
    static final String LOG_TAG = "sdk";
    protected String error = "";
    protected double errorCode = 0;


    public void show() {
        AndroidUtils.handler.post(new Runnable() {
            @Override
            public void run() {

                Log.i(LOG_TAG,"调用JAVA展示Banner.......方法1111");
                //广告正在加载中
                if (MainActivity.mMainActivity.banner.isLoadingAd) {
                    Log.i(LOG_TAG, "banner广告正在加载中...");
                    //停止加载并重新进行加载
                    MainActivity.mMainActivity.banner.isLoadingAd = false;
                    MainActivity.mMainActivity.banner.LoadAD();
                    return;
                }

                // Nothing to show until a load has filled mBannerAd.
                if (MainActivity.mMainActivity.banner.mBannerAd == null) {
                    Log.i(LOG_TAG, ",Banner广告为空，请先加载Banner广告");
                    return;
                }
                //此处表示重复调用show
                if (MainActivity.mMainActivity.banner.isShowingAd) {
                    Log.i(LOG_TAG, ",Banner广告已经展示");
                    return;
                }
                //设置广告交互回调「广告展示后、用户关闭广告后的交互回调」
                MainActivity.mMainActivity.banner.mBannerAd.setInteractionCallback(new LGMediationAdBannerAd.InteractionCallback() {
                    @Override
                    public void onAdOpened() {
                        Log.e(LOG_TAG, "BannerAd onAdOpened");
                    }

                    @Override
                    public void onAdLeftApplication() {
                        Log.e(LOG_TAG, "BannerAd onAdLeftApplication");
                    }

                    @Override
                    public void onAdClosed() {
                        //用户关闭 banner 后释放对象
                        Log.e(LOG_TAG, "BannerAd close");
                        // Clearing both fields lets the next show pass the null and
                        // already-showing guards once the reload completes.
                        MainActivity.mMainActivity.banner.mBannerAd = null;
                        MainActivity.mMainActivity.banner.isShowingAd = false;

                        adCallBack("close");

                        //自动重新加载广告
                        MainActivity.mMainActivity.banner.LoadAD();
                    }

                    @Override
                    public void onAdClicked() {
                        Log.e(LOG_TAG, "BannerAd  click");
                        adCallBack("click");
                    }

                    @Override
                    public void onAdShow() {
                        Log.e(LOG_TAG, "BannerAd show");
                    }

                    @Override
                    public void onAdShowFail(int code, String message) {
                        // The same reset as on close, so a failed show does not leave isShowingAd
                        // stuck at true.
                        MainActivity.mMainActivity.banner.mBannerAd = null;
                        MainActivity.mMainActivity.banner.isShowingAd = false;
                        Log.e(LOG_TAG, "BannerAd onAdShowFail code = " + code + "---message = " + message);
                        adCallBack("error");

                        //自动重新加载广告
                        MainActivity.mMainActivity.banner.LoadAD();
                    }
                });

                Log.i(LOG_TAG,"调用JAVA展示Banner.......方法22222");
                //将 Banner 放在屏幕底部
                int downSize =
                        (MainActivity.mMainActivity.getScreenHeight())
                                - (MainActivity.mMainActivity.banner.mBannerHeight);

                // The y offset is screen height minus banner height, for example 1920 - 150 =
                // 1770, which puts a 150-pixel banner flush with the bottom edge at x = 0.
                MainActivity.mMainActivity.banner.mBannerAd.show(
                        MainActivity.mMainActivity,0, downSize);
                // The flag is set as soon as show is called, not in onAdShow, and onAdShowFail
                // puts it back to false.
                MainActivity.mMainActivity.banner.isShowingAd = true;
                Log.i(LOG_TAG,"调用JAVA展示Banner.......方法333333");
            }
        });
    }

    /**
     * Takes the shown banner off the screen (destroyed) and loads the next one; with no banner
     * showing it does nothing.
     */
    public void hide() {
        AndroidUtils.handler.post(new Runnable() {
            @Override
            public void run() {
                Log.i(LOG_TAG,"调用JAVA关闭Banner");
                if (MainActivity.mMainActivity.banner.isShowingAd) {
                    // Destroyed before the reference is dropped, and then a fresh load starts so a
                    // later show has an ad.
                    MainActivity.mMainActivity.banner.mBannerAd.destroy();
                    MainActivity.mMainActivity.banner.mBannerAd = null;
                    MainActivity.mMainActivity.banner.isShowingAd = false;
                    MainActivity.mMainActivity.banner.LoadAD();
                }
            }
        });
    }

    public String getError() {
        return error;
    }

    public double getErrorCode() {
        return errorCode;
    }

    /**
     * Only logs the event; nothing in this class forwards it further.
     */
    protected void adCallBack(String event){
        // 广告状态回调
        Log.i(LOG_TAG,"event "+event);
    }
}
