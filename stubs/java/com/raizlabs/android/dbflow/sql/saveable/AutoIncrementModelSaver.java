// Stand-in for DBFlow (not served here): saver for tables whose key SQLite assigns.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** Inserts with the model's own key when it has one (> 0), else lets SQLite assign it. */
public class AutoIncrementModelSaver<T> extends ModelSaver<T> {
    @Override
    public long insert(T model, DatabaseWrapper wrapper) {
        ModelAdapter<T> adapter = getModelAdapter();
        Number id = adapter.getAutoIncrementingId(model);
        if (id == null || id.longValue() <= 0) return super.insert(model, wrapper);
        DatabaseStatement statement = wrapper.compileStatement(adapter.getCompiledStatementQuery());
        try {
            adapter.bindToStatement(statement, model);
            // The own-key path returns the new id without calling updateAutoIncrement or sending
            // change notifications, while DBFlow does both after any successful insert.
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
