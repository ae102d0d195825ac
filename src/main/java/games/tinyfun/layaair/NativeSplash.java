/*
 * Static entry points that update the splash dialog held in LayaActivity.mSplashDialog. Every
 * method posts its work to a main-looper handler, so a caller on any thread only queues the
 * change. The dialog must exist by the time each queued task runs.
 */
package games.tinyfun.layaair;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;

public class NativeSplash {
    /**
     * Bound to the main looper so that the dialog is only touched on the UI thread.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    public static Activity mMainActivity = null;

    public static void hideSplash() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                LayaActivity.mSplashDialog.dismissSplash();
            }
        });
    }

    public static void setFontColor(final String color) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and the color
                // names it recognizes.
                LayaActivity.mSplashDialog.setFontColor(Color.parseColor(color));
            }
        });
    }

    public static void setTips(final JSONArray tips) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Copies the JSON array into a String array. An empty array gives an empty
                    // one, and a JSONException leaves the dialog's tips unchanged.
                    String[] tip = new String[tips.length()];
                    for (int i = 0; i < tips.length(); i++) {
                        tip[i] = tips.getString(i);
                    }
                    LayaActivity.mSplashDialog.setTips(tip);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void bgColor(final String colorStr) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                LayaActivity.mSplashDialog.setBackgroundColor(Color.parseColor(colorStr));
            }
        });
    }

    public static void loading(final double percent) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The cast truncates toward zero, so 42.9 becomes 42.
                LayaActivity.mSplashDialog.setPercent((int) percent);
            }
        });
    }

    public static void showTextInfo(final boolean show) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                LayaActivity.mSplashDialog.showTextInfo(show);
            }
        });
    }
}
