package games.tinyfun.layaair;

import android.app.Activity;

import layaair.game.Market.IPluginRuntimeProxy;

/**
 * Handed to the engine by LayaActivity.startGameEngine; it keeps the activity the engine runs in.
 */
public class RuntimeProxy implements IPluginRuntimeProxy {
    private final Activity activity;

    public RuntimeProxy(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String toString() {
        return "RuntimeProxy of " + activity.getClass().getSimpleName();
    }
}
