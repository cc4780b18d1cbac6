/*
 * Maps Place objects to and from rows of the `place` table for DBFlow. Writes take two routes:
 * bindToInsertValues fills ContentValues by column key, while bindToInsertStatement binds the 22
 * positional parameters of the insert query. Both use the same column order as getCreationQuery,
 * getInsertStatementQuery and Place_Table.getAllColumnProperties. loadFromCursor reverses this by
 * looking each column up by name, and getPrimaryConditionClause ties a model to its row through
 * Id, which exists relies on. Null strings become SQL NULL on the way in, and absent or NULL
 * columns become null, 0 or false on the way out.
 */
package com.renrolix.fishing.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * This is used to convert the {@link Place} into SQL statements such as
 * creating the table and inserting/deleting ultimately into a database.
 */
public final class Place_Adapter extends ModelAdapter<Place> {
  public Place_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Place> getModelClass() {
    return Place.class;
  }

  @Override
  public final String getTableName() {
    // The name carries backticks, the same quoting the creation and insert queries use for the
    // table.
    return "`place`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Delegating keeps the adapter and Place_Table on one column list, in the same order as the
    // insert query's columns.
    return Place_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Place model) {
    // Keys are the column names from Place_Table, so this map fills all 22 columns, Id included.
    // Primitive getters go in directly, while each String field is null-checked and written with
    // putNull when absent, so its key is still present in the map.
    values.put(Place_Table.Id.getCursorKey(), model.getId());
    values.put(Place_Table.ChargeAmount.getCursorKey(), model.getChargeAmount());
    if (model.getFishType() != null) {
      values.put(Place_Table.FishType.getCursorKey(), model.getFishType());
    } else {
      values.putNull(Place_Table.FishType.getCursorKey());
    }
    if (model.getPlaceDetail() != null) {
      values.put(Place_Table.PlaceDetail.getCursorKey(), model.getPlaceDetail());
    } else {
      values.putNull(Place_Table.PlaceDetail.getCursorKey());
    }
    values.put(Place_Table.Owner.getCursorKey(), model.getOwner());
    if (model.getProvince() != null) {
      values.put(Place_Table.Province.getCursorKey(), model.getProvince());
    } else {
      values.putNull(Place_Table.Province.getCursorKey());
    }
    if (model.getCity() != null) {
      values.put(Place_Table.City.getCursorKey(), model.getCity());
    } else {
      values.putNull(Place_Table.City.getCursorKey());
    }
    if (model.getCounty() != null) {
      values.put(Place_Table.County.getCursorKey(), model.getCounty());
    } else {
      values.putNull(Place_Table.County.getCursorKey());
    }
    if (model.getX() != null) {
      values.put(Place_Table.X.getCursorKey(), model.getX());
    } else {
      values.putNull(Place_Table.X.getCursorKey());
    }
    if (model.getY() != null) {
      values.put(Place_Table.Y.getCursorKey(), model.getY());
    } else {
      values.putNull(Place_Table.Y.getCursorKey());
    }
    if (model.getPlaceType() != null) {
      values.put(Place_Table.PlaceType.getCursorKey(), model.getPlaceType());
    } else {
      values.putNull(Place_Table.PlaceType.getCursorKey());
    }
    values.put(Place_Table.Charge.getCursorKey(), model.getCharge());
    if (model.getPlaceName() != null) {
      values.put(Place_Table.PlaceName.getCursorKey(), model.getPlaceName());
    } else {
      values.putNull(Place_Table.PlaceName.getCursorKey());
    }
    if (model.getPics() != null) {
      values.put(Place_Table.Pics.getCursorKey(), model.getPics());
    } else {
      values.putNull(Place_Table.Pics.getCursorKey());
    }
    values.put(Place_Table.PlaceScore.getCursorKey(), model.getPlaceScore());
    values.put(Place_Table.CollectCount.getCursorKey(), model.getCollectCount());
    if (model.getAddress() != null) {
      values.put(Place_Table.Address.getCursorKey(), model.getAddress());
    } else {
      values.putNull(Place_Table.Address.getCursorKey());
    }
    if (model.getTelephone() != null) {
      values.put(Place_Table.Telephone.getCursorKey(), model.getTelephone());
    } else {
      values.putNull(Place_Table.Telephone.getCursorKey());
    }
    // HasCollect is an INTEGER column, so the boolean is stored as 1 or 0; loadFromCursor treats
    // only 1 as true.
    values.put(Place_Table.HasCollect.getCursorKey(), model.isHasCollect() ? 1 : 0);
    // Distance goes into the REAL column; PlaceService.getAll sorts on this stored value.
    values.put(Place_Table.Distance.getCursorKey(), model.getDistance());
    values.put(Place_Table.PlaceLevel.getCursorKey(), model.getPlaceLevel());
    values.put(Place_Table.OrderNum.getCursorKey(), model.getOrderNum());
  }

