// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): the selected tracks.
package com.google.android.exoplayer2.trackselection;

/** Selected tracks. */
public final class TrackSelectionArray {
}
