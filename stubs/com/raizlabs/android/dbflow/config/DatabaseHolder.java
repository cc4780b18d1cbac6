// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves.
package com.raizlabs.android.dbflow.config;

import java.util.HashMap;
import java.util.Map;

/** Maps each model class to its database; subclassed by the generated holder. */
public abstract class DatabaseHolder {
    final Map<Class<?>, DatabaseDefinition> databaseDefinitionMap = new HashMap<>();

    public void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
        databaseDefinitionMap.put(table, databaseDefinition);
    }
}
