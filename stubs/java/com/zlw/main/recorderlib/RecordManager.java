// Stand-in for ZlwAudioRecorder (microphone; plain stand-in): records with android.media.MediaRecorder.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Singleton recorder: start/pause/resume/stop, levels every 100 ms, the file on stop. */
public class RecordManager {
    private static final String TAG = "RecordManager";
    private static final RecordManager INSTANCE = new RecordManager();
    private static final long LEVEL_INTERVAL_MS = 100;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final RecordConfig config = new RecordConfig();
    private RecordHelper.RecordState state = RecordHelper.RecordState.IDLE;
    private boolean showLog;
    private MediaRecorder recorder;
    private File file;
    private RecordStateListener stateListener;
    private RecordSoundSizeListener soundSizeListener;
    private RecordResultListener resultListener;
    private RecordFftDataListener fftDataListener;

    private final Runnable levels = new Runnable() {
        @Override
        public void run() {
            if (recorder == null || state != RecordHelper.RecordState.RECORDING) return;
            int amplitude = recorder.getMaxAmplitude();
            int level = Math.min(100, amplitude * 100 / 32767);
            if (soundSizeListener != null) soundSizeListener.onSoundSize(level);
            if (fftDataListener != null) {
                byte[] data = new byte[64];
                // Every byte gets the same level-derived value rather than FFT data from the audio
                // as the library gives; an amplitude of 16384 gives level 50, so each byte is 63.
                java.util.Arrays.fill(data, (byte) (level * 127 / 100));
                fftDataListener.onFftData(data);
            }
            main.postDelayed(this, LEVEL_INTERVAL_MS);
        }
    };

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * The application is ignored and only the log flag is kept, while the library keeps the
     * application for its recording work.
     */
    public void init(Application application, boolean showLog) {
        this.showLog = showLog;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        config.setFormat(format);
    }

    public void changeRecordDir(String recordDir) {
        config.setRecordDir(recordDir);
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        soundSizeListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public void setRecordFftDataListener(RecordFftDataListener listener) {
        fftDataListener = listener;
    }

    /** Starts a new file named record_<time><ext> in the record dir (AAC audio; MediaRecorder has no MP3 encoder). */
    public void start() {
        if (state == RecordHelper.RecordState.RECORDING || state == RecordHelper.RecordState.PAUSE) return;
        try {
            File dir = new File(config.getRecordDir());
            if (!dir.exists()) dir.mkdirs();
            String time = new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.US).format(new Date());
            file = new File(dir, "record_" + time + config.getFormat().getExtension());
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            if (config.getFormat() == RecordConfig.RecordFormat.MP3) {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            } else {
                // WAV and PCM use the platform's default container and encoder, so the file gets a
                // .wav or .pcm name without WAV or raw PCM content; the library writes real WAV
                // and PCM from its own capture.
                recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
            }
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            setState(RecordHelper.RecordState.RECORDING);
        } catch (Exception e) {
            fail(e);
        }
    }

    public void pause() {
        if (state != RecordHelper.RecordState.RECORDING) return;
        recorder.pause();
        setState(RecordHelper.RecordState.PAUSE);
    }

    public void resume() {
        if (state != RecordHelper.RecordState.PAUSE) return;
        recorder.resume();
        setState(RecordHelper.RecordState.RECORDING);
    }

    /** Ends the recording and hands the file to the result listener. */
    public void stop() {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            if (showLog) Log.w(TAG, "stop", e);
        }
        recorder.release();
        recorder = null;
        setState(RecordHelper.RecordState.STOP);
        File result = file;
        main.post(() -> {
            if (resultListener != null) resultListener.onResult(result);
            setState(RecordHelper.RecordState.IDLE);
        });
    }

    private void setState(RecordHelper.RecordState newState) {
        state = newState;
        if (showLog) Log.d(TAG, "state " + newState);
        if (stateListener != null) stateListener.onStateChange(newState);
        if (newState == RecordHelper.RecordState.RECORDING) main.post(levels);
    }

    private void fail(Exception e) {
        if (recorder != null) recorder.release();
        recorder = null;
        state = RecordHelper.RecordState.IDLE;
        if (stateListener != null) stateListener.onError(String.valueOf(e.getMessage()));
    }
}
