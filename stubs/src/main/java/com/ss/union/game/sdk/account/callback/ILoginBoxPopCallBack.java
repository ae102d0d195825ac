// Stand-in for the publisher's SDK (not served): told before the login box opens.
package com.ss.union.game.sdk.account.callback;

public interface ILoginBoxPopCallBack {
    void onPreparePop();
}
