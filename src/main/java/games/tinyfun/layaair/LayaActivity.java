/*
 * Base activity that hosts the engine. onCreate makes the window full-screen, publishes itself to
 * NativeSplash and LayaWrapper, and shows a splash that NativeSplash later updates.
 * startGameEngine, which GameActivity calls after onCreate, builds the engine and sets the
 * engine's view as the content.
 */
package games.tinyfun.layaair;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import games.tinyfun.utils.AndroidUtils;

import layaair.game.Market.GameEngine;
import layaair.game.Market.IPluginRuntimeProxy;
import layaair.game.browser.LayaWrapper;

public class LayaActivity extends Activity {
    /**
     * Static so that NativeSplash can reach it; it is replaced each time a LayaActivity is
     * created.
     */
    public static SplashDialog mSplashDialog;
    private GameEngine engine = null;
    private IPluginRuntimeProxy mProxy = null;

    /**
     * Set only at the end of startGameEngine; the lifecycle methods check it so that pause, resume
     * or destroy arriving before the engine exists never touch the null engine.
     */
    boolean isLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before content is set, and content is set only later,
        // in startGameEngine.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AndroidUtils.setDisplayInNotch(this);

        NativeSplash.mMainActivity = this;
        LayaWrapper.mainActivity = this;

        mSplashDialog = new SplashDialog(this);
        mSplashDialog.show();
    }

    public void startGameEngine() {
        mProxy = new RuntimeProxy(this);

        engine = new GameEngine(this);
        engine.game_plugin_set_runtime_proxy(mProxy);
        engine.game_plugin_init(3);
        setContentView(engine.game_plugin_get_view());
        isLoad = true;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void onPause() {
        super.onPause();
        if (isLoad)
            engine.game_plugin_onPause();
    }

    protected void onResume() {
        super.onResume();
        if (isLoad)
            engine.game_plugin_onResume();
    }

    protected void onDestroy() {
        super.onDestroy();
        if (isLoad)
            engine.game_plugin_onDestory();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

}
