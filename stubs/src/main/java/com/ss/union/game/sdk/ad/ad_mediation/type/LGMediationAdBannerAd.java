// Stand-in for the publisher's SDK (not served): a loaded banner.
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;

public class LGMediationAdBannerAd extends LGMediationAd<LGMediationAdBannerAd.InteractionCallback> {
    public interface InteractionCallback {
        void onAdShow();

        void onAdOpened();

        void onAdClicked();

        void onAdLeftApplication();

        void onAdClosed();

        void onAdShowFail(int code, String message);
    }

    /** Where the banner was shown, in pixels. */
    public int x;
    public int y;

    public void show(Activity activity, int x, int y) {
        this.x = x;
        this.y = y;
        present(activity, InteractionCallback::onAdShow);
    }
}
