// Stand-in for the publisher's analytics SDK (not served): it logs each event under the tag
// "AppLog" and answers A/B config look-ups from the config the SDK last received.
package com.bytedance.applog;

import android.util.Log;

import org.json.JSONObject;

public class AppLog {
    public static JSONObject abConfig = new JSONObject();

    public static void onEventV3(String event, JSONObject params) {
        Log.i("AppLog", event + " " + params);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getAbConfig(String key, T defaultValue) {
        Object value = abConfig.opt(key);
        return value != null ? (T) value : defaultValue;
    }
}
