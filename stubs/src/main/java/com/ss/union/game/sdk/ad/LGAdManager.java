// Stand-in for the publisher's SDK (not served): the ad service's entry.
package com.ss.union.game.sdk.ad;

import com.ss.union.game.sdk.ad.ad_mediation.LGMediationAdService;

public class LGAdManager {
    private static final LGMediationAdService mediationAdService = new LGMediationAdService();

    public static LGMediationAdService getMediationAdService() {
        return mediationAdService;
    }
}
