package games.tinyfun.layaair;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The loading splash LayaActivity shows over the engine at start: a full-screen dialog with no
 * title showing one tip and the loading percent. NativeSplash drives it from JS.
 */
public class SplashDialog extends Dialog {
    private final LinearLayout layout;
    final TextView tipView;
    final TextView percentView;
    private String[] tips = new String[0];
    private int percent = 0;

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setCancelable(false);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        tipView = new TextView(context);
        percentView = new TextView(context);
        layout.addView(tipView);
        layout.addView(percentView);
        setContentView(layout);
        setPercent(0);
    }

    public void dismissSplash() {
        dismiss();
    }

    public void setFontColor(int color) {
        tipView.setTextColor(color);
        percentView.setTextColor(color);
    }

    /**
     * The tips take turns as loading goes on: each shows for an equal share of the percent.
     */
    public void setTips(String[] tips) {
        this.tips = tips;
        setPercent(percent);
    }

    public void setBackgroundColor(int color) {
        layout.setBackgroundColor(color);
    }

    public void setPercent(int percent) {
        this.percent = percent;
        percentView.setText(percent + "%");
        if (tips.length > 0) {
            tipView.setText(tips[Math.max(0, Math.min(tips.length - 1, percent * tips.length / 100))]);
        }
    }

    public void showTextInfo(boolean show) {
        tipView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        percentView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
