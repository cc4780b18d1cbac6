// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One SQLite database: its tables' adapters, filled in by the generated subclass. */
public abstract class DatabaseDefinition {
    final List<Class<?>> models = new ArrayList<>();
    final Map<String, Class<?>> modelTableNames = new HashMap<>();
    final Map<Class<?>, ModelAdapter> modelAdapters = new HashMap<>();

    private DatabaseWrapper database;

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract boolean isForeignKeysSupported();

    public abstract boolean isInMemory();

    public abstract boolean backupEnabled();

    public abstract boolean areConsistencyChecksEnabled();

    public abstract int getDatabaseVersion();

    public abstract String getDatabaseName();

    public Transaction.Builder beginTransactionAsync(ITransaction transaction) {
        return new Transaction.Builder(transaction, this);
    }

    /** Opens (creating or upgrading) the database file on first use. */
    public synchronized DatabaseWrapper getWritableDatabase() {
        if (database == null) {
            database = new DatabaseWrapper(new OpenHelper(FlowManager.getContext()).getWritableDatabase());
        }
        return database;
    }

    private class OpenHelper extends SQLiteOpenHelper {
        private final Context context;

        OpenHelper(Context context) {
            super(context, isInMemory() ? null : DatabaseDefinition.this.getDatabaseName() + ".db", null,
                    getDatabaseVersion());
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            onUpgrade(db, -1, getDatabaseVersion());
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only the SQL scripts in assets run here; DBFlow also runs the Migration classes
            // registered for the database, which this stub never looks for.
            for (Class<?> model : models) {
                db.execSQL(modelAdapters.get(model).getCreationQuery());
            }
            // Scripts assets/migrations/<name>/<version>.sql for oldVersion < version <= newVersion;
            // 0.sql runs only when the database is created.
            for (int version = oldVersion + 1; version <= newVersion; version++) {
                String path = "migrations/" + DatabaseDefinition.this.getDatabaseName() + "/" + version + ".sql";
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        context.getAssets().open(path), StandardCharsets.UTF_8))) {
                    StringBuilder statement = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        line = line.trim();
                        if (line.isEmpty() || line.startsWith("--")) {
                            continue;
                        }
                        statement.append(line).append('\n');
                        if (line.endsWith(";")) {
                            db.execSQL(statement.toString());
                            statement.setLength(0);
                        }
                    }
                } catch (IOException e) {
                    // no script for this version
                }
            }
        }
    }
}
