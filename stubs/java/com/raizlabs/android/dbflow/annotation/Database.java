// Stand-in for DBFlow (not served here): marks the class that names and versions one SQLite database.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Database name and schema version, read at runtime by DatabaseDefinition. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Database {
    /**
     * Runtime-read here; DBFlow reads it when compiling.
     */
    String name();

    int version();
}
