// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): transfer observer.
package com.google.android.exoplayer2.upstream;

/** Observes data transfers. */
public interface TransferListener<S> {
}
