// Stand-in for the publisher's SDK (not served): the push service. Messages and notification clicks reach the listeners the
// project set only through a caller of the stand-in; startLaunchActivity opens the app's launch
// activity.
package com.ss.union.game.sdk.push;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ss.union.game.sdk.push.callback.OnNotificationClickListener;
import com.ss.union.game.sdk.push.callback.OnPushMessageArriveListener;

public class LGPushManager {
    private static final PushService pushService = new PushService();

    public static void init(Context context) {
        pushService.context = context;
    }

    public static PushService getPushService() {
        return pushService;
    }

    public static class PushService {
        Context context;
        public OnNotificationClickListener clickListener;
        public OnPushMessageArriveListener arriveListener;
        public boolean redBadgeEnabled;
        public int redBadgeNumber;

        public void setOnPushClickListener(OnNotificationClickListener listener) {
            clickListener = listener;
        }

        public void setOnPushArriveListener(OnPushMessageArriveListener listener) {
            arriveListener = listener;
        }

        public void enableRedBadgeWithDefaultStrategy(Context context, boolean enable) {
            redBadgeEnabled = enable;
        }

        public void setRedBadgeNumber(Context context, int number) {
            redBadgeNumber = number;
        }

        public boolean notificationPermissionEnable(Context context) {
            return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
        }

        public void startLaunchActivity(Context context) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
    }
}
