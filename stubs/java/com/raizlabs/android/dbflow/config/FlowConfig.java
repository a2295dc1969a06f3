// Stand-in for DBFlow (not served here): the settings FlowManager.init takes (only the context).
package com.raizlabs.android.dbflow.config;

import android.content.Context;

/** Holds the application context the databases are opened with. */
public final class FlowConfig {
    final Context context;

    FlowConfig(Builder builder) {
        context = builder.context.getApplicationContext() != null
                ? builder.context.getApplicationContext() : builder.context;
    }

    /** Builds a FlowConfig. */
    public static final class Builder {
        final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public FlowConfig build() {
            return new FlowConfig(this);
        }
    }
}
