// Stand-in for DBFlow (not served here): a WHERE condition with its bound arguments.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** Appends its SQL (placeholders only) and its values. */
public interface SQLOperator {
    /**
     * Values go into args as bound parameters here, whereas DBFlow's version takes only a
     * QueryBuilder and writes the escaped values into the SQL text.
     */
    void appendConditionToQuery(StringBuilder query, List<String> args);
}
