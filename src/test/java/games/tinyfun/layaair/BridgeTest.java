/*
 * Exercises the Java side of the JS bridge: plugin lifecycle forwarding, NativeSplash,
 * AndroidAudioPlayer, AndroidDialog and JavaScriptCallback. Each is judged by the call strings in
 * the LayaJS log after the main looper runs.
 */
package games.tinyfun.layaair;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;

import cn.pedant.SweetAlert.SweetAlertDialog;
import games.tinyfun.dungeon.ohayoo.AppTest;

public class BridgeTest extends AppTest {
    private MediaPlayer media;

    @Test
    public void lifecycleReachesEachPluginOnce() {
        JavaScriptPlugin plugin = new JavaScriptPlugin();
        // The added plugin must get each lifecycle event exactly once.
        activity.getDelegator().addPlugin(plugin);
        controller.pause().resume();
        Intent pick = new Intent(Intent.ACTION_PICK);
        activity.startActivityForResult(pick, 7);
        // Delivers RESULT_OK (-1) with no data for request 7; the JSON sent to JS carries only the
        // two codes.
        shadowOf(activity).receiveResult(pick, -1, null);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Stop sends nothing to the plugin. Pause reaches it again, and destroy arrives as
        // onDestory.
        controller.pause().stop().destroy();
        assertEquals(asList("JavaScriptPlugin.onPause(pause)", "JavaScriptPlugin.onResume()",
                "JavaScriptPlugin.onActivityResult({\"requestCode\":7,\"resultCode\":-1})", "JavaScriptPlugin.onBackPressed()",
                "JavaScriptPlugin.onPause(pause)", "JavaScriptPlugin.onDestory()"), js());
    }

    @Test
    public void loadingSplashFollowsJs() throws Exception {
        SplashDialog splash = LayaActivity.mSplashDialog;
        NativeSplash.setTips(new JSONArray("[\"first\",\"second\"]"));
        // 60.7 shows as 60%. With two tips, 60 * 2 / 100 = 1 in integer math, so the second tip
        // shows.
        NativeSplash.loading(60.7);
        NativeSplash.setFontColor("#FF0000");
        NativeSplash.bgColor("#000080");
        idle();
        assertEquals("second", splash.tipView.getText().toString());
        assertEquals("60%", splash.percentView.getText().toString());
        assertEquals(Color.RED, splash.tipView.getCurrentTextColor());
        // "#000080" becomes the opaque colour 0xFF000080 on the layout that holds the tip view.
        assertEquals(0xFF000080, ((ColorDrawable) ((View) splash.tipView.getParent()).getBackground()).getColor());
        NativeSplash.showTextInfo(false);
        idle();
        assertEquals(View.INVISIBLE, splash.percentView.getVisibility());
        // Showing the text again restores visibility, and hideSplash dismisses the dialog.
        NativeSplash.showTextInfo(true);
        NativeSplash.hideSplash();
        idle();
        assertEquals(View.VISIBLE, splash.percentView.getVisibility());
        assertFalse(splash.isShowing());
    }

    @Test
    public void audioLoadsPlaysSeeksAndEnds() {
        // The fake file lasts 3000 ms and takes 10 ms of looper time to prepare, hence the 10 ms
        // idle before play is checked.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse("file:///song.mp3")), new ShadowMediaPlayer.MediaInfo(3000, 10));
        // Captures the MediaPlayer the audio player creates, so its position can be read after the
        // seek.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> media = player);
        AndroidAudioPlayer audio = new AndroidAudioPlayer();
        audio.setSrc("file:///song.mp3");
        audio.play();
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertTrue(audio.isPlaying());
        // Duration is reported in seconds: 3000 ms gives 3.0.
        assertEquals(3.0, audio.getDuration(), 0);
        // Seek also takes seconds: 1.5 becomes 1500 ms.
        audio.seek(1.5);
        idle();
        assertEquals(1500, media.getCurrentPosition());
        // From 1500 ms, two more seconds passes the 3000 ms end, so playback completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(audio.isPlaying());
        // Only loading, ready and end reach JS; the seek and play changes add no entry.
        assertEquals(asList("AndroidAudioPlayer.onPlaybackStateChanged(loading)", "AndroidAudioPlayer.onPlaybackStateChanged(ready)",
                "AndroidAudioPlayer.onPlaybackStateChanged(end)"), js());
    }

    @Test
    public void audioErrorReachesJs() {
        // Makes the data source throw, so setSrc reports an error state and getError returns the
        // exception's message.
        ShadowMediaPlayer.addException(DataSource.toDataSource(activity, Uri.parse("file:///missing.mp3")), new IOException("no such file"));
        AndroidAudioPlayer audio = new AndroidAudioPlayer();
        audio.setSrc("file:///missing.mp3");
        idle();
        assertEquals(asList("AndroidAudioPlayer.onPlaybackStateChanged(error)"), js());
        assertEquals("no such file", audio.getError());
    }

    @Test
    public void dialogButtonsAndOutcomesReachJs() {
        AndroidDialog dialog = new AndroidDialog();
        // The "warn" type gives a warning dialog with the given confirm and cancel texts.
        dialog.show("Quit?", "Sure?", "OK", "Cancel", "warn");
        idle();
        SweetAlertDialog shown = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(SweetAlertDialog.WARNING_TYPE, shown.getAlertType());
        assertEquals(asList("OK", "Cancel"), asList(shown.getConfirmText(), shown.getCancelText()));
        shown.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // Advance the clock a second so the close that follows the click has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.show("Quit?", "Sure?", "OK", "Cancel", "warn");
        idle();
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CANCEL).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        new JavaScriptCallback().run();
        idle();
        // Each button reports its own outcome and then a close.
        assertEquals(asList("AndroidDialog.onConfirm()", "AndroidDialog.onClose()", "AndroidDialog.onCancel()", "AndroidDialog.onClose()",
                "JavaScriptCallback.run()"), js());
    }
}
