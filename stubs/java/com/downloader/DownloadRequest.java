// Stand-in for PRDownloader (not served here): one download over HttpURLConnection, resumable with a Range request.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Streams the URL into dirPath/fileName on a worker thread; listeners are called on the main thread. */
public class DownloadRequest {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final long PROGRESS_INTERVAL_MS = 100;

    private final String url;
    private final File file;
    private int downloadId;
    private volatile boolean paused;
    private volatile boolean cancelled;
    private volatile boolean running;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.file = new File(dirPath, fileName);
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Starts the download from the beginning and returns its id. */
    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        // Ids here come from a counter, so the same url, folder and file name get a new id on each
        // start. PRDownloader instead derives the id from those three values, so repeat downloads
        // share one id.
        downloadId = PRDownloader.IDS.incrementAndGet();
        PRDownloader.REQUESTS.put(downloadId, this);
        if (file.exists()) file.delete();
        submit();
        return downloadId;
    }

    synchronized void pause() {
        paused = true;
    }

    synchronized void resume() {
        if (!paused || cancelled) return;
        paused = false;
        if (!running) submit();
    }

    synchronized void cancel() {
        cancelled = true;
        if (!running) finishCancel();
    }

    private synchronized void submit() {
        running = true;
        WORKERS.execute(this::run);
    }

    private void run() {
        post(() -> {
            if (onStartOrResumeListener != null) onStartOrResumeListener.onStartOrResume();
        });
        HttpURLConnection connection = null;
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) dir.mkdirs();
            long have = file.exists() ? file.length() : 0;
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            if (have > 0) connection.setRequestProperty("Range", "bytes=" + have + "-");
            int code = connection.getResponseCode();
            if (code >= 400) {
                fail(new Error(true, "HTTP " + code));
                return;
            }
            boolean append = have > 0 && code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) have = 0;
            long length = connection.getContentLengthLong();
            long total = length < 0 ? 0 : have + length;
            long lastReport = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    have += n;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        reportProgress(have, total);
                    }
                    if (paused || cancelled) break;
                }
            }
            if (stopIfAsked()) return;
            reportProgress(have, total);
            PRDownloader.REQUESTS.remove(downloadId);
            running = false;
            post(() -> {
                if (onDownloadListener != null) onDownloadListener.onDownloadComplete();
            });
        } catch (Exception e) {
            if (!stopIfAsked()) fail(new Error(false, String.valueOf(e.getMessage())));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /** After the worker stops: reports a cancel or a pause if one was asked for. */
    private synchronized boolean stopIfAsked() {
        if (!cancelled && !paused) return false;
        running = false;
        if (cancelled) finishCancel();
        else post(() -> {
            if (onPauseListener != null) onPauseListener.onPause();
        });
        return true;
    }

    private void finishCancel() {
        PRDownloader.REQUESTS.remove(downloadId);
        file.delete();
        post(() -> {
            if (onCancelListener != null) onCancelListener.onCancel();
        });
    }

    private void fail(Error error) {
        PRDownloader.REQUESTS.remove(downloadId);
        running = false;
        post(() -> {
            if (onDownloadListener != null) onDownloadListener.onError(error);
        });
    }

    private void reportProgress(long current, long total) {
        Progress progress = new Progress(current, total);
        post(() -> {
            if (onProgressListener != null) onProgressListener.onProgress(progress);
        });
    }

    private static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
