// Stand-in for DBFlow (not served here): the open android.database.sqlite database.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteDatabase;

/** Thin wrapper over SQLiteDatabase used by adapters, savers and queries. */
public class DatabaseWrapper {
    private final SQLiteDatabase database;

    /**
     * Only execSQL, statements, raw queries and transactions are wrapped here; DBFlow's
     * DatabaseWrapper also has insert, update, delete, query and getVersion.
     */
    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public DatabaseStatement compileStatement(String sql) {
        return new DatabaseStatement(database.compileStatement(sql));
    }

    public FlowCursor rawQuery(String sql, String[] args) {
        return new FlowCursor(database.rawQuery(sql, args));
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
