// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): a playback failure.
package com.google.android.exoplayer2;

/** A playback error with the player's what/extra codes. */
public class ExoPlaybackException extends Exception {
    /**
     * Only a message is carried here. ExoPlayer's exception also records its type: source,
     * renderer or unexpected.
     */
    public ExoPlaybackException(String message) {
        super(message);
    }
}
