// Stand-in for ExoPlayer 2.8/2.9 API (player = renderer; plain stand-in over android.media.MediaPlayer): the player.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Plays a MediaSource with MediaPlayer: idle, buffering, ready, ended; events go to the listeners. */
public class SimpleExoPlayer implements Player {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Context context;
    private final List<EventListener> listeners = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private AudioAttributes audioAttributes;
    private boolean playWhenReady;
    private boolean prepared;
    private int state = STATE_IDLE;
    private int repeatMode = REPEAT_MODE_OFF;
    private long pendingSeekMs = -1;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Builds a SimpleExoPlayer. */
    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, RenderersFactory renderersFactory) {
            this(context);
        }

        /**
         * The track selector is dropped here, unlike ExoPlayer's builder, which uses it to pick
         * the tracks that play.
         */
        public Builder setTrackSelector(TrackSelector trackSelector) {
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    /** Loads the source: default factories hand the URI to MediaPlayer, other factories are read byte by byte. */
    public void prepare(MediaSource mediaSource) {
        releasePlayer();
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        try {
            DataSource.Factory factory = mediaSource.getDataSourceFactory();
            if (factory == null || factory instanceof DefaultDataSourceFactory || factory instanceof HttpDataSource.Factory) {
                mp.setDataSource(context, mediaSource.getUri());
            } else {
                mp.setDataSource(new SourceReader(factory.createDataSource(), mediaSource.getUri()));
            }
            if (audioAttributes != null) mp.setAudioAttributes(audioAttributes.toPlatform());
            if (surfaceHolder != null) mp.setDisplay(surfaceHolder);
            // Only REPEAT_MODE_ONE loops here. In ExoPlayer, a single source also loops under
            // REPEAT_MODE_ALL.
            mp.setLooping(repeatMode == REPEAT_MODE_ONE);
            mp.setOnPreparedListener(p -> onPrepared());
            mp.setOnCompletionListener(p -> setState(STATE_ENDED));
            mp.setOnErrorListener((p, what, extra) -> {
                ExoPlaybackException error = new ExoPlaybackException("MediaPlayer error " + what + "/" + extra);
                for (EventListener l : new ArrayList<>(listeners)) l.onPlayerError(error);
                releasePlayer();
                setState(STATE_IDLE);
                return true;
            });
            setState(STATE_BUFFERING);
            for (EventListener l : new ArrayList<>(listeners)) l.onLoadingChanged(true);
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            ExoPlaybackException error = new ExoPlaybackException(String.valueOf(e.getMessage()));
            for (EventListener l : new ArrayList<>(listeners)) l.onPlayerError(error);
            releasePlayer();
            setState(STATE_IDLE);
        }
    }

    private void onPrepared() {
        prepared = true;
        if (pendingSeekMs >= 0) mediaPlayer.seekTo((int) pendingSeekMs);
        pendingSeekMs = -1;
        for (EventListener l : new ArrayList<>(listeners)) {
            l.onLoadingChanged(false);
            l.onTimelineChanged(new Timeline(), null, TIMELINE_CHANGE_REASON_PREPARED);
            l.onTracksChanged(new TrackGroupArray(), new TrackSelectionArray());
        }
        if (playWhenReady && !mediaPlayer.isPlaying()) mediaPlayer.start();
        setState(STATE_READY);
    }

    private void setState(int newState) {
        state = newState;
        for (EventListener l : new ArrayList<>(listeners)) l.onPlayerStateChanged(playWhenReady, state);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (prepared && state == STATE_READY) {
            if (playWhenReady) mediaPlayer.start();
            else if (mediaPlayer.isPlaying()) mediaPlayer.pause();
        }
        for (EventListener l : new ArrayList<>(listeners)) l.onPlayerStateChanged(playWhenReady, state);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : TIME_UNSET;
    }

    @Override
    public long getCurrentPosition() {
        if (!prepared) return Math.max(pendingSeekMs, 0);
        return state == STATE_ENDED ? mediaPlayer.getDuration() : mediaPlayer.getCurrentPosition();
    }

    @Override
    public void seekTo(long positionMs) {
        if (!prepared) {
            pendingSeekMs = positionMs;
            return;
        }
        mediaPlayer.seekTo((int) positionMs);
        if (state == STATE_ENDED) {
            if (playWhenReady) mediaPlayer.start();
            setState(STATE_READY);
        }
        for (EventListener l : new ArrayList<>(listeners)) {
            l.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
            l.onSeekProcessed();
        }
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        if (mediaPlayer != null) mediaPlayer.setLooping(repeatMode == REPEAT_MODE_ONE);
        for (EventListener l : new ArrayList<>(listeners)) l.onRepeatModeChanged(repeatMode);
    }

    public void setAudioAttributes(AudioAttributes audioAttributes) {
        this.audioAttributes = audioAttributes;
        // Once prepare has finished, new attributes here are only kept for the next prepare.
        // ExoPlayer applies them to the media already playing as well.
        if (mediaPlayer != null && !prepared) mediaPlayer.setAudioAttributes(audioAttributes.toPlatform());
    }

    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
    }

    public void clearVideoSurface() {
        setVideoSurfaceHolder(null);
    }

    /** Stops playback and drops the media; prepare starts again. */
    public void stop() {
        releasePlayer();
        setState(STATE_IDLE);
    }

    public void release() {
        releasePlayer();
        state = STATE_IDLE;
        listeners.clear();
    }

    private void releasePlayer() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
        prepared = false;
    }

    /** Serves MediaPlayer's random reads from a sequential DataSource, reopening it to go back. */
    private static final class SourceReader extends MediaDataSource {
        private final DataSource source;
        private final android.net.Uri uri;
        private long position = -1;

        SourceReader(DataSource source, android.net.Uri uri) {
            this.source = source;
            this.uri = uri;
        }

        @Override
        public synchronized int readAt(long at, byte[] buffer, int offset, int size) throws IOException {
            if (position < 0 || at < position) {
                if (position >= 0) source.close();
                source.open(new DataSpec(uri));
                position = 0;
            }
            byte[] skip = new byte[8192];
            while (position < at) {
                int n = source.read(skip, 0, (int) Math.min(skip.length, at - position));
                if (n < 0) return -1;
                position += n;
            }
            int n = source.read(buffer, offset, size);
            if (n > 0) position += n;
            return n;
        }

        @Override
        public long getSize() {
            return -1;
        }

        @Override
        public synchronized void close() throws IOException {
            if (position >= 0) source.close();
            position = -1;
        }
    }
}
