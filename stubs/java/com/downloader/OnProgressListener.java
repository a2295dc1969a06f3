// Stand-in for PRDownloader (not served here): callback, on the main thread, when the bytes received so far.
package com.downloader;

/** Main-thread callback: bytes received so far. */
public interface OnProgressListener {
    void onProgress(Progress progress);
}
