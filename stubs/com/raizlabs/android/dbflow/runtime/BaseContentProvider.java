// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves.
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public abstract class BaseContentProvider {

    /** Turns a column name into its property (each generated *_Table has one). */
    public interface PropertyConverter {
        IProperty fromName(String columnName);
    }
}
