// Stand-in for the publisher's SDK (not served): what a rewarded video load asks for.
package com.ss.union.game.sdk.ad.ad_mediation.dto;

public class LGMediationAdRewardVideoAdDTO extends LGMediationAdFullScreenVideoAdDTO {
    public String rewardName;
    public int rewardAmount;
    public String mediaExtraKey;
    public String mediaExtra;
}
