/*
 * Shows a native dialog and reports the user's choice back to the script side as onConfirm,
 * onCancel or onClose, each sent with an empty string argument.
 */
package games.tinyfun.layaair;

import games.tinyfun.utils.AndroidUtils;
import games.tinyfun.utils.ICallback;

import layaair.game.browser.ExportJavaFunction;

public class AndroidDialog {
    public void onConfirm() {
    }

    public void onCancel() {
    }

    public void onClose() {
    }

    public void show(String title, String message, String confirmStr, String cancelStr, String iconUrl) {
        // AndroidUtils.showDialog takes the icon URL before the button labels, so the arguments
        // are passed in a different order from this method's parameters.
        AndroidUtils.showDialog(title, message, iconUrl, confirmStr, cancelStr, new ICallback() {
            @Override
            public void run() {
                ExportJavaFunction.CallBackToJS(AndroidDialog.this, "onConfirm", "");
            }
        }, new ICallback() {
            @Override
            public void run() {
                ExportJavaFunction.CallBackToJS(AndroidDialog.this, "onCancel", "");
            }
        }, new ICallback() {
            @Override
            public void run() {
                ExportJavaFunction.CallBackToJS(AndroidDialog.this, "onClose", "");
            }
        });
    }
}
