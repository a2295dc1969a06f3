// Stand-in for DBFlow (not served here): a column of a table.
package com.raizlabs.android.dbflow.sql.language.property;

/** A column, known by its quoted name. */
public interface IProperty {
    String getQuery();
}
