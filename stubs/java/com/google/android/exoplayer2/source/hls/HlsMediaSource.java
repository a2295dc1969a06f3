// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): an HLS playlist.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

/** An HLS stream (MediaPlayer plays HLS playlists). */
public final class HlsMediaSource extends BaseMediaSource {
    HlsMediaSource(Uri uri, DataSource.Factory factory) {
        super(uri, factory);
    }

    /** Makes HlsMediaSources. */
    public static final class Factory {
        private final DataSource.Factory factory;

        public Factory(DataSource.Factory factory) {
            this.factory = factory;
        }

        public HlsMediaSource createMediaSource(Uri uri) {
            // Only stores the URI; no playlist is loaded, unlike ExoPlayer.
            return new HlsMediaSource(uri, factory);
        }
    }
}
