// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** column = value, the value bound as a parameter. */
public class Condition implements SQLOperator {
    private final String column;
    private final Object value;

    public Condition(String column, Object value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public String getQuery(List<String> args) {
        if (value == null) {
            return column + " IS NULL";
        }
        args.add(String.valueOf(value));
        return column + "=?";
    }
}
