// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): makes DefaultDataSources.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Plain URI reading; the player streams these URIs itself. */
public class DefaultDataSourceFactory implements DataSource.Factory {
    private final Context context;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        // User agent, listener and base factory are ignored; ExoPlayer uses them for HTTP.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener<? super DataSource> listener) {
        this(context, userAgent);
    }

    public DefaultDataSourceFactory(Context context, DataSource.Factory baseFactory) {
        this(context, (String) null);
    }

    @Override
    public DataSource createDataSource() {
        return new DefaultDataSource(context);
    }
}
