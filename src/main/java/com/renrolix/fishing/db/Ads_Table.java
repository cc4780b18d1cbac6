/*
 * Holds the DBFlow column properties of the `ads` table and maps a column name to its property.
 * getProperty first adds backticks if needed, so "AdName" and "`AdName`" both resolve to AdName.
 * Any other name throws IllegalArgumentException. PROPERTY_CONVERTER offers the same lookup to
 * content-provider code.
 */
package com.renrolix.fishing.db;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Ads_Table {
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String columnName) {
      return Ads_Table.getProperty(columnName);
    }
  };

  public static final Property<String> AdName = new Property<>(Ads.class, "AdName");

  public static final Property<String> AdPhoto = new Property<>(Ads.class, "AdPhoto");

  public static final Property<String> AdUrl = new Property<>(Ads.class, "AdUrl");

  public static final IProperty[] getAllColumnProperties() {
    // A new array is built on each call, in the same column order as the adapter's insert query.
    return new IProperty[]{AdName,AdPhoto,AdUrl};
  }

  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`AdName`": {
        return AdName;
      }
      case "`AdPhoto`": {
        return AdPhoto;
      }
      case "`AdUrl`": {
        return AdUrl;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
