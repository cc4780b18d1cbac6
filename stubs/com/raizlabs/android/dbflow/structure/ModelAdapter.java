// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/** Table mapping of one model; the generated subclasses supply the SQL and the bindings. */
public abstract class ModelAdapter<T> {
    private final DatabaseDefinition databaseDefinition;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract IProperty[] getAllColumnProperties();

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToStatement(DatabaseStatement statement, T model);

    public abstract String getInsertStatementQuery();

    public abstract String getCompiledStatementQuery();

    public abstract String getCreationQuery();

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract ConditionGroup getPrimaryConditionClause(T model);

    public abstract T newInstance();

    public abstract BaseProperty getProperty(String columnName);

    /** Updates the row with the model's primary key, or inserts the model when there is none. */
    public void save(T model) {
        DatabaseWrapper wrapper = databaseDefinition.getWritableDatabase();
        if (exists(model, wrapper)) {
            ContentValues values = new ContentValues();
            bindToContentValues(values, model);
            List<String> args = new ArrayList<>();
            String where = getPrimaryConditionClause(model).getQuery(args);
            // When this update changes no row, nothing is inserted here; DBFlow's save then falls
            // back to an insert.
            wrapper.getDatabase().update(getTableName(), values, where, args.toArray(new String[0]));
        } else {
            DatabaseStatement statement = wrapper.compileStatement(getInsertStatementQuery());
            bindToInsertStatement(statement, model, 0);
            // The new row id is dropped, so an auto-increment key is not written back into the
            // model as DBFlow does.
            statement.executeInsert();
            statement.close();
        }
    }
}
