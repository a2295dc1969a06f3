// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): default track selector.
package com.google.android.exoplayer2.trackselection;

/** Default track selector. */
public class DefaultTrackSelector extends TrackSelector {
    public DefaultTrackSelector() {
    }

    /**
     * Factory ignored, unlike ExoPlayer.
     */
    public DefaultTrackSelector(TrackSelection.Factory factory) {
    }
}
