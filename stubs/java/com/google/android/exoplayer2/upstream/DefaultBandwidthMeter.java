// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): default bandwidth meter.
package com.google.android.exoplayer2.upstream;

/** Default bandwidth meter. */
public class DefaultBandwidthMeter implements BandwidthMeter, TransferListener<Object> {
}
