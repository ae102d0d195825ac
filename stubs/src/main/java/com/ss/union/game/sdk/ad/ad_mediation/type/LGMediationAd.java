// Stand-in for the publisher's SDK (not served): what every loaded ad has. Showing reports the ad shown, later on the main
// thread; what the viewer then does reaches the callback the project set only through a caller of
// the stand-in.
package com.ss.union.game.sdk.ad.ad_mediation.type;

import android.app.Activity;

import com.ss.union.game.sdk.core.LGSDKCore;

import java.util.function.Consumer;

public class LGMediationAd<C> {
    public C callback;
    public boolean ready = true;
    /** The activity the ad is shown on, or null (not shown, or destroyed). */
    public Activity shownOn;
    /** The ad shown last, of any kind. */
    public static LGMediationAd<?> lastShown;

    public void setInteractionCallback(C callback) {
        this.callback = callback;
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
        shownOn = null;
    }

    void present(Activity activity, final Consumer<C> onShow) {
        ready = false;
        shownOn = activity;
        lastShown = this;
        LGSDKCore.later(() -> onShow.accept(callback));
    }
}
