// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): bandwidth estimate.
package com.google.android.exoplayer2.upstream;

/** Bandwidth estimate. */
public interface BandwidthMeter {
}
