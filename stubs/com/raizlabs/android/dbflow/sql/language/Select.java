// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/** SELECT * , or SELECT of the given columns. */
public class Select {
    private final IProperty[] properties;

    public Select(IProperty... properties) {
        this.properties = properties;
    }

    public <T> From<T> from(Class<T> table) {
        StringBuilder columns = new StringBuilder();
        for (IProperty property : properties) {
            columns.append(columns.length() > 0 ? "," : "").append(property.getQuery());
        }
        return new From<>(properties.length == 0 ? "*" : columns.toString(), table);
    }
}
