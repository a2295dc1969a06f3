// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): makes HTTP DataSources.
package com.google.android.exoplayer2.upstream;

/** HTTP reading with a user agent; the player streams these URIs itself. */
public class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {
    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public HttpDataSource createDataSource() {
        // User agent unused; ExoPlayer's DefaultHttpDataSource sends it as a header.
        return new DefaultDataSource(null);
    }
}
