// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): track selector.
package com.google.android.exoplayer2.trackselection;

/** Chooses the tracks to play. */
public abstract class TrackSelector {
}
