/*
 * Loads and shows a full-screen video ad through the mediation ad service. onCreate stores the
 * instance in the static mInterstitialAd and clears isLoadingAd. LoadAD requests an ad for the
 * vertical code ID, and either the load callback or the cache callback keeps it in
 * fullScreenVideoAd. showAd returns early while a load is pending or when the ad is missing or not
 * ready; otherwise it attaches interaction callbacks and displays the ad. Every interaction
 * callback except onFullVideoAdShow drops the reference, so each loaded ad is shown at most once,
 * and onDestroy releases any ad still held.
 */
package games.tinyfun.dungeon.ohayoo.sdk;

import android.os.Bundle;
import android.util.Log;

import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdFullScreenVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdFullScreenVideoAd;

import games.tinyfun.dungeon.ohayoo.MainActivity;

public class InterstitialAd extends MainActivity {
    public static InterstitialAd mInterstitialAd;
    public static String TAG = "sdk";
    public static String SAMPLE_CODE_ID_VERTICAL = "102059004";                   //广告代码位ID
    public static String SAMPLE_CODE_ID_HORIZONTAL =  "102059004";             //广告代码位ID

    public boolean isLoadingAd;
    public boolean isExpressAd ;
    public LGMediationAdFullScreenVideoAd fullScreenVideoAd;               //插屏的广告类对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mInterstitialAd = this;
        super.onCreate(savedInstanceState);
        Log.i(TAG,"初始化加载插屏广告");
        isLoadingAd = false;
    }
    /**
     * 加载插屏广告广告
     */
    public void LoadAD(){
        // Always requests with the vertical code ID and orientation value 1.
        loadAd(SAMPLE_CODE_ID_VERTICAL, 1);
    }
    /**
     * 加载插屏广告广告，开始加载
     * @param codeId 广告代码位Id
     * @param videoPlayOrientation 播放视频的横竖屏
     */
    private void loadAd(final String codeId, final int videoPlayOrientation) {
        Log.i(TAG,"插屏广告开始加载...");
        // A call made while a request is pending is dropped rather than queued.
        if (isLoadingAd) {
            Log.i(TAG, "广告正在加载中...");
            return;
        }
        LGMediationAdFullScreenVideoAdDTO adSlot = new LGMediationAdFullScreenVideoAdDTO(); //构建LGMediationAdFullScreenVideoAdDTO对象，参数说明如下：
        adSlot.context = mMainActivity; //activity 对象
        adSlot.codeID = codeId;         //广告代码位ID
        adSlot.videoPlayOrientation = videoPlayOrientation;         //视频播放的方向
        adSlot.userID = "user123";     //用户id
        adSlot.isPopDownLoadWindow = true;    //是否开启下载的二次确认弹窗
        // Both onFullVideoAdLoad and onFullVideoCached clear the flag and assign the same field,
        // so a later cache callback just replaces the reference stored on load.
        LGAdManager.getMediationAdService().loadFullScreenVideoAd(mMainActivity, adSlot, new LGMediationAdService.MediationFullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                isLoadingAd = false;
                Log.e(TAG, "FullVideoAd onError: code:" + code + ",message:" + message);
            }

            @Override
            public void onFullVideoAdLoad(LGMediationAdFullScreenVideoAd ad) {
                isLoadingAd = false;
                Log.d(TAG, "onFullVideoAdLoad");
                fullScreenVideoAd = ad;
            }

            @Override
            public void onFullVideoCached(LGMediationAdFullScreenVideoAd ad) {
                isLoadingAd = false;
                Log.e(TAG, "onFullVideoCached");
                fullScreenVideoAd = ad;
            }
        });
        isLoadingAd = true;
    }

    /**
     * 加载完成，展示插屏广告
     */
    private void showAd() {
        if (isLoadingAd) {
            Log.i(TAG, "广告正在加载中...");
            return;
        }
        // Besides the null check, isReady lets the SDK refuse an ad object that it cannot play
        // yet.
        if (null == fullScreenVideoAd || !fullScreenVideoAd.isReady()) { //使用广告对象有效性判断
            Log.i(TAG, "请先加载广告");
            return;
        }
        //给广告对象设置交互回调，用于回调广告的各种动作回调事件
        fullScreenVideoAd.setInteractionCallback(new LGMediationAdFullScreenVideoAd.InteractionCallback() {
            @Override
            public void onFullVideoAdShow() {
                Log.e(TAG, "FullVideoAd show");
            }

            @Override
            public void onFullVideoAdShowFail(int code, String message) {
                fullScreenVideoAd = null;
                Log.e(TAG, "FullVideoAd onFullVideoAdShowFail code = " + code + "--message = " + message);
            }

            @Override
            public void onFullVideoAdClick() {
                Log.e(TAG, "onFullVideoAdClick");
                // Clearing on click as well as on close means the next showAd needs a fresh load.
                fullScreenVideoAd = null;
            }

            @Override
            public void onFullVideoAdClosed() {
                Log.e(TAG, "FullVideoAd close");
                fullScreenVideoAd = null;
            }

            @Override
            public void onVideoComplete() {
                Log.e(TAG, "FullVideoAd complete");
                fullScreenVideoAd = null;
            }

            @Override
            public void onVideoError() {
                Log.e(TAG, "FullVideoAd error");
                fullScreenVideoAd = null;
            }
            @Override
            public void onSkippedVideo() {
                Log.e(TAG, "FullVideoAd skipped");
                fullScreenVideoAd = null;
            }
        });
        // The ad is shown with this activity as host.
        fullScreenVideoAd.showFullScreenVideoAd(this); //展示全屏视频广告
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放广告对象
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.destroy();
            fullScreenVideoAd = null;
        }
    }
}
