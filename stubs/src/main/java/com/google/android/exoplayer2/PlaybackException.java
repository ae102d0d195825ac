// Small working replacement for ExoPlayer (not on Maven Central): a failure to load or play.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
