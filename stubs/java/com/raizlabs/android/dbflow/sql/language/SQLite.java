// Stand-in for DBFlow (not served here): starts SELECT queries.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/** Query entry points. */
public final class SQLite {
    private SQLite() {
    }

    /** SELECT of the given columns, or of all columns when none are given. */
    public static Select select(IProperty... properties) {
        return new Select(columns(properties));
    }

    /** SELECT COUNT of the given columns, or of all rows. */
    public static Select selectCountOf(IProperty... properties) {
        return new Select("COUNT(" + columns(properties) + ")");
    }

    private static String columns(IProperty... properties) {
        if (properties.length == 0) return "*";
        StringBuilder sb = new StringBuilder();
        for (IProperty p : properties) sb.append(sb.length() == 0 ? "" : ",").append(p.getQuery());
        return sb.toString();
    }
}
