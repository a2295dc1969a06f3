// Stand-in for PRDownloader (not served here): callback, on the main thread, when the download cancelled.
package com.downloader;

/** Main-thread callback: download cancelled. */
public interface OnCancelListener {
    void onCancel();
}
