// Stand-in for the publisher's SDK (not served): the reward for a completed real-name authentication.
package com.ss.union.game.sdk.core.realName.entity;

public class LGRealNameRewardInfo {
}
