// Stand-in for the publisher's SDK (not served): a loaded rewarded video.
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;

public class LGMediationAdRewardVideoAd extends LGMediationAd<LGMediationAdRewardVideoAd.InteractionCallback> {
    public interface InteractionCallback {
        void onRewardedAdShow();

        void onRewardedAdShowFail(int code, String message);

        void onRewardClick();

        void onRewardedAdClosed();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, float rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    public void showRewardVideoAd(Activity activity) {
        present(activity, InteractionCallback::onRewardedAdShow);
    }
}
