/*
 * Declares one typed DBFlow property per column of the `place` table, which queries use to name
 * columns and build conditions, as PlaceService does with Distance and Place_Adapter does with Id.
 * The property types follow the column types in the creation query: long and int properties for
 * integer columns, a double property for Distance, and String properties for text columns.
 * getAllColumnProperties returns them in insert-column order, and getProperty resolves a column
 * name back to its property, which both PROPERTY_CONVERTER and the adapter's getProperty go
 * through.
 */
package com.renrolix.fishing.db;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.DoubleProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Column properties of the {@link Place} table. Use the static variables within
 * to access columns in a type safe manner.
 */
public final class Place_Table {
  /**
   * Holds the converter from a string name to the {@link IProperty}. Used for {@link BaseContentProvider}.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String columnName) {
      // Resolution goes through getProperty, so an unknown column name throws
      // IllegalArgumentException here too.
      return Place_Table.getProperty(columnName);
    }
  };

  /**
   * Id is the primary key; Place_Adapter builds its condition clause and exists check from this
   * property.
   */
  public static final LongProperty Id = new LongProperty(
      Place.class, "Id"
    );

  public static final IntProperty ChargeAmount = new IntProperty(
      Place.class, "ChargeAmount"
    );

  public static final Property<String> FishType = new Property<String>(
      Place.class, "FishType"
    );

  public static final Property<String> PlaceDetail = new Property<String>(
      Place.class, "PlaceDetail"
    );

  public static final LongProperty Owner = new LongProperty(
      Place.class, "Owner"
    );

  public static final Property<String> Province = new Property<String>(
      Place.class, "Province"
    );

  public static final Property<String> City = new Property<String>(
      Place.class, "City"
    );

  public static final Property<String> County = new Property<String>(
      Place.class, "County"
    );

  /**
   * X and Y are stored as text, so comparisons on them through these properties are string
   * comparisons, where "10" sorts before "9".
   */
  public static final Property<String> X = new Property<String>(
      Place.class, "X"
    );

  public static final Property<String> Y = new Property<String>(
      Place.class, "Y"
    );

  public static final Property<String> PlaceType = new Property<String>(
      Place.class, "PlaceType"
    );

  public static final IntProperty Charge = new IntProperty(
      Place.class, "Charge"
    );

  public static final Property<String> PlaceName = new Property<String>(
      Place.class, "PlaceName"
    );

  public static final Property<String> Pics = new Property<String>(
      Place.class, "Pics"
    );

  public static final IntProperty PlaceScore = new IntProperty(
      Place.class, "PlaceScore"
    );

  public static final IntProperty CollectCount = new IntProperty(
      Place.class, "CollectCount"
    );

  public static final Property<String> Address = new Property<String>(
      Place.class, "Address"
    );

  public static final Property<String> Telephone = new Property<String>(
      Place.class, "Telephone"
    );

  /**
   * HasCollect is typed Boolean here while the column is INTEGER, holding the 1 or 0 the adapter
   * writes.
   */
  public static final Property<Boolean> HasCollect = new Property<Boolean>(
      Place.class, "HasCollect"
    );

  /**
   * Distance is the only double property and is the sort key of PlaceService.getAll.
   */
  public static final DoubleProperty Distance = new DoubleProperty(
      Place.class, "Distance"
    );

  public static final IntProperty PlaceLevel = new IntProperty(
      Place.class, "PlaceLevel"
    );

  public static final IntProperty OrderNum = new IntProperty(
      Place.class, "OrderNum"
    );

  public final static IProperty[] getAllColumnProperties() {
    // A new array is built on each call, so a caller can change it without affecting later calls;
    // the order matches the insert query's columns, Id first and OrderNum last.
    return new IProperty[]{Id, ChargeAmount, FishType, PlaceDetail, Owner, Province, City, County, X, Y, PlaceType, Charge, PlaceName, Pics, PlaceScore, CollectCount, Address, Telephone, HasCollect, Distance, PlaceLevel, OrderNum};
  }

  public final static BaseProperty getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both Distance and `Distance` reach the
    // `Distance` case; matching is exact and case-sensitive, so distance does not.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Id`": {
        return Id;
      }
      case "`ChargeAmount`": {
        return ChargeAmount;
      }
      case "`FishType`": {
        return FishType;
      }
      case "`PlaceDetail`": {
        return PlaceDetail;
      }
      case "`Owner`": {
        return Owner;
      }
      case "`Province`": {
        return Province;
      }
      case "`City`": {
        return City;
      }
      case "`County`": {
        return County;
      }
      case "`X`": {
        return X;
      }
      case "`Y`": {
        return Y;
      }
      case "`PlaceType`": {
        return PlaceType;
      }
      case "`Charge`": {
        return Charge;
      }
      case "`PlaceName`": {
        return PlaceName;
      }
      case "`Pics`": {
        return Pics;
      }
      case "`PlaceScore`": {
        return PlaceScore;
      }
      case "`CollectCount`": {
        return CollectCount;
      }
      case "`Address`": {
        return Address;
      }
      case "`Telephone`": {
        return Telephone;
      }
      case "`HasCollect`": {
        return HasCollect;
      }
      case "`Distance`": {
        return Distance;
      }
      case "`PlaceLevel`": {
        return PlaceLevel;
      }
      case "`OrderNum`": {
        return OrderNum;
      }
      default:
        // Any name outside the 22 columns ends here, including a correct name written in the wrong
        // case.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
