/*
 * Checks the ad flows that JS starts through the LayaMeta ad classes. Each test takes the ad
 * object MainActivity already holds, shows it, fires the SDK callbacks by hand and drains the main
 * looper. It then reads what reached JS from the log and which ad object MainActivity holds now. A
 * different object in the same field after a close or a failure is how these tests detect a
 * reload.
 */
package games.tinyfun.dungeon.ohayoo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBannerAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdFullScreenVideoAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdSplashAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import games.tinyfun.dungeon.ohayoo.sdk.SplashAds;
import games.tinyfun.dungeon.ohayoo.sdk.laya.LayaMetaBannerAd;
import games.tinyfun.dungeon.ohayoo.sdk.laya.LayaMetaInterstitialAd;
import games.tinyfun.dungeon.ohayoo.sdk.laya.LayaMetaVideoAd;

public class AdsTest extends AppTest {
    @Test
    public void rewardedVideoRewardsThenReloadsOnClose() {
        // Keep a reference to the loaded ad before showing: the reload after close puts a new
        // object into the same field, and the final assertNotSame compares against this one.
        LGMediationAdRewardVideoAd ad = activity.video.rewardVideoAd;
        new LayaMetaVideoAd().show();
        // Drain the main looper so any work the show posted has run before the ad is checked.
        idle();
        assertSame(activity, ad.shownOn);
        // Completion followed by close must reach JS as reward first, then close.
        ad.callback.onVideoComplete();
        ad.callback.onRewardedAdClosed();
        idle();
        assertEquals(asList("LayaMetaVideoAd.on(reward)", "LayaMetaVideoAd.on(close)"), js());
        assertNotNull(activity.video.rewardVideoAd);
        assertNotSame(ad, activity.video.rewardVideoAd);
    }

    @Test
    public void interstitialReportsEventsAndReloadsOnClose() {
        LGMediationAdFullScreenVideoAd ad = activity.inter.fullScreenVideoAd;
        new LayaMetaInterstitialAd().show();
        idle();
        ad.callback.onVideoComplete();
        idle();
        // The interstitial field is already empty once the video completes, before any close; a
        // new ad appears in it only after close.
        assertNull(activity.inter.fullScreenVideoAd);
        ad.callback.onFullVideoAdClosed();
        idle();
        assertEquals(asList("LayaMetaInterstitialAd.on(show)", "LayaMetaInterstitialAd.on(reward)",
                "LayaMetaInterstitialAd.on(close)"), js());
        assertNotNull(activity.inter.fullScreenVideoAd);
    }

    @Test
    public void bannerShowsAtBottomOnceAndReloadsAfterClose() {
        LGMediationAdBannerAd ad = activity.banner.mBannerAd;
        new LayaMetaBannerAd().show();
        idle();
        LGMediationAdBannerAd.InteractionCallback callback = ad.callback;
        // A second show while the banner is up must not show it again, which the unchanged
        // callback object proves.
        new LayaMetaBannerAd().show();
        idle();
        assertSame(callback, ad.callback);
        assertEquals(0, ad.x);
        // The banner sits at the left edge, and its height is the screen width times 50/320 in
        // integer math. On a 1080 by 1920 screen that is 54000/320 = 168, so y is 1920 - 168 =
        // 1752.
        assertEquals(activity.getScreenHeight() - activity.getScreenWidth() * 50 / 320, ad.y);
        assertTrue(activity.banner.isShowingAd);
        ad.callback.onAdClosed();
        idle();
        assertFalse(activity.banner.isShowingAd);
        assertNotNull(activity.banner.mBannerAd);
        assertNotSame(ad, activity.banner.mBannerAd);
    }

    @Test
    public void bannerHideDestroysShownBannerAndLoadsNext() {
        LGMediationAdBannerAd ad = activity.banner.mBannerAd;
        new LayaMetaBannerAd().show();
        idle();
        // Hiding a shown banner takes it off the activity and loads the next one straight away.
        new LayaMetaBannerAd().hide();
        idle();
        assertNull(ad.shownOn);
        assertFalse(activity.banner.isShowingAd);
        LGMediationAdBannerAd next = activity.banner.mBannerAd;
        assertNotNull(next);
        assertNotSame(ad, next);
        // A second hide with nothing shown keeps the preloaded ad and leaves it unshown.
        new LayaMetaBannerAd().hide();
        idle();
        assertSame(next, activity.banner.mBannerAd);
        assertNull(next.shownOn);
        // The next show uses the preloaded ad at the same bottom position.
        new LayaMetaBannerAd().show();
        idle();
        assertSame(activity, next.shownOn);
        assertEquals(activity.getScreenHeight() - activity.getScreenWidth() * 50 / 320, next.y);
        assertTrue(activity.banner.isShowingAd);
    }

