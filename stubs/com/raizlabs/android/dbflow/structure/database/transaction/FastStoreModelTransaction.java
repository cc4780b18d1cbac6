// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/** Inserts a list of models through one compiled INSERT statement. */
public final class FastStoreModelTransaction<T> implements ITransaction {
    private final ModelAdapter<T> adapter;
    private final List<T> models;

    FastStoreModelTransaction(Builder<T> builder) {
        adapter = builder.adapter;
        models = builder.models;
    }

    public static <T> Builder<T> insertBuilder(ModelAdapter<T> adapter) {
        return new Builder<>(adapter);
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        DatabaseStatement statement = databaseWrapper.compileStatement(adapter.getInsertStatementQuery());
        try {
            for (T model : models) {
                adapter.bindToInsertStatement(statement, model, 0);
                // The row id is dropped; DBFlow's insert builder writes it back into an
                // auto-increment key.
                statement.executeInsert();
            }
        } finally {
            statement.close();
        }
    }

    public static final class Builder<T> {
        final ModelAdapter<T> adapter;
        final List<T> models = new ArrayList<>();

        Builder(ModelAdapter<T> adapter) {
            this.adapter = adapter;
        }

        public Builder<T> addAll(List<T> models) {
            this.models.addAll(models);
            return this;
        }

        public FastStoreModelTransaction<T> build() {
            return new FastStoreModelTransaction<>(this);
        }
    }
}
