/*
 * Wraps one ExoPlayer for a single audio source, with seek and duration in seconds. Each command
 * is posted to AndroidUtils.handler, so calls from any thread run on the main thread in the order
 * they were made. The constructor builds the player from AndroidUtils.getContext, so initialize
 * must have run. An inner listener copies playback state back: it tracks isPlaying, keeps the last
 * error and turns state codes into names, and onPlaybackStateChanged uses those names to read the
 * duration once the source is ready.
 */
package games.tinyfun.utils.audio;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import games.tinyfun.utils.AndroidUtils;

public class AudioPlayer {
    ExoPlayer player;
    private boolean isPlaying  = false;
    /**
     * In seconds; stays 0 until the source first reaches ready.
     */
    private double duration = 0;
    public  double getDuration() {
        return duration;
    }
    private Exception error;
    private class Listener implements Player.Listener {
        AudioPlayer audioPlayer;
        public Listener(AudioPlayer audioPlayer) {
            this.audioPlayer = audioPlayer;
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            Player.Listener.super.onIsPlayingChanged(isPlaying);
            audioPlayer.isPlaying = isPlaying;
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            Player.Listener.super.onPlaybackStateChanged(playbackState);
            // Unknown codes keep "idle". "error" is sent separately from onPlayerError.
            String stateName = "idle";
            switch (playbackState) {
                case Player.STATE_IDLE:
                    stateName = "idle";
                    break;
                case Player.STATE_BUFFERING:
                    stateName = "loading";
                    break;
                case Player.STATE_READY:
                    stateName = "ready";
                    break;
                case Player.STATE_ENDED:
                    stateName = "end";
                    break;
            }
            audioPlayer.onPlaybackStateChanged(stateName);
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            Player.Listener.super.onPlayerError(error);
            audioPlayer.error = error;
            audioPlayer.onPlaybackStateChanged("error");
        }
    }
    public AudioPlayer() {
        player = new ExoPlayer.Builder(AndroidUtils.getContext())
                .build();
        player.addListener(new Listener(this));
    }
    public void setSrc(final String src) {
        AndroidUtils.handler.post(new Runnable() {
            @Override
            public void run() {
                MediaItem item = MediaItem.fromUri(src);
                // Replaces the current item and prepares it. Reaching ready later sets duration.
                player.setMediaItem(item);
                player.prepare();
            }
        });

    }
    public void play() {
        AndroidUtils.handler.post(new Runnable() {
            @Override
            public void run() {
                player.play();
            }
        });
    }

    public void seek(final double time) {
        AndroidUtils.handler.post(new Runnable() {
            @Override
            public void run() {
                // time is in seconds and becomes milliseconds in the first item, so 2.5 seeks to
                // 2500 ms.
                player.seekTo(0, (long) (time * 1000));
            }
        });
    }

    public void setLoop(final boolean loop) {
        AndroidUtils.handler.post(new Runnable() {
            @Override
            public void run() {
                // REPEAT_MODE_ALL over the single item set by setSrc loops that item.
                player.setRepeatMode(loop ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
            }
        });
    }
    public void setVolume(final double volume) {
        AndroidUtils.handler.post(new Runnable() {
            @Override
            public void run() {
                player.setVolume((float)volume);
            }
        });
    }

    public void pause() {
        AndroidUtils.handler.post(new Runnable() {
            @Override
            public void run() {
                player.pause();
            }
        });
    }

    public void stop() {
        AndroidUtils.handler.post(new Runnable() {
            @Override
            public void run() {
                player.stop();
            }
        });
    }
    public void dispose() {
        AndroidUtils.handler.post(new Runnable() {
            @Override
            public void run() {
                // Frees the player. Create a new AudioPlayer to play again.
                player.release();
            }
        });
    }

    public boolean  isPlaying() {
        return isPlaying;
    }

    public String getError() {
        // Empty until an error is reported. Nothing here clears it, so it stays set after a new
        // source or recovery.
        return error!=null?error.getMessage():"";
    }
    protected void onPlaybackStateChanged(String state) {
        switch (state) {
            case   "ready":
                // getDuration is in milliseconds, and dividing by 1000.0 keeps the fraction, so
                // 83500 becomes 83.5. Subclasses that override this method must call super to keep
                // duration updated.
                duration = player.getDuration()/1000.0;
            default:
        }
    }
}
