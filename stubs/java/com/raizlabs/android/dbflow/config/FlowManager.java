// Stand-in for DBFlow (not served here): finds databases (@Database classes) and model adapters (`<Model>_Table`) by reflection.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

/** Entry point: init once, then look up databases and adapters. */
public final class FlowManager {
    private static FlowConfig config;
    private static final Map<Class<?>, DatabaseDefinition> databases = new LinkedHashMap<>();

    private FlowManager() {
    }

    /** Sets the context; databases opened for an earlier application are dropped. */
    public static synchronized void init(FlowConfig flowConfig) {
        config = flowConfig;
        databases.clear();
    }

    public static Context getContext() {
        if (config == null) throw new IllegalStateException("FlowManager.init was not called");
        return config.context;
    }

    /** The definition of the database declared by the given @Database class, opened on first use. */
    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = databases.get(databaseClass);
        if (definition == null) {
            definition = new DatabaseDefinition(databaseClass, getContext());
            databases.put(databaseClass, definition);
        }
        return definition;
    }

    /** The database of a model: its @Table(database), else the one database already opened. */
    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> modelClass) {
        Table table = modelClass.getAnnotation(Table.class);
        if (table != null) return getDatabase(table.database());
        if (databases.size() == 1) return databases.values().iterator().next();
        throw new IllegalStateException("No @Table(database) on " + modelClass.getName());
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        return getDatabaseForTable(modelClass).getModelAdapter(modelClass);
    }
}
