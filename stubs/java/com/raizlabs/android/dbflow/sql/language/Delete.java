// Stand-in for DBFlow (not served here): deletes all rows of a model's table.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/** DELETE FROM a table. */
public final class Delete {
    private Delete() {
    }

    public static <T> void table(Class<T> table) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        // This always clears the whole table, since the stub's table() takes no conditions, unlike
        // DBFlow's, which also accepts conditions.
        adapter.getDatabase().execSQL("DELETE FROM " + adapter.getTableName());
    }
}
