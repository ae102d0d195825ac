// Stand-in for the LayaAir engine (not served): it runs no JavaScript and renders nothing; it gives
// the activity a plain view and logs what the host tells it.
package layaair.game.Market;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class GameEngine {
    private static final String TAG = "LayaEngine";
    private final View view;
    private IPluginRuntimeProxy proxy;

    public GameEngine(Context context) {
        view = new View(context);
    }

    public void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy) {
        this.proxy = proxy;
    }

    public void game_plugin_init(int flags) {
        Log.i(TAG, "init " + flags + " with " + proxy);
    }

    public View game_plugin_get_view() {
        return view;
    }

    public void game_plugin_onPause() {
        Log.i(TAG, "pause");
    }

    public void game_plugin_onResume() {
        Log.i(TAG, "resume");
    }

    public void game_plugin_onDestory() {
        Log.i(TAG, "destroy");
    }
}
