// Stand-in for DBFlow (not served here): a cursor read by column name with defaults for NULL or missing columns.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/** Column-name getters used by the adapters' loadFromCursor. */
public class FlowCursor extends CursorWrapper {
    /**
     * Only int and string getters exist in this stub; DBFlow's FlowCursor also reads longs,
     * doubles, booleans, blobs and more by column name.
     */
    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    /** The int in the column, 0 when NULL or absent. */
    public int getIntOrDefault(String column) {
        Integer value = getIntOrDefault(column, 0);
        return value == null ? 0 : value;
    }

    public Integer getIntOrDefault(String column, Integer defaultValue) {
        int index = getColumnIndex(column);
        return index == -1 || isNull(index) ? defaultValue : Integer.valueOf(getInt(index));
    }

    /** The text in the column, null when NULL or absent. */
    public String getStringOrDefault(String column) {
        int index = getColumnIndex(column);
        return index == -1 || isNull(index) ? null : getString(index);
    }
}
