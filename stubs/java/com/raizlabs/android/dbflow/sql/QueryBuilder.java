// Stand-in for DBFlow (not served here): SQL name quoting.
package com.raizlabs.android.dbflow.sql;

/** Quotes SQL names with backticks. */
public final class QueryBuilder {
    private QueryBuilder() {
    }

    public static String quoteIfNeeded(String name) {
        if (name == null || (name.startsWith("`") && name.endsWith("`") && name.length() > 1)) return name;
        // A dotted name stays one quoted name in this stub, whereas DBFlow quotes each part around
        // the dot, giving `a`.`b`.
        return "`" + name.replace("`", "") + "`";
    }
}
