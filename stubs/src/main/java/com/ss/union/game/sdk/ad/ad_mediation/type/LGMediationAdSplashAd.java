// Stand-in for the publisher's SDK (not served): a loaded splash ad.
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;

public class LGMediationAdSplashAd extends LGMediationAd<LGMediationAdSplashAd.InteractionCallback> {
    public interface InteractionCallback {
        void onAdShow();

        void onAdShowFail(int code, String message);

        void onAdClicked();

        void onAdSkip();

        void onAdDismiss();
    }

    public void showAd(Activity activity) {
        present(activity, InteractionCallback::onAdShow);
    }
}
