// Stand-in for the publisher's SDK (not served): init, and the A/B config. It answers later on the main thread, never
// inside the call: init succeeds with device-derived ids while the device has a network and fails
// with -1 without one. An A/B config arrives only through deliverAbConfig, the server's part.
package com.ss.union.game.sdk.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.bytedance.applog.AppLog;

import com.ss.union.game.sdk.core.applog.AppLogAbConfigGetListener;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class LGSDKCore {
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static AppLogAbConfigGetListener abConfigListener;
    /** The callback of the last init; the server answers through it. */
    public static LGSdkInitCallback initCallback;

    /** Runs the SDK's answer later on the main thread. */
    public static void later(Runnable answer) {
        main.post(answer);
    }

    public static void registerAbConfigGetListener(AppLogAbConfigGetListener listener) {
        abConfigListener = listener;
    }

    public static void init(final Context context, final LGSdkInitCallback callback) {
        initCallback = callback;
        later(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                callback.onInitFailed(-1, "no network");
                return;
            }
            String device = Build.FINGERPRINT + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String did = UUID.nameUUIDFromBytes(device.getBytes()).toString();
            String iid = UUID.nameUUIDFromBytes((device + context.getPackageName()).getBytes()).toString();
            callback.onInitSuccess(did, iid, iid, did);
        });
    }

    /** The server sends an A/B config: AppLog holds it and the registered listener hears of it. */
    public static void deliverAbConfig(final boolean isNewUser, final String abConfig) throws JSONException {
        AppLog.abConfig = new JSONObject(abConfig);
        later(() -> abConfigListener.onRemoteAbConfigGet(isNewUser, abConfig));
    }
}
