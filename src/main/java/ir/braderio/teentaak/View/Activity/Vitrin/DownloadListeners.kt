/*
 * Three listeners for the download library's start-or-resume, pause and cancel events, each with
 * an empty body.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

import com.downloader.OnCancelListener
import com.downloader.OnPauseListener
import com.downloader.OnStartOrResumeListener

// Download state listeners of the book and game screens. The screens drive their own labels
// (stop/resume) when the user taps, so these have nothing more to do.

/** Called when a download starts or resumes. */
class DownloadStartOrResumeListener : OnStartOrResumeListener {
    /**
     * Does nothing, so registering these listeners never changes the screen.
     */
    override fun onStartOrResume() {}
}

/** Called when a download is paused. */
class DownloadPauseListener : OnPauseListener {
    override fun onPause() {}
}

/** Called when a download is cancelled. */
class DownloadCancelListener : OnCancelListener {
    override fun onCancel() {}
}
