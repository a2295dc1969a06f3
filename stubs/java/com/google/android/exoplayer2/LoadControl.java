// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): buffering policy.
package com.google.android.exoplayer2;

/** Buffering policy (MediaPlayer buffers by itself). */
public interface LoadControl {
}
