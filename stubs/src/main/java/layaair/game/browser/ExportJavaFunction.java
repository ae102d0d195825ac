// Stand-in for the LayaAir engine's bridge to JavaScript (not served): it runs no JavaScript and
// logs each call-back under the tag "LayaJS" as Receiver.handler(value), so a run reads what
// reached JS.
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {
    public static final String TAG = "LayaJS";

    public static void CallBackToJS(Object object, String handlerName, String value) {
        Log.i(TAG, object.getClass().getSimpleName() + "." + handlerName + "(" + value + ")");
    }
}
