// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

/** A column of a model's table. */
public class BaseProperty implements IProperty {
    private final String columnName;

    public BaseProperty(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    /** The plain column name, as used for ContentValues and cursor columns. */
    public String getCursorKey() {
        return columnName;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }
}
