// Stand-in for PRDownloader (not served here): outcome callbacks, on the main thread.
package com.downloader;

/** Main-thread callback: the file is complete, or the download failed. */
public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
