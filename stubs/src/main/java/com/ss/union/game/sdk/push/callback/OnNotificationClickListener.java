// Stand-in for the publisher's SDK (not served): told when the player clicks a notification.
package com.ss.union.game.sdk.push.callback;

import android.content.Context;
import android.net.Uri;

public interface OnNotificationClickListener {
    void onNotificationClick(Context context, int sdkType, String title, String text, String imgUrl, Uri uri, long msgId);
}
