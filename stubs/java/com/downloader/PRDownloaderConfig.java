// Stand-in for PRDownloader (not served here): downloader settings (pause/resume state is kept in memory).
package com.downloader;

/** Settings passed to PRDownloader.initialize. */
public class PRDownloaderConfig {
    final boolean databaseEnabled;

    PRDownloaderConfig(Builder builder) {
        databaseEnabled = builder.databaseEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builds a PRDownloaderConfig. */
    public static class Builder {
        boolean databaseEnabled;

        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            this.databaseEnabled = databaseEnabled;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