  @Override
  public final void bindToContentValues(ContentValues values, Place model) {
    // Content values for updates reuse the insert mapping, so an update also writes Id with the
    // model's current value.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Place model, int start) {
    // Parameters are 1-based and shifted by start, so with start 0 Id binds to 1 and OrderNum to
    // 22, and with start 5 they would be 6 and 27. Each bind position must match the column order
    // in getInsertStatementQuery, so adding or moving a column means changing both together.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getChargeAmount());
    // String columns bind NULL explicitly when the getter returns null instead of passing null to
    // bindString.
    if (model.getFishType() != null) {
      statement.bindString(3 + start, model.getFishType());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getPlaceDetail() != null) {
      statement.bindString(4 + start, model.getPlaceDetail());
    } else {
      statement.bindNull(4 + start);
    }
    statement.bindLong(5 + start, model.getOwner());
    if (model.getProvince() != null) {
      statement.bindString(6 + start, model.getProvince());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getCity() != null) {
      statement.bindString(7 + start, model.getCity());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getCounty() != null) {
      statement.bindString(8 + start, model.getCounty());
    } else {
      statement.bindNull(8 + start);
    }
    if (model.getX() != null) {
      statement.bindString(9 + start, model.getX());
    } else {
      statement.bindNull(9 + start);
    }
    if (model.getY() != null) {
      statement.bindString(10 + start, model.getY());
    } else {
      statement.bindNull(10 + start);
    }
    if (model.getPlaceType() != null) {
      statement.bindString(11 + start, model.getPlaceType());
    } else {
      statement.bindNull(11 + start);
    }
    statement.bindLong(12 + start, model.getCharge());
    if (model.getPlaceName() != null) {
      statement.bindString(13 + start, model.getPlaceName());
    } else {
      statement.bindNull(13 + start);
    }
    if (model.getPics() != null) {
      statement.bindString(14 + start, model.getPics());
    } else {
      statement.bindNull(14 + start);
    }
    statement.bindLong(15 + start, model.getPlaceScore());
    statement.bindLong(16 + start, model.getCollectCount());
    if (model.getAddress() != null) {
      statement.bindString(17 + start, model.getAddress());
    } else {
      statement.bindNull(17 + start);
    }
    if (model.getTelephone() != null) {
      statement.bindString(18 + start, model.getTelephone());
    } else {
      statement.bindNull(18 + start);
    }
    // The boolean becomes 1L or 0L to match the INTEGER HasCollect column and the 1 or 0 written
    // by bindToInsertValues.
    statement.bindLong(19 + start, model.isHasCollect() ? 1L : 0L);
    // Distance is the only column bound as a double, matching its REAL type.
    statement.bindDouble(20 + start, model.getDistance());
    statement.bindLong(21 + start, model.getPlaceLevel());
    statement.bindLong(22 + start, model.getOrderNum());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Place model) {
    // Binding with no offset places the model's values at parameters 1 to 22.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    // Twenty-two placeholders, one per column, in the exact order bindToInsertStatement binds
    // them.
    return "INSERT INTO `place`(`Id`,`ChargeAmount`,`FishType`,`PlaceDetail`,`Owner`,`Province`,`City`,`County`,`X`,`Y`,`PlaceType`,`Charge`,`PlaceName`,`Pics`,`PlaceScore`,`CollectCount`,`Address`,`Telephone`,`HasCollect`,`Distance`,`PlaceLevel`,`OrderNum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same text as the insert query, so bindToStatement, which binds at offset 0, lines up with
    // these placeholders as well.
    return "INSERT INTO `place`(`Id`,`ChargeAmount`,`FishType`,`PlaceDetail`,`Owner`,`Province`,`City`,`County`,`X`,`Y`,`PlaceType`,`Charge`,`PlaceName`,`Pics`,`PlaceScore`,`CollectCount`,`Address`,`Telephone`,`HasCollect`,`Distance`,`PlaceLevel`,`OrderNum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table and its rows untouched on repeated creation; PRIMARY
    // KEY(Id) means a plain INSERT of a second row with an Id already present violates the key.
    return "CREATE TABLE IF NOT EXISTS `place`(`Id` INTEGER,`ChargeAmount` INTEGER,`FishType` TEXT,`PlaceDetail` TEXT,`Owner` INTEGER,`Province` TEXT,`City` TEXT,`County` TEXT,`X` TEXT,`Y` TEXT,`PlaceType` TEXT,`Charge` INTEGER,`PlaceName` TEXT,`Pics` TEXT,`PlaceScore` INTEGER,`CollectCount` INTEGER,`Address` TEXT,`Telephone` TEXT,`HasCollect` INTEGER,`Distance` REAL,`PlaceLevel` INTEGER,`OrderNum` INTEGER, PRIMARY KEY(`Id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Place model) {
    // Each column is found by name rather than position, so any projection order works. An index
    // of -1 means the cursor lacks the column, and both that case and an SQL NULL fall back to 0
    // for numbers and null for strings.
    int index_Id = cursor.getColumnIndex("Id");
    if(index_Id != -1 && !cursor.isNull(index_Id)) {
      model.setId(cursor.getLong(index_Id));
    } else {
      model.setId(0L);
    }
    int index_ChargeAmount = cursor.getColumnIndex("ChargeAmount");
    if(index_ChargeAmount != -1 && !cursor.isNull(index_ChargeAmount)) {
      model.setChargeAmount(cursor.getInt(index_ChargeAmount));
    } else {
      model.setChargeAmount(0);
    }
    int index_FishType = cursor.getColumnIndex("FishType");
    if(index_FishType != -1 && !cursor.isNull(index_FishType)) {
      model.setFishType(cursor.getString(index_FishType));
    } else {
      model.setFishType(null);
    }
    int index_PlaceDetail = cursor.getColumnIndex("PlaceDetail");
    if(index_PlaceDetail != -1 && !cursor.isNull(index_PlaceDetail)) {
      model.setPlaceDetail(cursor.getString(index_PlaceDetail));
    } else {
      model.setPlaceDetail(null);
    }
    int index_Owner = cursor.getColumnIndex("Owner");
    if(index_Owner != -1 && !cursor.isNull(index_Owner)) {
      model.setOwner(cursor.getLong(index_Owner));
    } else {
      model.setOwner(0L);
    }
    int index_Province = cursor.getColumnIndex("Province");
    if(index_Province != -1 && !cursor.isNull(index_Province)) {
      model.setProvince(cursor.getString(index_Province));
    } else {
      model.setProvince(null);
    }
    int index_City = cursor.getColumnIndex("City");
    if(index_City != -1 && !cursor.isNull(index_City)) {
      model.setCity(cursor.getString(index_City));
    } else {
      model.setCity(null);
    }
    int index_County = cursor.getColumnIndex("County");
    if(index_County != -1 && !cursor.isNull(index_County)) {
      model.setCounty(cursor.getString(index_County));
    } else {
      model.setCounty(null);
    }
    int index_X = cursor.getColumnIndex("X");
    if(index_X != -1 && !cursor.isNull(index_X)) {
      model.setX(cursor.getString(index_X));
    } else {
      model.setX(null);
    }
    int index_Y = cursor.getColumnIndex("Y");
    if(index_Y != -1 && !cursor.isNull(index_Y)) {
      model.setY(cursor.getString(index_Y));
    } else {
      model.setY(null);
    }
    int index_PlaceType = cursor.getColumnIndex("PlaceType");
    if(index_PlaceType != -1 && !cursor.isNull(index_PlaceType)) {
      model.setPlaceType(cursor.getString(index_PlaceType));
    } else {
      model.setPlaceType(null);
    }
    int index_Charge = cursor.getColumnIndex("Charge");
    if(index_Charge != -1 && !cursor.isNull(index_Charge)) {
      model.setCharge(cursor.getInt(index_Charge));
    } else {
      model.setCharge(0);
    }
    int index_PlaceName = cursor.getColumnIndex("PlaceName");
    if(index_PlaceName != -1 && !cursor.isNull(index_PlaceName)) {
      model.setPlaceName(cursor.getString(index_PlaceName));
    } else {
      model.setPlaceName(null);
    }
    int index_Pics = cursor.getColumnIndex("Pics");
    if(index_Pics != -1 && !cursor.isNull(index_Pics)) {
      model.setPics(cursor.getString(index_Pics));
    } else {
      model.setPics(null);
    }
    int index_PlaceScore = cursor.getColumnIndex("PlaceScore");
    if(index_PlaceScore != -1 && !cursor.isNull(index_PlaceScore)) {
      model.setPlaceScore(cursor.getInt(index_PlaceScore));
    } else {
      model.setPlaceScore(0);
    }
    int index_CollectCount = cursor.getColumnIndex("CollectCount");
    if(index_CollectCount != -1 && !cursor.isNull(index_CollectCount)) {
      model.setCollectCount(cursor.getInt(index_CollectCount));
    } else {
      model.setCollectCount(0);
    }
    int index_Address = cursor.getColumnIndex("Address");
    if(index_Address != -1 && !cursor.isNull(index_Address)) {
      model.setAddress(cursor.getString(index_Address));
    } else {
      model.setAddress(null);
    }
    int index_Telephone = cursor.getColumnIndex("Telephone");
    if(index_Telephone != -1 && !cursor.isNull(index_Telephone)) {
      model.setTelephone(cursor.getString(index_Telephone));
    } else {
      model.setTelephone(null);
    }
    int index_HasCollect = cursor.getColumnIndex("HasCollect");
    if(index_HasCollect != -1 && !cursor.isNull(index_HasCollect)) {
      // Only a stored value of exactly 1 reads as true; 0, 2 or any other integer reads as false.
      model.setHasCollect(cursor.getInt(index_HasCollect) == 1);
    } else {
      model.setHasCollect(false);
    }
    int index_Distance = cursor.getColumnIndex("Distance");
    if(index_Distance != -1 && !cursor.isNull(index_Distance)) {
      model.setDistance(cursor.getDouble(index_Distance));
    } else {
      model.setDistance(0);
    }
    int index_PlaceLevel = cursor.getColumnIndex("PlaceLevel");
    if(index_PlaceLevel != -1 && !cursor.isNull(index_PlaceLevel)) {
      model.setPlaceLevel(cursor.getInt(index_PlaceLevel));
    } else {
      model.setPlaceLevel(0);
    }
    int index_OrderNum = cursor.getColumnIndex("OrderNum");
    if(index_OrderNum != -1 && !cursor.isNull(index_OrderNum)) {
      model.setOrderNum(cursor.getInt(index_OrderNum));
    } else {
      model.setOrderNum(0);
    }
  }

  @Override
  public final boolean exists(Place model, DatabaseWrapper wrapper) {
    // Counts rows whose Id equals the model's Id and reports true when at least one matches; with
    // Id as the primary key the count is 0 or 1.
    return new Select(Method.count()).from(Place.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Place model) {
    // The clause holds a single condition, Id equal to the model's Id, which is enough to pick out
    // one row because Id is the table's only key column.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Place_Table.Id.eq(model.getId()));
    return clause;
  }

  @Override
  public final Place newInstance() {
    // Gives the library an empty Place that loadFromCursor then fills from a row.
    return new Place();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Delegates to Place_Table, which throws IllegalArgumentException for any name that is not one
    // of the 22 columns.
    return Place_Table.getProperty(name);
  }
}
