// Stand-in for the publisher's SDK (not served): a loaded full-screen video.
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;

public class LGMediationAdFullScreenVideoAd extends LGMediationAd<LGMediationAdFullScreenVideoAd.InteractionCallback> {
    public interface InteractionCallback {
        void onFullVideoAdShow();

        void onFullVideoAdShowFail(int code, String message);

        void onFullVideoAdClick();

        void onFullVideoAdClosed();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();
    }

    public void showFullScreenVideoAd(Activity activity) {
        present(activity, InteractionCallback::onFullVideoAdShow);
    }
}
