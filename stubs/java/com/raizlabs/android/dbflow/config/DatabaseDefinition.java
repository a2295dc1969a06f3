// Stand-in for DBFlow (not served here): one SQLite database, its model adapters and its async transactions.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.HashMap;
import java.util.Map;

/** Opens `<name>.db` from the @Database annotation; tables are created when their adapter is first loaded. */
public class DatabaseDefinition {
    private final SQLiteOpenHelper helper;
    private final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();
    private DatabaseWrapper wrapper;

    DatabaseDefinition(Class<?> databaseClass, Context context) {
        Database db = databaseClass.getAnnotation(Database.class);
        if (db == null) throw new IllegalArgumentException(databaseClass.getName() + " has no @Database");
        helper = new SQLiteOpenHelper(context, db.name() + ".db", null, db.version()) {
            // Creates no tables; DBFlow creates every table when the database file is first made.
            @Override
            public void onCreate(SQLiteDatabase database) {
            }

            // No migrations run on a version change, unlike DBFlow, which runs its migrations
            // here.
            @Override
            public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            }
        };
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (wrapper == null) wrapper = new DatabaseWrapper(helper.getWritableDatabase());
        return wrapper;
    }

    /** Loads `<Model>_Table` from the model's package and creates its table (outside the lock, so a running transaction can't deadlock it). */
    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        synchronized (this) {
            ModelAdapter<T> adapter = (ModelAdapter<T>) adapters.get(modelClass);
            if (adapter != null) return adapter;
        }
        ModelAdapter<T> adapter;
        try {
            Class<?> table = Class.forName(modelClass.getName() + "_Table", true, modelClass.getClassLoader());
            adapter = (ModelAdapter<T>) table.getConstructor(DatabaseDefinition.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No adapter " + modelClass.getName() + "_Table", e);
        }
        getWritableDatabase().execSQL(adapter.getCreationQuery());
        synchronized (this) {
            ModelAdapter<T> first = (ModelAdapter<T>) adapters.get(modelClass);
            if (first != null) return first;
            adapters.put(modelClass, adapter);
            return adapter;
        }
    }

    public Transaction.Builder beginTransactionAsync(ITransaction transaction) {
        return new Transaction.Builder(transaction, this);
    }
}
