/*
 * Covers the AndroidUtils helpers: toasts, timed tips, the loading dialog, vibration, dialog type
 * mapping, manifest meta-data and device info, with a safe area worked out from the display
 * cutout.
 */
package games.tinyfun.utils;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.DisplayCutout;
import android.widget.Toast;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.pedant.SweetAlert.SweetAlertDialog;
import games.tinyfun.dungeon.ohayoo.AppTest;
import games.tinyfun.utils.device.DeviceInfo;
import games.tinyfun.utils.device.SafeArea;

public class AndroidUtilsTest extends AppTest {
    @Test
    public void helpersShowToastsTipsLoadingAndVibrate() {
        // Only the exact lowercase "long" gives a long toast; "LONG" falls back to short.
        AndroidUtils.showToast("saved", "long");
        idle();
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        AndroidUtils.showToast("saved", "LONG");
        idle();
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

        // Runs one task to show the tip. It is still up at 1400 ms and gone by 2400 ms, so the
        // 1500.9 ms duration is honoured.
        AndroidUtils.showTip("Done", "", "success", 1500.9);
        shadowOf(Looper.getMainLooper()).runOneTask();
        SweetAlertDialog tip = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertTrue(tip.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(tip.isShowing());

        // Show, hide and show again, all before the looper runs, leave exactly one progress
        // dialog. It is showing and has the first title.
        AndroidUtils.showLoading("Loading", "");
        AndroidUtils.hideLoading();
        AndroidUtils.showLoading("Again", "");
        idle();
        SweetAlertDialog loading = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading", loading.getTitleText());
        assertTrue(loading.isShowing());
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SweetAlertDialog
                && ((SweetAlertDialog) d).getAlertType() == SweetAlertDialog.PROGRESS_TYPE).distinct().count());

        // The fractional 20.7 ms vibrates for 20 ms.
        AndroidUtils.vibrate(20.7);
        assertEquals(20, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void dialogTypesAndMetaValues() {
        // "fail", "success" and "spin" map to error, success and progress dialogs; any other type
        // gives a normal one.
        assertEquals(SweetAlertDialog.ERROR_TYPE, type("fail"));
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, type("success"));
        assertEquals(SweetAlertDialog.PROGRESS_TYPE, type("spin"));
        assertEquals(SweetAlertDialog.NORMAL_TYPE, type("other"));

        // A missing meta-data key gives an empty string, and an int value comes back as text: 42
        // gives "42".
        assertEquals("", AndroidUtils.getApplicationMetaValue("channel"));
        Bundle metaData = new Bundle();
        metaData.putInt("channel", 42);
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(AndroidUtils.getPakcageName()).applicationInfo.metaData = metaData;
        assertEquals("42", AndroidUtils.getApplicationMetaValue("channel"));
        assertEquals("", AndroidUtils.getApplicationMetaValue("missing"));
    }

    @Test
    public void deviceInfoHasScreenAndSafeAreaInsideNotches() {
        // A top cutout 80 px high whose rectangle spans x 400 to 680.
        shadowOf(activity.getWindowManager().getDefaultDisplay()).setDisplayCutout(
                new DisplayCutout(Insets.of(0, 80, 0, 0), null, new Rect(400, 0, 680, 80), null, null));
        DeviceInfo info = AndroidUtils.getDeviceInfo();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        SafeArea safeArea = info.getScreenInfo().getSafeArea();
        // The safe area is filled in only after the looper runs.
        assertFalse(safeArea.isReady());
        idle();
        assertTrue(safeArea.isReady());
        assertEquals(Build.MODEL, info.getModel());
        assertEquals("android", info.getSystem().getOS());
        assertEquals(metrics.densityDpi, info.getScreenInfo().getDpi());
        assertEquals(metrics.widthPixels, info.getScreenInfo().getWidthPixels());
        assertEquals(metrics.heightPixels, info.getScreenInfo().getHeightPixels());
        // The top cutout pushes the safe top down to 80, while the bottom stays at the full screen
        // height.
        assertEquals(80, safeArea.getTop());
        assertEquals(metrics.heightPixels, safeArea.getBottom());
        // Later calls return the same cached DeviceInfo.
        assertSame(info, AndroidUtils.getDeviceInfo());
        // Left and right cutouts 30 px wide, spanning y 200 to 280 on a screen 320 wide, give left
        // 30, right 290 and top 0.
        shadowOf(activity.getWindowManager().getDefaultDisplay()).setDisplayCutout(new DisplayCutout(Insets.of(30, 0, 30, 0),
                new Rect(0, 200, 30, 280), null, new Rect(290, 200, 320, 280), null));
        SafeArea sides = new SafeArea();
        idle();
        assertEquals(asList(0, 30, 290, metrics.heightPixels), asList(sides.getTop(), sides.getLeft(), sides.getRight(), sides.getBottom()));
    }

    private static int type(String type) {
        // Builds a dialog with empty texts and null callbacks only to read the type it gets.
        return AndroidUtils.makeDialog("", "", type, "", "", null, null, null).getAlertType();
    }
}
