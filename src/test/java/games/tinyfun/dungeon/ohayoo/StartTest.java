/*
 * Checks the state launch leaves behind: the engine's plain View first in the content frame, the
 * loading splash showing as the latest dialog, SDK init logged and the video and interstitial ads
 * loaded.
 */
package games.tinyfun.dungeon.ohayoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ss.union.game.sdk.core.LGSDKCore;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import games.tinyfun.layaair.LayaActivity;

public class StartTest extends AppTest {
    @Test
    public void startShowsEngineAndSplashAndLoadsAds() {
        View content = activity.findViewById(android.R.id.content);
        assertEquals(View.class, ((android.view.ViewGroup) content).getChildAt(0).getClass());
        assertTrue(LayaActivity.mSplashDialog.isShowing());
        assertEquals(LayaActivity.mSplashDialog, ShadowDialog.getLatestDialog());
        assertTrue(messages("test").get(0).startsWith("sdk init success"));
        assertNotNull(activity.video.rewardVideoAd);
        assertNotNull(activity.inter.fullScreenVideoAd);
        // Init success arriving after MainActivity is gone must not throw, and it still logs the
        // ad-load line.
        MainActivity.mMainActivity = null;
        LGSDKCore.initCallback.onInitSuccess("d", "i", "s", "u");
        assertEquals("初始化加载广告333", messages("sdk").get(messages("sdk").size() - 1));
    }
}
