/*
 * Extends the shared audio player so that each playback-state change is also reported to the
 * script side, after the base class has handled it, under the same method name and with the same
 * state string.
 */
package games.tinyfun.layaair;

import games.tinyfun.utils.AndroidUtils;
import games.tinyfun.utils.audio.AudioPlayer;

import layaair.game.browser.ExportJavaFunction;

public class AndroidAudioPlayer extends AudioPlayer {
    @Override
    public void onPlaybackStateChanged(final String playbackState) {
        super.onPlaybackStateChanged(playbackState);

        AndroidUtils.handler.post(new Runnable() {
            @Override
            public void run() {
                ExportJavaFunction.CallBackToJS(AndroidAudioPlayer.this, "onPlaybackStateChanged", playbackState);
            }
        });
    }
}
