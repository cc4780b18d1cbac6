// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class FlowManager {
    private static Context context;
    private static DatabaseHolder holder;

    /** Registers the databases of the generated holder; each opens its file on first use. */
    public static void init(FlowConfig config) {
        context = config.context;
        holder = new GeneratedDatabaseHolder();
    }

    public static Context getContext() {
        return context;
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        for (DatabaseDefinition definition : holder.databaseDefinitionMap.values()) {
            if (definition.getAssociatedDatabaseClassFile() == databaseClass) {
                return definition;
            }
        }
        throw new IllegalArgumentException("Database " + databaseClass.getName() + " is not registered");
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        // A table that is not registered gives null here, unlike DBFlow, which throws
        // InvalidDBConfiguration.
        return holder.databaseDefinitionMap.get(table);
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).modelAdapters.get(table);
    }
}
