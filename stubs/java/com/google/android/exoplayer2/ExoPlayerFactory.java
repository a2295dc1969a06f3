// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): creates players (2.8 API).
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

/** Player factory. */
public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    /**
     * The track selector and load control are ignored here. ExoPlayer's factory wires both into
     * the player it builds.
     */
    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector, LoadControl loadControl) {
        return new SimpleExoPlayer(context);
    }
}
