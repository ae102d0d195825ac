// Stand-in for the publisher's SDK (not served): the answer to an account query.
package com.ss.union.game.sdk.account.callback;

public interface IQueryAccountInfoCallback {
    void onQuerySuccess(String info);

    void onFail(int code, String message);
}
