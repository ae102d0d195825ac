/*
 * Reads density and pixel size once, from the display metrics of the context given to
 * AndroidUtils.initialize, and creates a SafeArea. The SafeArea's notch insets arrive through a
 * callback, so check its isReady before relying on them.
 */
package games.tinyfun.utils.device;

import android.content.Context;
import android.util.DisplayMetrics;

import games.tinyfun.utils.AndroidUtils;

public class ScreenInfo {
    //像素密度
    private int dpi;
    //高宽
    private int heightPixels;
    private int widthPixels;

    private SafeArea safeArea;

    public  int getWidthPixels() {
        return widthPixels;
    }

    public int getHeightPixels() {
        return heightPixels;
    }

    public int getDpi() {
        return dpi;
    }

    public SafeArea getSafeArea() {
        return safeArea;
    }
    public ScreenInfo() {
        Context context = AndroidUtils.getContext();
        DisplayMetrics displayMetrics= context.getResources().getDisplayMetrics();
        dpi = displayMetrics.densityDpi;
        widthPixels = displayMetrics.widthPixels;
        heightPixels = displayMetrics.heightPixels;
        safeArea = new SafeArea();
    }

}
