/*
 * Holds the DBFlow column properties of the `cfg` table and maps a column name to its property.
 * Names are first quoted with backticks if needed, so "type" and "`type`" both return the type
 * property. Any other name throws IllegalArgumentException, and PROPERTY_CONVERTER exposes the
 * same lookup.
 */
package com.renrolix.fishing.db;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Cfg_Table {
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String columnName) {
      return Cfg_Table.getProperty(columnName);
    }
  };

  public static final Property<String> type = new Property<>(Cfg.class, "type");

  public static final Property<String> content = new Property<>(Cfg.class, "content");

  /**
   * ver and updated use typed int and long properties, matching the getInt and getLong reads in
   * Cfg_Adapter.
   */
  public static final IntProperty ver = new IntProperty(Cfg.class, "ver");

  public static final LongProperty updated = new LongProperty(Cfg.class, "updated");

  public static final IProperty[] getAllColumnProperties() {
    // A fresh array on each call, in the same order as the adapter's insert columns.
    return new IProperty[]{type,content,ver,updated};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets the switch compare only backtick-quoted names.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`type`": {
        return type;
      }
      case "`content`": {
        return content;
      }
      case "`ver`": {
        return ver;
      }
      case "`updated`": {
        return updated;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
