// Stand-in for the publisher's SDK (not served): what a splash ad load asks for.
package com.ss.union.game.sdk.ad.ad_mediation.dto;

public class LGMediationAdSplashAdDTO extends LGMediationAdBaseConfigAdDTO {
    public boolean preLoad;
    public int splashButtonType;
    public String defaultAdRitId;
}
