// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/** The rest of a SELECT: table, conditions, order and limit; values are bound as parameters. */
public class From<T> {
    private final String columns;
    private final Class<T> table;
    private final ModelAdapter<T> adapter;
    private final List<SQLOperator> conditions = new ArrayList<>();
    private final List<String> orders = new ArrayList<>();
    private int limit = -1;

    From(String columns, Class<T> table) {
        this.columns = columns;
        this.table = table;
        adapter = FlowManager.getModelAdapter(table);
    }

    /**
     * The conditions are added to this same From, which is returned, so repeated where() calls
     * pile up; DBFlow's where() returns a separate Where object.
     */
    public From<T> where(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            this.conditions.add(condition);
        }
        return this;
    }

    public From<T> orderBy(IProperty property, boolean ascending) {
        orders.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public From<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    public List<T> queryList() {
        List<String> args = new ArrayList<>();
        String query = getQuery(args);
        List<T> list = new ArrayList<>();
        Cursor cursor = FlowManager.getDatabaseForTable(table).getWritableDatabase().getDatabase()
                .rawQuery(query, args.toArray(new String[0]));
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** The first row, or null when none matches. */
    public T querySingle() {
        limit = 1;
        List<T> list = queryList();
        return list.isEmpty() ? null : list.get(0);
    }

    /** The number in the first column of the first row (a COUNT select). */
    public long count(DatabaseWrapper wrapper) {
        List<String> args = new ArrayList<>();
        String query = getQuery(args);
        return DatabaseUtils.longForQuery(wrapper.getDatabase(), query, args.toArray(new String[0]));
    }

    private String getQuery(List<String> args) {
        StringBuilder query = new StringBuilder("SELECT ").append(columns)
                .append(" FROM ").append(adapter.getTableName());
        for (int i = 0; i < conditions.size(); i++) {
            query.append(i == 0 ? " WHERE " : " AND ").append(conditions.get(i).getQuery(args));
        }
        for (int i = 0; i < orders.size(); i++) {
            query.append(i == 0 ? " ORDER BY " : ",").append(orders.get(i));
        }
        if (limit >= 0) {
            // The limit is bound as a parameter here, whereas DBFlow writes the number into the
            // SQL text.
            query.append(" LIMIT ?");
            args.add(String.valueOf(limit));
        }
        return query.toString();
    }
}
