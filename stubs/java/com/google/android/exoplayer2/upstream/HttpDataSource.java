// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): HTTP sources.
package com.google.android.exoplayer2.upstream;

/** A DataSource over HTTP. */
public interface HttpDataSource extends DataSource {
    /** Makes HttpDataSources. */
    interface Factory extends DataSource.Factory {
    }
}
