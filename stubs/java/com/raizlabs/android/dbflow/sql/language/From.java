// Stand-in for DBFlow (not served here): SELECT ... FROM a model's table.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** The table part of a SELECT; queries all rows unless narrowed by where(). */
public class From<T> {
    final Select select;
    final Class<T> table;

    From(Select select, Class<T> table) {
        this.select = select;
        this.table = table;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    public List<T> queryList() {
        return where().queryList();
    }

    public T querySingle() {
        return where().querySingle();
    }
}
