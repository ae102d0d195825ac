// Stand-in for the publisher's SDK (not served): what a full-screen video load asks for.
package com.ss.union.game.sdk.ad.ad_mediation.dto;

public class LGMediationAdFullScreenVideoAdDTO extends LGMediationAdBaseConfigAdDTO {
    public int videoPlayOrientation;
    public String userID;
}
