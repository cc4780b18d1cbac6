/*
 * Holds one typed Property per `district` column and resolves column names back to those
 * properties. District_Adapter uses getAllColumnProperties and getProperty, and PROPERTY_CONVERTER
 * exposes the same lookup through DBFlow's content-provider interface.
 */
package com.renrolix.fishing.db;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class District_Table {
  /**
   * Forwards to getProperty, so it throws on the same unknown names.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String columnName) {
      return District_Table.getProperty(columnName);
    }
  };

  public static final Property<String> adcode = new Property<String>(District.class, "adcode");

  public static final Property<String> pabcode = new Property<String>(District.class, "pabcode");

  public static final Property<String> citycode = new Property<String>(District.class, "citycode");

  public static final Property<String> name = new Property<String>(District.class, "name");

  public static final Property<String> level = new Property<String>(District.class, "level");

  public static final Property<String> center = new Property<String>(District.class, "center");

  public static final Property<String> firstletter = new Property<String>(District.class, "firstletter");

  public static final IProperty[] getAllColumnProperties() {
    // The order matches the column order of the adapter's insert statement and bind methods.
    return new IProperty[]{adcode,pabcode,citycode,name,level,center,firstletter};
  }

  public static BaseProperty getProperty(String columnName) {
    // Normalizes the name to the backquoted form the case labels use, so both adcode and `adcode`
    // match. Matching stays case-sensitive, so Adcode falls to the default.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`adcode`": {
        return adcode;
      }
      case "`pabcode`": {
        return pabcode;
      }
      case "`citycode`": {
        return citycode;
      }
      case "`name`": {
        return name;
      }
      case "`level`": {
        return level;
      }
      case "`center`": {
        return center;
      }
      case "`firstletter`": {
        return firstletter;
      }
      // Any name outside the seven columns ends here rather than returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