    @Test
    public void splashAdShowsAtInitAndLaunchedScreenFinishesOnDismissOrShowFailure() {
        // The splash ad was already shown during app start, before this test body runs.
        assertTrue(messages("sdk").contains("开屏广告展示"));
        ((LGMediationAdSplashAd) LGMediationAd.lastShown).callback.onAdDismiss();
        // Dismissing the start-up splash ad leaves MainActivity running. Only the separate
        // SplashAds screen is finished on dismiss.
        assertFalse(activity.isFinishing());
        SplashAds.launch(activity);
        // Robolectric only records started intents, so the SplashAds screen is built by hand from
        // the intent that launch sent.
        SplashAds screen = Robolectric.buildActivity(SplashAds.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        idle();
        LGMediationAdSplashAd ad = (LGMediationAdSplashAd) LGMediationAd.lastShown;
        // The splash ad is shown on MainActivity, not on the SplashAds screen.
        assertSame(activity, ad.shownOn);
        assertFalse(screen.isFinishing());
        ad.callback.onAdDismiss();
        assertTrue(screen.isFinishing());
        SplashAds.launch(activity);
        SplashAds failed = Robolectric.buildActivity(SplashAds.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        idle();
        ((LGMediationAdSplashAd) LGMediationAd.lastShown).callback.onAdShowFail(1, "fail");
        // A show failure finishes the SplashAds screen just as a dismiss does.
        assertTrue(failed.isFinishing());
    }

    @Test
    public void showWhileLoadingReloadsAndShowsNothing() {
        LGMediationAdFullScreenVideoAd ad = activity.inter.fullScreenVideoAd;
        // With the loading flag forced on, show starts a reload instead of showing the old ad.
        activity.inter.isLoadingAd = true;
        new LayaMetaInterstitialAd().show();
        idle();
        assertNull(ad.shownOn);
        assertNotSame(ad, activity.inter.fullScreenVideoAd);
        // With no interstitial holder, and then no MainActivity at all, show must return without
        // throwing and send nothing to JS.
        activity.inter = null;
        new LayaMetaInterstitialAd().show();
        MainActivity.mMainActivity = null;
        new LayaMetaInterstitialAd().show();
        idle();
        assertEquals(asList(), js());
    }

    @Test
    public void videoMissingOrNotReadyOpensDialogAndReloads() {
        // An ad that is not ready opens a dialog, and afterwards the field holds a ready ad.
        activity.video.rewardVideoAd.ready = false;
        new LayaMetaVideoAd().show();
        idle();
        assertEquals("视频广告还未准备好", dialogTitle());
        assertTrue(activity.video.rewardVideoAd.isReady());
        // A missing ad opens a different dialog and starts a new load.
        activity.video.rewardVideoAd = null;
        new LayaMetaVideoAd().show();
        idle();
        assertEquals("视频广告为空，正在加载", dialogTitle());
        assertNotNull(activity.video.rewardVideoAd);
    }

    @Test
    public void showFailureReloadsAndVideoReportsError() {
        LGMediationAdRewardVideoAd video = activity.video.rewardVideoAd;
        new LayaMetaVideoAd().show();
        LGMediationAdBannerAd banner = activity.banner.mBannerAd;
        new LayaMetaBannerAd().show();
        idle();
        // Both failures reload, and the banner is marked as not showing. Only the video failure
        // sends anything to JS.
        video.callback.onRewardedAdShowFail(1, "fail");
        banner.callback.onAdShowFail(1, "fail");
        idle();
        assertNotSame(video, activity.video.rewardVideoAd);
        assertNotSame(banner, activity.banner.mBannerAd);
        assertNotNull(activity.banner.mBannerAd);
        assertFalse(activity.banner.isShowingAd);
        assertEquals(asList("LayaMetaVideoAd.on(error)"), js());
    }

    /**
     * Reads the title of the most recent AlertDialog through its Robolectric shadow.
     */
    private static String dialogTitle() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(dialog).getTitle().toString();
    }
}
