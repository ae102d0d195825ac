/*
 * Loads and shows a rewarded video ad through the mediation ad service. onCreate stores the
 * instance in the static mVideoAds and resets both code IDs and isLoadingAd. LoadAD requests an ad
 * for the vertical code ID with a fixed reward of 3 of the named item, and the load or cache
 * callback keeps it in rewardVideoAd. showAd runs only when no load is pending and the ad exists
 * and reports ready; it then attaches callbacks and plays the ad. Every callback except show and
 * click drops the reference, so each ad plays at most once, and onDestroy releases one still held.
 */
package games.tinyfun.dungeon.ohayoo.sdk;

import android.os.Bundle;
import android.util.Log;

import com.ss.union.game.sdk.ad.LGAdManager;
import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;

import games.tinyfun.dungeon.ohayoo.MainActivity;

public class VideoAds extends MainActivity {

    private static String TAG = "sdk";

    public static VideoAds mVideoAds;
    public static String SAMPLE_CODE_ID_VERTICAL = "102058085";
    public static String SAMPLE_CODE_ID_HORIZONTAL = "102058085";

    public boolean isLoadingAd;
    public LGMediationAdRewardVideoAd rewardVideoAd; //激励广告的类对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mVideoAds = this;
        // The static IDs are reassigned on every create, so a value set from outside before this
        // point is overwritten.
        SAMPLE_CODE_ID_HORIZONTAL = "102058085";
        SAMPLE_CODE_ID_VERTICAL = "102058085";
        super.onCreate(savedInstanceState);
        Log.i(TAG,"初始化加载激励视频广告");
        isLoadingAd = false;
    }
    /**
     * 加载激励视频广告
     */
    public void LoadAD(){
        Log.i(TAG,"初始化加载激励视频广告");
        // Always uses the vertical code ID and orientation value 1.
        loadAd(SAMPLE_CODE_ID_VERTICAL, 1); // 加载广告
    }
    /**
     * 调用加载激励视频广告
     * @param codeId 视频广告位ID
     * @param videoPlayOrientation 视频播放的方向
     */
    private void loadAd(final String codeId, final int videoPlayOrientation) {
        Log.i(TAG,"激励视频广告开始加载...");
        // Only one request at a time; a repeat call while loading is dropped.
        if (isLoadingAd) {
            Log.i(TAG, "激励视频广告正在加载中...");
            return;
        }
        LGMediationAdRewardVideoAdDTO adSlot = new LGMediationAdRewardVideoAdDTO(); //构建LGMediationAdRewardVideoAdDTO对象，参数如下：
        adSlot.context = mMainActivity; //activity 对象
        adSlot.codeID = codeId;         //视频广告位ID
        adSlot.userID = "user123";   //用户id
        adSlot.rewardName = "金币";   //奖励名称
        // The reward name and amount travel with the request; onRewardVerify later reports back
        // the values the SDK verified.
        adSlot.rewardAmount = 3;    //奖励数量
        adSlot.videoPlayOrientation = videoPlayOrientation;         //视频播放的方向
        adSlot.mediaExtraKey = "media_key";    //用户的媒体扩展字段：key
        adSlot.mediaExtra= "media_extra"; //用户的媒体扩展字段：key对应的扩展内容
        adSlot.isPopDownLoadWindow = true;    //是否开启下载的二次确认弹窗
        // Either onRewardVideoAdLoad or onRewardVideoCached stores the ad and clears the flag; a
        // later cache callback replaces the reference from the load callback.
        LGAdManager.getMediationAdService().loadRewardVideoAd(mMainActivity, adSlot, new LGMediationAdService.MediationRewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                isLoadingAd = false;
                Log.e(TAG, "RewardVideoAd code:" + code + ",message:" + message);
            }

            @Override
            public void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad) { //加载激励成功
                isLoadingAd = false;
                Log.e(TAG, "onRewardVideoAdLoad");
                rewardVideoAd = ad;
            }

            @Override
            public void onRewardVideoCached(LGMediationAdRewardVideoAd ad) { //对应的视频广告资源缓存完成，直接可以展示广告的成功回调
                isLoadingAd = false;
                Log.e(TAG, "RewardVideoAd onRewardVideoCached");
                rewardVideoAd = ad;
            }
        });
        isLoadingAd = true;
    }

    /**
     * 加载完成，展示激励视频广告
     */
    private void showAd() {
        if (isLoadingAd) {
            Log.i(TAG, "广告正在加载中...");
            return;
        }
        // A non-null ad can still be refused when isReady reports false.
        if (null == rewardVideoAd || !rewardVideoAd.isReady()) {
            Log.i(TAG, "视频广告还未准备好或视频广告为空，请先加载广告");
            return;
        }
        //给广告对象设置交互回调，用于回调广告的各种动作回调事件
        rewardVideoAd.setInteractionCallback(new LGMediationAdRewardVideoAd.InteractionCallback() {
            @Override
            public void onRewardedAdShow() {
                Log.e(TAG, "RewardVideoAd show");
            }

            @Override
            public void onRewardedAdShowFail(int code, String message) {
                Log.e(TAG, "视频广告展示失败"+"RewardVideoAd onRewardedAdShowFail code = " + code + "---message = " + message);
                rewardVideoAd = null;
            }

            @Override
            public void onRewardClick() {
                Log.e(TAG, "RewardVideoAd bar click");
            }

            @Override
            public void onRewardedAdClosed() {
                Log.e(TAG, "RewardVideoAd close");
                rewardVideoAd = null;
            }

            @Override
            public void onVideoComplete() {
                Log.e(TAG, "RewardVideoAd complete");
                rewardVideoAd = null;
            }

            @Override
            public void onVideoError() {
                Log.e(TAG, "RewardVideoAd error");
                rewardVideoAd = null;
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, float rewardAmount, String rewardName) {
                Log.e(TAG, "RewardVideoAd verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName);
                rewardVideoAd = null;
            }

            @Override
            public void onSkippedVideo() {
                Log.e(TAG, "跳过视频广告，RewardVideoAd onSkippedVideo");
                rewardVideoAd = null;
            }
        });
        // Plays in the activity held by mMainActivity, the same one passed as context when
        // loading.
        rewardVideoAd.showRewardVideoAd(mMainActivity); //展示激励视频

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放广告对象
        if (rewardVideoAd != null) {
            // Only an ad still referenced here is destroyed; after any clearing callback, nothing
            // is released.
            rewardVideoAd.destroy();
            rewardVideoAd = null;
        }
    }
}
