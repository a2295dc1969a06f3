// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): common base of the sources.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

/** Holds the URI and the DataSource factory that reads it. */
public abstract class BaseMediaSource implements MediaSource {
    /**
     * ExoPlayer's BaseMediaSource keeps no URI or factory.
     */
    private final Uri uri;
    private final DataSource.Factory factory;

    protected BaseMediaSource(Uri uri, DataSource.Factory factory) {
        this.uri = uri;
        this.factory = factory;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public DataSource.Factory getDataSourceFactory() {
        return factory;
    }
}
