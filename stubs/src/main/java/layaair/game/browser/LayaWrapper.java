// Stand-in for the LayaAir engine (not served): the engine's reference to its host activity.
package layaair.game.browser;

import android.app.Activity;

public class LayaWrapper {
    public static Activity mainActivity;
}
