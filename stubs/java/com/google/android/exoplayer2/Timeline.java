// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): the media timeline.
package com.google.android.exoplayer2;

/** Timeline of the prepared media (one item). */
public class Timeline {
}
