package games.tinyfun.utils;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The app's SweetAlert dialog, built by AndroidUtils.makeDialog.
 */
public class TinySweetAlertDialog extends SweetAlertDialog {
    public TinySweetAlertDialog(Context context, int alertType) {
        super(context, alertType);
    }
}
