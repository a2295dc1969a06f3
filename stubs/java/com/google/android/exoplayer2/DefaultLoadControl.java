// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): default buffering policy.
package com.google.android.exoplayer2;

/** Default buffering policy. */
public class DefaultLoadControl implements LoadControl {
}
