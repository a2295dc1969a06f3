// Stand-in for DBFlow (not served here): `column = ?` with its value.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** An equality condition on one column; the value is bound as a parameter. */
public class Operator<T> implements SQLOperator {
    private final String column;
    private final T value;

    public Operator(String column, T value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        if (value == null) {
            query.append(column).append(" IS NULL");
        } else {
            query.append(column).append("=?");
            args.add(String.valueOf(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : value));
        }
    }
}
