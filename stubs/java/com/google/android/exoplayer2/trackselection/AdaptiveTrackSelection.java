// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): bandwidth-driven track choice.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

/** Bandwidth-driven track choice (MediaPlayer chooses). */
public class AdaptiveTrackSelection implements TrackSelection {
    /** Makes adaptive choices. */
    public static final class Factory implements TrackSelection.Factory {
        /**
         * Meter ignored here; ExoPlayer adapts bitrate to it.
         */
        public Factory(BandwidthMeter bandwidthMeter) {
        }
    }
}
