// Stand-in for the publisher's SDK (not served): told when the player reaches the anti-addiction limit.
package com.ss.union.game.sdk.core.antiAddiction.callback;

public interface LGAntiAddictionGlobalCallback {
    void onTriggerAntiAddiction();
}
