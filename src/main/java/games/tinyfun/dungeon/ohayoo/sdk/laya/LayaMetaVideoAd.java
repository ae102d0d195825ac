/*
 * Shows the rewarded video ad held on MainActivity's shared video object and reports its outcome
 * to the JS layer. show posts its work to AndroidUtils.handler. There it either restarts an
 * in-progress load, shows a ready ad with an interaction callback, or shows a dialog and starts a
 * load. Each terminal callback drops the shared rewardVideoAd reference. Only error, close and
 * reward events are passed to JS through adCallBack, and a skip counts as a reward. Only the close
 * and show-failure paths reload; completion, skip and error leave reloading to the close callback
 * that follows.
 */
package games.tinyfun.dungeon.ohayoo.sdk.laya;

import android.util.Log;

import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;

import games.tinyfun.dungeon.ohayoo.MainActivity;
import games.tinyfun.utils.AndroidUtils;

import layaair.game.browser.ExportJavaFunction;

public class LayaMetaVideoAd {
    static final String TAG = "sdk";
    protected String error = "";
    protected double errorCode = 0;

    public LayaMetaVideoAd() {}

    public void on() {

    }

    /**
     * Only logs; the reward that JS receives comes through adCallBack("reward") in the ad's
     * callback instead.
     */
    public void onVideoComplete() {
        Log.i(TAG,"进入激励视频的奖励回调");
    }

    public void show() {
        Log.i(TAG, "调用JAVA展示视频广告方法");
        AndroidUtils.handler.post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG,"调用JAVA展示视频广告方法");
                // A load in progress is restarted and nothing is shown, so the caller must call
                // show again.
                if(MainActivity.mMainActivity.video.isLoadingAd){
                    Log.i(TAG,"广告正在加载中...");
                    //停止加载并重新进行加载
                    MainActivity.mMainActivity.video.isLoadingAd = false;
                    MainActivity.mMainActivity.video.LoadAD();
                    return;
                }
                //激励视频广告加载完成并展示
                if (MainActivity.mMainActivity.video.rewardVideoAd != null && MainActivity.mMainActivity.video.rewardVideoAd.isReady()) {
                    //设置视频广告交互回调
                    MainActivity.mMainActivity.video.rewardVideoAd.setInteractionCallback(new LGMediationAdRewardVideoAd.InteractionCallback() {
                        @Override
                        public void onRewardedAdShow() {
                            Log.e(TAG, "RewardVideoAd show");
                            Log.i(TAG,"视频广告正在展示");
                        }

                        @Override
                        public void onRewardedAdShowFail(int code, String message) {
                            // The reference is cleared and a reload starts before JS hears
                            // "error", so a retry from JS may find the load already under way.
                            Log.e(TAG,"视频广告展示失败"+"RewardVideoAd onRewardedAdShowFail code = " + code + "---message = " + message);
                            //销毁 rewardVideoAD 并进行重新加载
                            MainActivity.mMainActivity.video.rewardVideoAd = null;
                            MainActivity.mMainActivity.video.LoadAD();
                            adCallBack("error");

                        }

                        @Override
                        public void onRewardClick() {
                            Log.e(TAG, "RewardVideoAd bar click");
                        }

                        @Override
                        public void onRewardedAdClosed() {
                            //关闭广告时释放对象
                            Log.e(TAG, "RewardVideoAd close");
                            // Releasing the ad and reloading here prepares the next show; "close"
                            // is sent after the reload has started.
                            MainActivity.mMainActivity.video.rewardVideoAd = null;
                            //自动重新加载广告，便于下一次展示
                            MainActivity.mMainActivity.video.LoadAD();

                            adCallBack("close");
                        }

                        @Override
                        public void onVideoComplete() {
                            // The reward is granted on completion; no reload happens here because
                            // the close callback does it.
                            Log.e(TAG, "RewardVideoAd complete");
                            //视频播放完成时，可获取奖励
                            MainActivity.mMainActivity.video.rewardVideoAd = null;

                            adCallBack("reward");
                        }

                        @Override
                        public void onVideoError() {
                            // A playback error gives "error" and no reward.
                            Log.e(TAG, "RewardVideoAd error");
                            //视频播放失败，销毁 rewardVideoAd
                            MainActivity.mMainActivity.video.rewardVideoAd = null;

                            adCallBack("error");
                        }

                        @Override
                        public void onRewardVerify(boolean isVerified, float amount, String name) {
                            // Only clears the reference; no event is sent to JS, so reward
                            // handling depends on the complete or skip callback.
                            Log.e(TAG, "RewardVideoAd verify:" + isVerified + " amount:" + amount + " name:" + name);
                            MainActivity.mMainActivity.video.rewardVideoAd = null;
                        }

                        @Override
                        public void onSkippedVideo() {
                            //用户跳过视频广告时，同样发放奖励
                            Log.e(TAG, "跳过视频广告，RewardVideoAd onSkippedVideo");
                            // A skip is reported as "reward", the same as a completed video.
                            MainActivity.mMainActivity.video.rewardVideoAd = null;

                            adCallBack("reward");
                        }
                    });

                    //展示广告
                    MainActivity.mMainActivity.video.rewardVideoAd.showRewardVideoAd(MainActivity.mMainActivity);
                } else {
                    // The dialog text tells apart a null ad from one that exists but is not ready;
                    // in both cases a load starts afterwards.
                    Log.i(TAG, "视频广告还未准备好或视频广告为空，请先加载广告");
                    if(MainActivity.mMainActivity.video.rewardVideoAd == null){
                        MainActivity.mMainActivity.showNormalDialog("视频广告为空，正在加载","请稍后");
                    }else{
                        MainActivity.mMainActivity.showNormalDialog("视频广告还未准备好","请稍后");
                    }
                    //自动重新加载广告
                    MainActivity.mMainActivity.video.LoadAD();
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
     * Posts to AndroidUtils.handler and calls the JS-side "on" with this instance and the event
     * name: error, close or reward.
     */
    protected void adCallBack(String event){
        // 广告状态回调，通知 JS 层
        Log.i(TAG,"event "+event);

        AndroidUtils.handler.post(new Runnable() {
            @Override
            public void run() {
                ExportJavaFunction.CallBackToJS(LayaMetaVideoAd.this, "on", event);
            }
        });
    }
}
