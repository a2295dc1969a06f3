// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): playback speed.
package com.google.android.exoplayer2;

/** Playback speed (always normal here). */
public class PlaybackParameters {
    /**
     * Speed is fixed at 1 here. ExoPlayer takes both speed and pitch in the constructor.
     */
    public final float speed = 1f;
}
