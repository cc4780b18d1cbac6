// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves.
package com.raizlabs.android.dbflow.sql.language.property;

/** Something that can be selected or ordered by: a column or a method. */
public interface IProperty {
    String getQuery();
}
