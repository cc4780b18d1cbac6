// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** A condition: its SQL text with ? placeholders, whose values it appends to args. */
public interface SQLOperator {
    String getQuery(List<String> args);
}
