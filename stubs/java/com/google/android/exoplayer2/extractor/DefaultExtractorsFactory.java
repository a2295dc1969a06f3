// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): default container parsers.
package com.google.android.exoplayer2.extractor;

/** Default container parsers. */
public class DefaultExtractorsFactory implements ExtractorsFactory {
}
