// Stand-in for PRDownloader (not served here): callback, on the main thread, when the download started or resumed.
package com.downloader;

/** Main-thread callback: download started or resumed. */
public interface OnStartOrResumeListener {
    void onStartOrResume();
}
