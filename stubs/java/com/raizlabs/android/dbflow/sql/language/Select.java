// Stand-in for DBFlow (not served here): the column part of a SELECT.
package com.raizlabs.android.dbflow.sql.language;

/** SELECT <columns>, waiting for its table. */
public class Select {
    final String columns;

    Select(String columns) {
        this.columns = columns;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }
}
