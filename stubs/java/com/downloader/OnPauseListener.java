// Stand-in for PRDownloader (not served here): callback, on the main thread, when the download paused.
package com.downloader;

/** Main-thread callback: download paused. */
public interface OnPauseListener {
    void onPause();
}
