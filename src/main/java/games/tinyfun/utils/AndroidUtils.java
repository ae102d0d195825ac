/*
 * Static helpers that keep the app Context set by initialize and use it for toasts, SweetAlert
 * dialogs, one reusable loading dialog, vibration, notch-aware full-screen setup and manifest
 * meta-data lookups. UI work is posted to the shared main-looper handler, so showToast,
 * showDialog, showTip, showLoading and hideLoading can be called from any thread. makeDialog only
 * builds a dialog, and those posted runnables call it. initialize must run first: toasts, dialogs,
 * meta-data lookups and DeviceInfo all read the stored context, and vibrate does nothing until
 * vibrator is set.
 */
package games.tinyfun.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.smarx.notchlib.NotchScreenManager;

import games.tinyfun.utils.device.DeviceInfo;

public class AndroidUtils {
    public static final String LOG_TAG = "TinyFun";
    /**
     * Bound to the main looper. AudioPlayer also posts all its player commands through this
     * handler, so they run in the order they were made.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read by AudioPlayer, ScreenInfo and SafeArea through getContext. SafeArea casts it to
     * Activity, so getDeviceInfo needs initialize to have been given an Activity.
     */
    static Context context;
    private static Vibrator vibrator;
    private static DeviceInfo deviceInfo;
    /**
     * Created by the first showLoading and reused after that. hideLoading only hides it, so it
     * stays non-null.
     */
    private static SweetAlertDialog loadingDialog;

    //类初始化必须调用
    public static void initialize(Context ctx) {
        context = ctx;
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static Context getContext() {
        return context;
    }

    public static DeviceInfo getDeviceInfo() {
        // Built once and cached, so the screen size it reports is the one at the first call.
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo();
        }
        return deviceInfo;
    }

    //显示toast
    //mode：short/long
    public static void showToast(final String message, final String length) {
        // Posted so the toast is made on the main thread. Any length other than "long" gives a
        // short toast, and a null length throws inside the posted runnable.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, length.equals("long") ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }

   public static SweetAlertDialog makeDialog(final String title, final String message, String type,
                                                 final String confirmButtonText, final String cancelButtonText,
                                                 final ICallback confirmCallback,final ICallback cancelCallback,final ICallback onCloseCallback ) {
       int dialogType = SweetAlertDialog.WARNING_TYPE;
        // Each branch overwrites the initial value. For example "fail" gives ERROR_TYPE, "loading"
        // gives PROGRESS_TYPE, and an unknown type such as "info" falls to NORMAL_TYPE.
        switch (type) {
            case "error":
            case "fail":
                dialogType = SweetAlertDialog.ERROR_TYPE;
                break;
            case "success":
                dialogType = SweetAlertDialog.SUCCESS_TYPE;
                break;
            case "warn":
            case "warnning":
                dialogType = SweetAlertDialog.WARNING_TYPE;
                break;
            case "spin":
            case "loading":
                dialogType = SweetAlertDialog.PROGRESS_TYPE;
                break;
            case "normal":
            default:
                dialogType = SweetAlertDialog.NORMAL_TYPE;
        }

        TinySweetAlertDialog sweetAlertDialog = new TinySweetAlertDialog(context, dialogType);
        // title, message and both button texts must be non-null; an empty string just skips that
        // setter.
        if (title.length() > 0) {
            sweetAlertDialog.setTitleText(title);
        }
        if (message.length() > 0) {
            sweetAlertDialog.setContentText(message);
        }
        // When a cancel button is offered, the back key cannot close the dialog, so the user has
        // to pick a button. With no cancel text it can.
        sweetAlertDialog.setCancelable(cancelButtonText.length() > 0 ? false : true);

        //按钮文字
        if (confirmButtonText.length() > 0) {
            sweetAlertDialog.setConfirmText(confirmButtonText);
        }
        if (cancelButtonText.length() > 0) {
            sweetAlertDialog.setCancelText(cancelButtonText);
        }
        if (confirmCallback != null) {
            sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    // Dismisses before running the callback, so a callback that opens another
                    // dialog does so after this one has started closing.
                    sweetAlertDialog.dismissWithAnimation();
                    confirmCallback.run();
                }
            });
        }
        if (cancelCallback != null) {
            sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismissWithAnimation();
                    cancelCallback.run();
                }
            });
        }
        if (onCloseCallback != null) {
            // Runs whenever the dialog is dismissed, whatever closed it.
            sweetAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    onCloseCallback.run();
                }
            });
        }
        return sweetAlertDialog;
    }
    public static void showDialog(final String title, final String message, final String type,
                                  final String confirmButtonText, final String cancelButtonText,
                                  final ICallback confirmCallback,final ICallback cancelCallback,final ICallback onCloseCallback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Builds and shows inside the same posted runnable, because makeDialog itself does
                // not switch threads.
                makeDialog(title,message,type,confirmButtonText,cancelButtonText,confirmCallback,cancelCallback,onCloseCallback).show();
            }
        });
    }

    public static void showTip(String title, String message, String type, final double duration) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                // Empty button texts leave the dialog cancelable and give it no cancel button. The
                // confirm button is then hidden, so the tip closes after duration, or earlier by
                // the back key.
                final SweetAlertDialog sweetAlertDialog = makeDialog(title, message, type, "", "", null, null,null);
                sweetAlertDialog.hideConfirmButton();
                sweetAlertDialog.show();
                // duration is in milliseconds and the cast truncates it, so 1500.9 waits 1500 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }, (int)duration);
            }
        });
    }

    public static void hideLoading() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Null before the first showLoading, in which case there is nothing to hide.
                if(loadingDialog!=null) {
                    loadingDialog.hide();
                }
            }
        });
    }

    public static void showLoading(String title,String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Built only on the first call, so later title and message arguments are not
                // applied. It is made non-cancelable, overriding what makeDialog set for empty
                // cancel text, so only hideLoading closes it.
                if(loadingDialog==null) {
                    loadingDialog = makeDialog(title,message,"spin","","",null,null,null);
                    loadingDialog.setCancelable(false);
                }
                loadingDialog.show();
            }
        });
    }

    public static void setDisplayInNotch(Activity activity) {
        Window window = activity.getWindow();
        // requestFeature must come before the activity sets its content view, so call this in
        // onCreate before setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // 全屏显示
        NotchScreenManager.getInstance().setDisplayInNotch(activity);

        // Immersive-sticky flags hide the status and navigation bars and let the layout extend
        // beneath them. Bars that are swiped in hide again on their own.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY); // 隐藏虚拟按键

        // Display-cutout modes exist only from API 28. SHORT_EDGES lets content draw into cutouts
        // on the short edges of the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

    public static void vibrate(double duration) {
        // Does nothing before initialize or on a device without a vibrator. duration is in
        // milliseconds and the cast truncates it.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate((long)duration);
        }
    }

    /**
     * Returns "" when the package lookup fails or the app has no such meta-data. Values go through
     * toString and trim, so numeric entries come back as text.
     */
    public static String getApplicationMetaValue(String key) {
        ApplicationInfo applicationInfo;
        String result = "";
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            if (bundle != null && bundle.get(key) != null) {
                result = bundle.get(key).toString().trim();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getPakcageName() {
        return context.getPackageName();
    }
}
