// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/** An SQL function over columns, usable as a selected column. */
public class Method implements IProperty {
    private final String query;

    private Method(String query) {
        this.query = query;
    }

    /** COUNT(*), or COUNT of the given columns. */
    public static Method count(IProperty... properties) {
        StringBuilder columns = new StringBuilder();
        for (IProperty property : properties) {
            columns.append(columns.length() > 0 ? "," : "").append(property.getQuery());
        }
        return new Method("COUNT(" + (properties.length == 0 ? "*" : columns) + ")");
    }

    @Override
    public String getQuery() {
        return query;
    }
}
