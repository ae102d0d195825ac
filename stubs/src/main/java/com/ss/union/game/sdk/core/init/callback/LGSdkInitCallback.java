// Stand-in for the publisher's SDK (not served): the answer to init.
package com.ss.union.game.sdk.core.init.callback;

public interface LGSdkInitCallback {
    void onInitSuccess(String did, String iid, String ssid, String uuid);

    void onInitFailed(int code, String message);
}
