/*
 * Shows a splash ad in its own activity and finishes that activity when the ad ends or cannot be
 * shown, with a timer as fallback. onCreate posts a delayed MSG_GO_MAIN message and starts the
 * load. Every load result sets mHasLoaded, so the handler finishes the activity only if no result
 * arrived within AD_TIME_OUT. A successful load cancels the timer, attaches interaction callbacks
 * and shows the ad; errors, SDK timeouts, show failures and dismissal all finish. mForceGoMain,
 * set in onStop, makes the next onResume finish at once.
 */
package games.tinyfun.dungeon.ohayoo.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdBaseConfigAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdSplashAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdSplashAd;

import games.tinyfun.dungeon.ohayoo.MainActivity;
import games.tinyfun.layaair.GameActivity;

public class SplashAds extends GameActivity {

    private static final String TAG = "sdk";

    /**
     * Timeout in milliseconds for the delayed MSG_GO_MAIN message posted in onCreate.
     */
    private static final int AD_TIME_OUT = 3500;
    private static final int STRATEGY_AD_TIME_OUT = 5000;
    private static final int MSG_GO_MAIN = 1;
    //开屏广告请求是否已有结果
    private boolean mHasLoaded;
    /**
     * Set when the activity stops, so coming back to it finishes immediately instead of waiting on
     * the ad again.
     */
    private boolean mForceGoMain;
    private final SplashHandler mHandler = new SplashHandler();

    private LGMediationAdSplashAd mSplashAd;

    /**
     * 启动广告页面
     */
    public static void launch(Activity activity) {
        // Starts the splash over the given activity, which stays on the back stack, so finishing
        // here returns to it.
        activity.startActivity(new Intent(activity, SplashAds.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Posted before the load starts, so a request that never answers still ends the splash
        // after 3.5 s.
        mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, AD_TIME_OUT); //防超时
        Log.i(TAG,"初始化加载开屏视频广告");

        loadSplashAd();
    }
    @Override
    protected void onResume() {
        if (mForceGoMain) {
            // Pending timer messages are removed so the handler cannot call finish a second time.
            mHandler.removeCallbacksAndMessages(null);
            goToMainActivity();
        }
        super.onResume();
    }
    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain = true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSplashAd != null) {
            // mSplashAd is set only in onSplashAdLoad, so this releases an ad only after a load
            // result.
            mSplashAd.destroy();
        }
    }
    public void loadSplashAd() {
        LGMediationAdSplashAdDTO adSlot = new LGMediationAdSplashAdDTO(); //构建LGMediationAdSplashAdDTO对象，参数如下：
        adSlot.context = MainActivity.mMainActivity; //activity 对象
        adSlot.codeID = "102059081";         //开屏广告的代码位ID
        // Fixed 1080x1920 px request size, independent of the actual screen.
        adSlot.expectedImageSize = new LGMediationAdBaseConfigAdDTO.ExpectedImageSize(1080, 1920); //广告图片尺寸，单位：px
        adSlot.isPopDownLoadWindow = true;    //是否开启下载的二次确认弹窗
        adSlot.preLoad = true;    //预加载开屏视频的广告素材
        adSlot.splashButtonType = 1;  //点睛广告使用，按钮样式类型
        adSlot.defaultAdRitId = "102058085"; //点睛广告使用,默认广告位
        LGAdManager.getMediationAdService().loadSplashAd(MainActivity.mMainActivity, adSlot, new LGMediationAdService.MediationSplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "开屏广告请求失败，code: " + code +" message：" + message );
                mHasLoaded = true;
                goToMainActivity();
            }

            @Override
            public void onTimeout() {
                Log.d(TAG, "开屏广告请求超时");
                mHasLoaded = true;
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoad(LGMediationAdSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                mHasLoaded = true;
                mSplashAd = ad;
                // Once an ad arrives the timer is cancelled, so only the interaction callbacks
                // below can finish the activity; a null ad returns without showing anything.
                mHandler.removeCallbacksAndMessages(null);
                if (ad == null) {
                    return;
                }
                setAdInteractionListener(ad);
                ad.showAd(MainActivity.mMainActivity);
            }
        });
    }

    private void setAdInteractionListener(LGMediationAdSplashAd ad) {
        ad.setInteractionCallback(new LGMediationAdSplashAd.InteractionCallback() {
            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
                Log.i(TAG,"开屏广告展示");
            }

            @Override
            public void onAdShowFail(int code, String message) {
                Log.d(TAG, "onAdShowFail code = " + code + "---message = " + message);
                goToMainActivity();
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked");
                Log.i(TAG,"开屏广告点击");
            }

            @Override
            public void onAdSkip() {
                Log.d(TAG, "onAdSkip");
                Log.i(TAG,"开屏广告跳过");
            }

            @Override
            public void onAdDismiss() {
                Log.d(TAG, "onAdTimeOver");
                Log.i(TAG,"开屏广告关闭");
                goToMainActivity();
            }
        });
    }
    private void goToMainActivity() {
        // Only finishes this activity; no other activity is started, so the screen below it comes
        // back.
        finish();
    }

    /**
     * Inner, not static, so handleMessage can read mHasLoaded; built during field initialization,
     * it uses the Looper of the thread creating the activity.
     */
    private class SplashHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // After any load result the message is ignored, since mHasLoaded is already true.
            if (msg.what == MSG_GO_MAIN) {
                if (!mHasLoaded) {
                    Log.i(TAG,"广告已超时，跳到主页面");
                    goToMainActivity();
                }
            }
        }
    }
}
