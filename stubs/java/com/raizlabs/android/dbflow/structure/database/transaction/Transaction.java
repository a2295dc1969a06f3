// Stand-in for DBFlow (not served here): runs an ITransaction on a background thread, results on the main thread.
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One async transaction: commits when the body returns, rolls back when it throws. */
public final class Transaction {
    private static final ExecutorService QUEUE = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final ITransaction body;
    private final DatabaseDefinition database;
    private final Success success;
    private final Error error;

    /** Called on the main thread after a commit. */
    public interface Success {
        void onSuccess(Transaction transaction);
    }

    /** Called on the main thread after a rollback. */
    public interface Error {
        void onError(Transaction transaction, Throwable error);
    }

    Transaction(Builder builder) {
        body = builder.body;
        database = builder.database;
        success = builder.success;
        error = builder.error;
    }

    /**
     * This always queues on one shared background thread and posts the callbacks to the main
     * looper; DBFlow's Transaction also offers executeSync, cancel and callbacks on the running
     * thread.
     */
    public void execute() {
        QUEUE.execute(() -> {
            DatabaseWrapper db = database.getWritableDatabase();
            try {
                db.beginTransaction();
                try {
                    body.execute(db);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                if (success != null) MAIN.post(() -> success.onSuccess(this));
            } catch (Throwable t) {
                // With no error callback the failure is dropped silently here, whereas DBFlow
                // rethrows it wrapped in a RuntimeException.
                if (error != null) MAIN.post(() -> error.onError(this, t));
            }
        });
    }

    /** Collects the callbacks of a transaction. */
    public static final class Builder {
        final ITransaction body;
        final DatabaseDefinition database;
        Success success;
        Error error;

        public Builder(ITransaction body, DatabaseDefinition database) {
            this.body = body;
            this.database = database;
        }

        public Builder success(Success success) {
            this.success = success;
            return this;
        }

        public Builder error(Error error) {
            this.error = error;
            return this;
        }

        public Transaction build() {
            return new Transaction(this);
        }
    }
}
