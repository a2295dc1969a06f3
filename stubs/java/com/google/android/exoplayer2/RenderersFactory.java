// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): renderer set.
package com.google.android.exoplayer2;

/** Renderer set (MediaPlayer renders). */
public interface RenderersFactory {
}
