/*
 * Callback contract that AndroidDelegator calls for each activity lifecycle and result event it
 * forwards.
 */
package games.tinyfun;

import android.content.Intent;

public interface AndroidPlugin {
    void onPause();

    void onResume();

    void onDestory();

    void onBackPressed();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
