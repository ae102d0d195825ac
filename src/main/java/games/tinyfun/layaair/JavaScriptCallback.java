/*
 * Lets native code hand a script-side callback to APIs that take an ICallback: run posts, through
 * AndroidUtils.handler, a call to the script object's run method with an empty argument.
 */
package games.tinyfun.layaair;

import games.tinyfun.utils.AndroidUtils;
import games.tinyfun.utils.ICallback;

import layaair.game.browser.ExportJavaFunction;

public class JavaScriptCallback implements ICallback {
    @Override
    public void run() {
        AndroidUtils.handler.post(new Runnable() {
            @Override
            public void run() {
                ExportJavaFunction.CallBackToJS(JavaScriptCallback.this, "run", "");
            }
        });
    }
}
