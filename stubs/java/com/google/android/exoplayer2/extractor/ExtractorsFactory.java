// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): container parsers.
package com.google.android.exoplayer2.extractor;

/** Container parsers (MediaPlayer parses). */
public interface ExtractorsFactory {
}
