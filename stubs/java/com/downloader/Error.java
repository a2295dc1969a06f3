// Stand-in for PRDownloader (not served here): why a download failed.
package com.downloader;

/** A failed download: HTTP status or connection error. */
public class Error {
    private final boolean serverError;
    private final String message;

    public Error(boolean serverError, String message) {
        this.serverError = serverError;
        this.message = message;
    }

    public boolean isServerError() {
        return serverError;
    }

    public boolean isConnectionError() {
        return !serverError;
    }

    public String getMessage() {
        return message;
    }
}
