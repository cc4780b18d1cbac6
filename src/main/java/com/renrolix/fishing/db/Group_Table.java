/*
 * Holds one typed property per `group` column and resolves a column name back to its property;
 * Group_Adapter and PROPERTY_CONVERTER both use that lookup.
 */
package com.renrolix.fishing.db;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Group_Table {
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String columnName) {
      return Group_Table.getProperty(columnName);
    }
  };

  /**
   * Id and PNum use LongProperty and IntProperty to match the long and int fields, so conditions
   * such as Id.eq take a primitive value.
   */
  public static final LongProperty Id = new LongProperty(Group.class, "Id");

  public static final Property<String> GroupName = new Property<String>(Group.class, "GroupName");

  public static final Property<String> GroupPic = new Property<String>(Group.class, "GroupPic");

  public static final Property<String> GroupDetail = new Property<String>(Group.class, "GroupDetail");

  public static final IntProperty PNum = new IntProperty(Group.class, "PNum");

  public static final IProperty[] getAllColumnProperties() {
    // Same order as the adapter's insert columns.
    return new IProperty[]{Id,GroupName,GroupPic,GroupDetail,PNum};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting the name first lets both Id and `Id` reach the matching case; the match is
    // case-sensitive.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Id`": {
        return Id;
      }
      case "`GroupName`": {
        return GroupName;
      }
      case "`GroupPic`": {
        return GroupPic;
      }
      case "`GroupDetail`": {
        return GroupDetail;
      }
      case "`PNum`": {
        return PNum;
      }
      default: {
        // Unknown names, including ones that differ only in case, throw instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
