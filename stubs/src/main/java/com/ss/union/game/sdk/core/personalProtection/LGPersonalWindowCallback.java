// Stand-in for the publisher's SDK (not served): told when the privacy settings window shows and closes.
package com.ss.union.game.sdk.core.personalProtection;

public interface LGPersonalWindowCallback {
    void onShow();

    void onClose();
}
