// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): track choice.
package com.google.android.exoplayer2.trackselection;

/** A track choice. */
public interface TrackSelection {
    /** Makes track choices. */
    interface Factory {
    }
}
