// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): media to prepare.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

/** A URI and the factory that reads it. */
public interface MediaSource {
    /**
     * Not part of ExoPlayer's MediaSource.
     */
    Uri getUri();

    DataSource.Factory getDataSourceFactory();
}
