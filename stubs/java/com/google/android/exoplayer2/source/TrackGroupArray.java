// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): the tracks of the media.
package com.google.android.exoplayer2.source;

/** Tracks of the prepared media. */
public final class TrackGroupArray {
}
