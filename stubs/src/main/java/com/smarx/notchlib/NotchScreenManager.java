// Small working replacement for the notch library (not served), on Android's own display cutout
// (API 28+): the window may use the cutout, and the notches are the cutout's bounding rects.
package com.smarx.notchlib;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.WindowManager;

public class NotchScreenManager {
    private static final NotchScreenManager instance = new NotchScreenManager();

    public static NotchScreenManager getInstance() {
        return instance;
    }

    public void setDisplayInNotch(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(attributes);
        }
    }

    /** Answers later, on the main thread. */
    public void getNotchInfo(final Activity activity, final INotchScreen.NotchScreenCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            INotchScreen.NotchScreenInfo info = new INotchScreen.NotchScreenInfo();
            DisplayCutout cutout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? activity.getWindowManager().getDefaultDisplay().getCutout() : null;
            if (cutout != null) {
                info.notchRects.addAll(cutout.getBoundingRects());
                info.hasNotch = !info.notchRects.isEmpty();
            }
            callback.onResult(info);
        });
    }
}
