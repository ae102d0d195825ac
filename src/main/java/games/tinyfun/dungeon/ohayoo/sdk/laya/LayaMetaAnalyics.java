/*
 * Sends a custom analytics event through AppLog, with the value wrapped in a one-key JSON object
 * keyed by the event name, and logs it.
 */
package games.tinyfun.dungeon.ohayoo.sdk.laya;

import android.util.Log;

import com.bytedance.applog.AppLog;

import org.json.JSONObject;

public class LayaMetaAnalyics{
    public void onEvent(String eventName, String eventValue){
        JSONObject e = new JSONObject();
        try {
            e.put(eventName,eventValue);
        }catch (Exception exception){
            exception.printStackTrace();
        }
        // Runs even when the put fails, for example on a null name, and then the event goes out
        // with an empty JSON object.
        AppLog.onEventV3(eventName,e);
        Log.i("sdk", "发送自定义埋点事件: name--" +eventName+"   value:--"+eventValue);
    }
}
