// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs its work inside one SQLite transaction: execute() on a background queue, where the caller
 * does not wait; executeSync() on the calling thread.
 */
public final class Transaction {
    private static final Executor QUEUE = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DBFlow Transaction Queue");
        thread.setDaemon(true);
        return thread;
    });

    private final ITransaction transaction;
    private final DatabaseDefinition databaseDefinition;

    Transaction(Builder builder) {
        transaction = builder.transaction;
        databaseDefinition = builder.databaseDefinition;
    }

    public void execute() {
        // No success or error callbacks exist here; an exception from the work is thrown on the
        // queue thread, where DBFlow can hand it to an error callback.
        QUEUE.execute(this::executeSync);
    }

    public void executeSync() {
        DatabaseWrapper wrapper = databaseDefinition.getWritableDatabase();
        wrapper.getDatabase().beginTransaction();
        try {
            transaction.execute(wrapper);
            wrapper.getDatabase().setTransactionSuccessful();
        } finally {
            wrapper.getDatabase().endTransaction();
        }
    }

    public static final class Builder {
        final ITransaction transaction;
        final DatabaseDefinition databaseDefinition;

        public Builder(ITransaction transaction, DatabaseDefinition databaseDefinition) {
            this.transaction = transaction;
            this.databaseDefinition = databaseDefinition;
        }

        public Transaction build() {
            return new Transaction(this);
        }
    }
}
