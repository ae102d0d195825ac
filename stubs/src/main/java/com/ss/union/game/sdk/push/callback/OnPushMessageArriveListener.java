// Stand-in for the publisher's SDK (not served): told when a push message arrives.
package com.ss.union.game.sdk.push.callback;

import android.content.Context;

public interface OnPushMessageArriveListener {
    void onPushArrive(Context context, int sdkType, String title, String text, String imgUrl, String openUrl, long msgId);
}
