package games.tinyfun.utils.device;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.smarx.notchlib.INotchScreen;
import com.smarx.notchlib.NotchScreenManager;

import games.tinyfun.utils.AndroidUtils;

/**
 * Pixel bounds of the screen area free of notches. Until ready is true, the bounds cover the full
 * screen.
 */
public class SafeArea {
    //安全区域边界坐标（像素），刘海回调后更新
    private int  top = 0;
    private int  left= 0;
    private int  bottom= 0;
    private  int right= 0;

    private boolean ready = false;

    public int getTop() {
        return top;
    }
    public int getLeft() {
        return left;
    }
    public int getBottom() {
        return bottom;
    }
    public int getRight() {
        return right;
    }

    public boolean isReady() {
        return ready;
    }

    public SafeArea() {
        Context context = AndroidUtils.getContext();
        final DisplayMetrics displayMetrics= context.getResources().getDisplayMetrics();
        right = displayMetrics.widthPixels;
        bottom = displayMetrics.heightPixels;
        // The context must be an Activity, or this cast throws ClassCastException. The result can
        // arrive later, so read the bounds only after isReady() is true.
        NotchScreenManager.getInstance().getNotchInfo((Activity)context, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                if (notchScreenInfo.hasNotch) {
                    for (Rect notch : notchScreenInfo.notchRects) {
                        // A notch across the vertical middle sits on a side edge and moves left or
                        // right in. Else a notch starting in the upper half pushes top down, and any
                        // other notch pulls bottom up. For example, with height 2340, a notch
                        // spanning 0 to 80 gives top 80.
                        if (notch.top < displayMetrics.heightPixels/2 && notch.bottom > displayMetrics.heightPixels/2) {
                            if (notch.left < displayMetrics.widthPixels/2) {
                                left = Math.max(left, notch.right);
                            } else {
                                right = Math.min(right, notch.left);
                            }
                        } else if(notch.top < displayMetrics.heightPixels/2) {
                            top = Math.max(top,notch.bottom);
                        } else {
                            bottom = Math.min(bottom,notch.top);
                        }
                    }
                }
                ready = true;
            }
        });
    }
}
