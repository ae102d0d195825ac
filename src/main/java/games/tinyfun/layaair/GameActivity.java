/*
 * Hosts the game: it relies on the base activity's window and splash setup, creates the delegator
 * that plugins register with, then starts the engine. It forwards pause, resume, destroy, activity
 * results and back presses to that delegator, each after the base handling.
 */
package games.tinyfun.layaair;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import games.tinyfun.AndroidDelegator;
import games.tinyfun.utils.AndroidUtils;

public class GameActivity extends LayaActivity {
    private AndroidDelegator delegator;

    /**
     * Returns null until onCreate has run.
     */
    public AndroidDelegator getDelegator() {
        return delegator;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before startGameEngine because JavaScriptPlugin's constructor registers itself
        // through getDelegator and needs this to be non-null.
        delegator = new AndroidDelegator(this);
        AndroidUtils.initialize(this);

        startGameEngine();
    }

    @Override
    protected void onPause() {
        super.onPause();
        delegator.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        delegator.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        delegator.onDestory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        delegator.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event reaches the delegator; the event still goes on to default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            delegator.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
