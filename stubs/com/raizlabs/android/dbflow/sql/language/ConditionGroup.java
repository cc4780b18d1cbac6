// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/** Conditions joined by AND. */
public class ConditionGroup implements SQLOperator {
    private final List<SQLOperator> conditions = new ArrayList<>();

    /**
     * Only AND joins exist here; DBFlow's group also offers or().
     */
    public static ConditionGroup clause() {
        return new ConditionGroup();
    }

    public ConditionGroup and(SQLOperator condition) {
        conditions.add(condition);
        return this;
    }

    @Override
    public String getQuery(List<String> args) {
        StringBuilder query = new StringBuilder("(");
        for (SQLOperator condition : conditions) {
            if (query.length() > 1) {
                query.append(" AND ");
            }
            query.append(condition.getQuery(args));
        }
        return query.append(')').toString();
    }
}
