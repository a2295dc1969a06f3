// Stand-in for the (modified) JZVD video player (plain stand-in; its served AAR lacks the statics the app calls): a video view over android.media.MediaPlayer.
package cn.jzvd;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.greenrobot.eventbus.EventBus;

/** Plays one URL; the start button toggles play/pause; one view plays at a time. */
public class Jzvd extends FrameLayout implements SurfaceHolder.Callback {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 3;
    public static final int STATE_AUTO_COMPLETE = 4;
    public static final int STATE_ERROR = 5;

    static Jzvd CURRENT_JZVD;

    public ImageView thumbImageView;
    public ImageView startButton;
    public int state = STATE_NORMAL;
    public String url;
    public String title;
    public int screen;

    private final SurfaceView surfaceView;
    private MediaPlayer mediaPlayer;
    private int seekOnPrepared = -1;

    public Jzvd(Context context) {
        this(context, null);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> onStartClick());
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Sets the video to play; stops whatever this view played before. */
    public void setUp(String url, String title, int screen) {
        release();
        this.url = url;
        this.title = title;
        // The screen value is only stored here and never read, unlike the JZVD library, which uses
        // it to lay the player out as a normal or a fullscreen view.
        this.screen = screen;
    }

    private void onStartClick() {
        if (url == null) return;
        switch (state) {
            case STATE_NORMAL:
            case STATE_AUTO_COMPLETE:
            case STATE_ERROR:
                startVideo();
                break;
            case STATE_PLAYING:
                mediaPlayer.pause();
                setState(STATE_PAUSE);
                EventBus.getDefault().post(new EventData("pause"));
                break;
            case STATE_PAUSE:
                mediaPlayer.start();
                setState(STATE_PLAYING);
                break;
            default:
                break;
        }
    }

    /** Prepares the URL asynchronously and starts playback when ready. */
    public void startVideo() {
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) CURRENT_JZVD.release();
        release();
        CURRENT_JZVD = this;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(getContext(), android.net.Uri.parse(url));
            if (surfaceView.getHolder().getSurface() != null && surfaceView.getHolder().getSurface().isValid()) {
                mediaPlayer.setDisplay(surfaceView.getHolder());
            }
            mediaPlayer.setOnPreparedListener(mp -> {
                if (seekOnPrepared >= 0) mp.seekTo(seekOnPrepared);
                seekOnPrepared = -1;
                mp.start();
                setState(STATE_PLAYING);
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                setState(STATE_AUTO_COMPLETE);
                EventBus.getDefault().post(new EventData("complete"));
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                setState(STATE_ERROR);
                return true;
            });
            setState(STATE_PREPARING);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            setState(STATE_ERROR);
        }
    }

    private void setState(int newState) {
        state = newState;
        thumbImageView.setVisibility(newState == STATE_PLAYING || newState == STATE_PAUSE ? GONE : VISIBLE);
        startButton.setImageResource(newState == STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /** Stops and frees this view's player. */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (CURRENT_JZVD == this) CURRENT_JZVD = null;
        setState(STATE_NORMAL);
    }

    private boolean hasPosition() {
        return mediaPlayer != null && (state == STATE_PLAYING || state == STATE_PAUSE || state == STATE_AUTO_COMPLETE);
    }

    /** Stops the playing view, if any. */
    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) CURRENT_JZVD.release();
    }

    /** Seeks the current video to ms, now if it is ready or else once it is prepared. */
    public static void prepareSeekTo(int ms) {
        Jzvd jzvd = CURRENT_JZVD;
        if (jzvd == null) return;
        if (jzvd.hasPosition()) jzvd.mediaPlayer.seekTo(ms);
        else jzvd.seekOnPrepared = ms;
    }

    /** Position of the current video in ms, 0 when nothing plays. */
    public static long getCurrentPositionTime() {
        Jzvd jzvd = CURRENT_JZVD;
        return jzvd != null && jzvd.hasPosition() ? jzvd.mediaPlayer.getCurrentPosition() : 0;
    }

    /** Duration of the current video in ms, 0 when unknown. */
    public static long getDurationTime() {
        Jzvd jzvd = CURRENT_JZVD;
        return jzvd != null && jzvd.hasPosition() ? Math.max(0, jzvd.mediaPlayer.getDuration()) : 0;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mediaPlayer != null) mediaPlayer.setDisplay(null);
    }
}
