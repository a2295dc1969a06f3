// Stand-in for PRDownloader (not served here): bytes received and expected (0 when the server sends no length).
package com.downloader;

/** A progress report. */
public class Progress {
    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
