// Small working replacement for ExoPlayer (not on Maven Central): it hands the playing on to
// android.media.MediaPlayer and reports state, playing and error changes to its listeners.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public class ExoPlayer implements Player {
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ExoPlayer build() {
            return new ExoPlayer(context);
        }
    }

    private final Context context;
    private final MediaPlayer media = new MediaPlayer();
    private final List<Listener> listeners = new ArrayList<>();
    private MediaItem item;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private boolean looping;
    private float volume = 1;

    private ExoPlayer(Context context) {
        this.context = context;
        media.setOnPreparedListener(mp -> {
            setState(STATE_READY);
            if (playWhenReady) {
                play();
            }
        });
        media.setOnCompletionListener(mp -> {
            setPlaying(false);
            setState(STATE_ENDED);
        });
        media.setOnErrorListener((mp, what, extra) -> {
            fail(new PlaybackException("MediaPlayer error " + what + ", " + extra, null));
            return true;
        });
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void setMediaItem(MediaItem item) {
        this.item = item;
    }

    public void prepare() {
        media.reset();
        setPlaying(false);
        try {
            media.setDataSource(context, item.uri);
            media.setLooping(looping);
            media.setVolume(volume, volume);
            setState(STATE_BUFFERING);
            media.prepareAsync();
        } catch (Exception e) {
            fail(new PlaybackException(e.getMessage(), e));
        }
    }

    public void play() {
        playWhenReady = true;
        if (state == STATE_READY) {
            media.start();
            setPlaying(true);
        }
    }

    public void pause() {
        playWhenReady = false;
        if (playing) {
            media.pause();
            setPlaying(false);
        }
    }

    /**
     * Seeks only once ready or ended and ignores windowIndex. ExoPlayer also accepts a seek before
     * it is ready and applies it later.
     */
    public void seekTo(int windowIndex, long positionMs) {
        if (state == STATE_READY || state == STATE_ENDED) {
            media.seekTo((int) positionMs);
            // Goes straight back to READY, whereas ExoPlayer passes through BUFFERING while it
            // seeks.
            setState(STATE_READY);
        }
    }

    public void setRepeatMode(int repeatMode) {
        looping = repeatMode != REPEAT_MODE_OFF;
        media.setLooping(looping);
    }

    public void setVolume(float volume) {
        this.volume = volume;
        media.setVolume(volume, volume);
    }

    public void stop() {
        playWhenReady = false;
        if (state != STATE_IDLE) {
            media.stop();
        }
        setPlaying(false);
        setState(STATE_IDLE);
    }

    public void release() {
        stop();
        media.release();
        listeners.clear();
    }

    /** In milliseconds, once ready; before that ExoPlayer's "unset" value. */
    public long getDuration() {
        return state == STATE_READY || state == STATE_ENDED ? media.getDuration() : Long.MIN_VALUE + 1;
    }

    private void fail(PlaybackException error) {
        setPlaying(false);
        setState(STATE_IDLE);
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPlayerError(error);
        }
    }

    private void setPlaying(boolean playing) {
        if (this.playing != playing) {
            this.playing = playing;
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onIsPlayingChanged(playing);
            }
        }
    }

    private void setState(int state) {
        if (this.state != state) {
            this.state = state;
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onPlaybackStateChanged(state);
            }
        }
    }
}
