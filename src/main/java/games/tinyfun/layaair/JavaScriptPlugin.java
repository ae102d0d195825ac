/*
 * Bridges activity events to the script side. Constructing it registers it as a plugin with the
 * GameActivity's delegator, which then calls its lifecycle, result and back-press methods, and
 * each of those invokes the script method of the same name.
 */
package games.tinyfun.layaair;

import android.content.Intent;
import android.util.Log;

import games.tinyfun.AndroidPlugin;
import games.tinyfun.utils.AndroidUtils;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONObject;

public class JavaScriptPlugin implements AndroidPlugin {
    /**
     * The cast requires the context from AndroidUtils to be a GameActivity whose delegator already
     * exists.
     */
    public JavaScriptPlugin() {
        ((GameActivity) AndroidUtils.getContext()).getDelegator().addPlugin(this);
    }

    @Override
    public void onPause() {
        ExportJavaFunction.CallBackToJS(this, "onPause", "pause");
    }

    @Override
    public void onResume() {
        ExportJavaFunction.CallBackToJS(this, "onResume", "");
    }

    @Override
    public void onDestory() {
        ExportJavaFunction.CallBackToJS(this, "onDestory", "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            // Only the two codes are sent, not the intent; for example requestCode 7 and
            // resultCode -1 yield {"requestCode":7,"resultCode":-1}.
            String data = "{ \"requestCode\": " + requestCode + ", \"resultCode\": " + resultCode + "}";
            JSONObject jsonData = new JSONObject(data);
            ExportJavaFunction.CallBackToJS(this, "onActivityResult", jsonData.toString());
        } catch (Exception exception) {
            Log.e(AndroidUtils.LOG_TAG, exception.toString());
        }
    }

    @Override
    public void onBackPressed() {
        ExportJavaFunction.CallBackToJS(this, "onBackPressed", "");
    }
}
