/*
 * Maps Show objects to and from the `show` SQLite table for DBFlow. It supplies the table name and
 * create statement, copies the nineteen persisted fields into ContentValues or a prepared insert
 * statement, and fills a Show back from a cursor row. The binding methods, the insert query and
 * the create query all list the columns in one fixed order, Id first and Distance last, and that
 * order must stay identical across them. Rows are identified by Id alone through
 * getPrimaryConditionClause, which exists also uses. ShowService.replaceAll reaches this adapter
 * through FlowManager.getModelAdapter for its bulk insert.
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
 * The class and every override are final, so column handling cannot be altered by subclassing. A
 * new persisted field in Show needs matching changes in each column list and binding method here.
 */
public final class Show_Adapter extends ModelAdapter<Show> {
  /**
   * Creates an instance of this adapter.
   *
   * @param holder Database Holder
   * @param databaseDefinition The associated database.
   */
  public Show_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Show> getModelClass() {
    return Show.class;
  }

  @Override
  public final String getTableName() {
    // The name is back-quoted so it goes into SQL as a quoted identifier; every query string in
    // this class uses the same quoted form.
    return "`show`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Show_Table.getAllColumnProperties();
  }

  /**
   * Writes every column under its cursor key. A null String field becomes SQL NULL through
   * putNull. The long fields, the booleans and the double are always written, with booleans as 1
   * or 0. Id is included, so inserting a Show whose Id is already in the table violates the
   * primary key.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, Show model) {
    contentValues.put(Show_Table.Id.getCursorKey(), model.getId());
    contentValues.put(Show_Table.UserId.getCursorKey(), model.getUserId());
    if (model.getUserphoto() != null) {
      contentValues.put(Show_Table.Userphoto.getCursorKey(), model.getUserphoto());
    } else {
      contentValues.putNull(Show_Table.Userphoto.getCursorKey());
    }

    if (model.getUserNickname() != null) {
      contentValues.put(Show_Table.UserNickname.getCursorKey(), model.getUserNickname());
    } else {
      contentValues.putNull(Show_Table.UserNickname.getCursorKey());
    }

    contentValues.put(Show_Table.Createdatetime.getCursorKey(), model.getCreatedatetime());
    contentValues.put(Show_Table.PraiseCount.getCursorKey(), model.getPraiseCount());
    contentValues.put(Show_Table.CommentCount.getCursorKey(), model.getCommentCount());
    contentValues.put(Show_Table.FisherGroupId.getCursorKey(), model.getFisherGroupId());
    contentValues.put(Show_Table.FishPlaceId.getCursorKey(), model.getFishPlaceId());
    if (model.getShowType() != null) {
      contentValues.put(Show_Table.ShowType.getCursorKey(), model.getShowType());
    } else {
      contentValues.putNull(Show_Table.ShowType.getCursorKey());
    }

    if (model.getShowTitle() != null) {
      contentValues.put(Show_Table.ShowTitle.getCursorKey(), model.getShowTitle());
    } else {
      contentValues.putNull(Show_Table.ShowTitle.getCursorKey());
    }

    if (model.getPics() != null) {
      contentValues.put(Show_Table.Pics.getCursorKey(), model.getPics());
    } else {
      contentValues.putNull(Show_Table.Pics.getCursorKey());
    }

    if (model.getProvince() != null) {
      contentValues.put(Show_Table.Province.getCursorKey(), model.getProvince());
    } else {
      contentValues.putNull(Show_Table.Province.getCursorKey());
    }

    if (model.getCity() != null) {
      contentValues.put(Show_Table.City.getCursorKey(), model.getCity());
    } else {
      contentValues.putNull(Show_Table.City.getCursorKey());
    }

    if (model.getX() != null) {
      contentValues.put(Show_Table.X.getCursorKey(), model.getX());
    } else {
      contentValues.putNull(Show_Table.X.getCursorKey());
    }

    if (model.getY() != null) {
      contentValues.put(Show_Table.Y.getCursorKey(), model.getY());
    } else {
      contentValues.putNull(Show_Table.Y.getCursorKey());
    }

    contentValues.put(Show_Table.HasCollect.getCursorKey(), model.isHasCollect() ? 1 : 0);
    contentValues.put(Show_Table.HasPraise.getCursorKey(), model.isHasPraise() ? 1 : 0);
    contentValues.put(Show_Table.Distance.getCursorKey(), model.getDistance());
  }

  /**
   * Reuses the insert mapping, so this path also writes Id and every other column, not only the
   * changed ones.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, Show model) {
    bindToInsertValues(contentValues, model);
  }

  /**
   * Binds by 1-based position, and each index is shifted by start. With start 0, Id is at 1,
   * Createdatetime at 5, ShowType at 10 and Distance at 19. With start 2, Id moves to 3 and
   * Distance to 21. The positions must follow the column order of getInsertStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Show model, int start) {
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getUserId());
    // A null String is bound as NULL rather than skipped, which keeps every later parameter at its
    // own index.
    if (model.getUserphoto() != null) {
      statement.bindString(3 + start, model.getUserphoto());
    } else {
      statement.bindNull(3 + start);
    }

    if (model.getUserNickname() != null) {
      statement.bindString(4 + start, model.getUserNickname());
    } else {
      statement.bindNull(4 + start);
    }

    statement.bindLong(5 + start, model.getCreatedatetime());
    statement.bindLong(6 + start, model.getPraiseCount());
    statement.bindLong(7 + start, model.getCommentCount());
    statement.bindLong(8 + start, model.getFisherGroupId());
    statement.bindLong(9 + start, model.getFishPlaceId());
    if (model.getShowType() != null) {
      statement.bindString(10 + start, model.getShowType());
    } else {
      statement.bindNull(10 + start);
    }

    if (model.getShowTitle() != null) {
      statement.bindString(11 + start, model.getShowTitle());
    } else {
      statement.bindNull(11 + start);
    }

    if (model.getPics() != null) {
      statement.bindString(12 + start, model.getPics());
    } else {
      statement.bindNull(12 + start);
    }

    if (model.getProvince() != null) {
      statement.bindString(13 + start, model.getProvince());
    } else {
      statement.bindNull(13 + start);
    }

    if (model.getCity() != null) {
      statement.bindString(14 + start, model.getCity());
    } else {
      statement.bindNull(14 + start);
    }

    if (model.getX() != null) {
      statement.bindString(15 + start, model.getX());
    } else {
      statement.bindNull(15 + start);
    }

    if (model.getY() != null) {
      statement.bindString(16 + start, model.getY());
    } else {
      statement.bindNull(16 + start);
    }

    // Booleans go into INTEGER columns as 1 or 0, and loadFromCursor reads only 1 back as true.
    statement.bindLong(17 + start, model.isHasCollect() ? 1 : 0);
    statement.bindLong(18 + start, model.isHasPraise() ? 1 : 0);
    statement.bindDouble(19 + start, model.getDistance());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Show model) {
    // Uses a fixed offset of 0, so the indexes line up with the single-row insert query.
    bindToInsertStatement(statement, model, 0);
  }

  /**
   * This is a plain INSERT with no conflict clause, and its 19 placeholders follow the same order
   * as the binding methods.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `show`(`Id`,`UserId`,`Userphoto`,`UserNickname`,`Createdatetime`,`PraiseCount`,`CommentCount`,`FisherGroupId`,`FishPlaceId`,`ShowType`,`ShowTitle`,`Pics`,`Province`,`City`,`X`,`Y`,`HasCollect`,`HasPraise`,`Distance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Holds the same text as getInsertStatementQuery, so both paths bind the same parameters in the
   * same order.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `show`(`Id`,`UserId`,`Userphoto`,`UserNickname`,`Createdatetime`,`PraiseCount`,`CommentCount`,`FisherGroupId`,`FishPlaceId`,`ShowType`,`ShowTitle`,`Pics`,`Province`,`City`,`X`,`Y`,`HasCollect`,`HasPraise`,`Distance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * IF NOT EXISTS leaves any existing `show` table as it is, even one with different columns.
   * Column types follow the Java fields: long and boolean become INTEGER, String becomes TEXT, and
   * double becomes REAL.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `show`(`Id` INTEGER,`UserId` INTEGER,`Userphoto` TEXT,`UserNickname` TEXT,`Createdatetime` INTEGER,`PraiseCount` INTEGER,`CommentCount` INTEGER,`FisherGroupId` INTEGER,`FishPlaceId` INTEGER,`ShowType` TEXT,`ShowTitle` TEXT,`Pics` TEXT,`Province` TEXT,`City` TEXT,`X` TEXT,`Y` TEXT,`HasCollect` INTEGER,`HasPraise` INTEGER,`Distance` REAL, PRIMARY KEY(`Id`));";
  }

  /**
   * Overwrites every persisted field of the given model. A column missing from the cursor (index
   * -1) or holding NULL sets the field to 0, null or false, so a partial projection resets fields
   * instead of keeping their old values. Unpersisted fields such as comments are left untouched.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, Show model) {
    // Each column is looked up by name, so the order of columns in the cursor does not matter.
    int index_Id = cursor.getColumnIndex("Id");
    if (index_Id != -1 && !cursor.isNull(index_Id)) {
      model.setId(cursor.getLong(index_Id));
    } else {
      model.setId(0);
    }

    int index_UserId = cursor.getColumnIndex("UserId");
    if (index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getLong(index_UserId));
    } else {
      model.setUserId(0);
    }

    int index_Userphoto = cursor.getColumnIndex("Userphoto");
    if (index_Userphoto != -1 && !cursor.isNull(index_Userphoto)) {
      model.setUserphoto(cursor.getString(index_Userphoto));
    } else {
      model.setUserphoto(null);
    }

    int index_UserNickname = cursor.getColumnIndex("UserNickname");
    if (index_UserNickname != -1 && !cursor.isNull(index_UserNickname)) {
      model.setUserNickname(cursor.getString(index_UserNickname));
    } else {
      model.setUserNickname(null);
    }

    int index_Createdatetime = cursor.getColumnIndex("Createdatetime");
    if (index_Createdatetime != -1 && !cursor.isNull(index_Createdatetime)) {
      model.setCreatedatetime(cursor.getLong(index_Createdatetime));
    } else {
      model.setCreatedatetime(0);
    }

    int index_PraiseCount = cursor.getColumnIndex("PraiseCount");
    if (index_PraiseCount != -1 && !cursor.isNull(index_PraiseCount)) {
      model.setPraiseCount(cursor.getLong(index_PraiseCount));
    } else {
      model.setPraiseCount(0);
    }

    int index_CommentCount = cursor.getColumnIndex("CommentCount");
    if (index_CommentCount != -1 && !cursor.isNull(index_CommentCount)) {
      model.setCommentCount(cursor.getLong(index_CommentCount));
    } else {
      model.setCommentCount(0);
    }

    int index_FisherGroupId = cursor.getColumnIndex("FisherGroupId");
    if (index_FisherGroupId != -1 && !cursor.isNull(index_FisherGroupId)) {
      model.setFisherGroupId(cursor.getLong(index_FisherGroupId));
    } else {
      model.setFisherGroupId(0);
    }

    int index_FishPlaceId = cursor.getColumnIndex("FishPlaceId");
    if (index_FishPlaceId != -1 && !cursor.isNull(index_FishPlaceId)) {
      model.setFishPlaceId(cursor.getLong(index_FishPlaceId));
    } else {
      model.setFishPlaceId(0);
    }

    int index_ShowType = cursor.getColumnIndex("ShowType");
    if (index_ShowType != -1 && !cursor.isNull(index_ShowType)) {
      model.setShowType(cursor.getString(index_ShowType));
    } else {
      model.setShowType(null);
    }

    int index_ShowTitle = cursor.getColumnIndex("ShowTitle");
    if (index_ShowTitle != -1 && !cursor.isNull(index_ShowTitle)) {
      model.setShowTitle(cursor.getString(index_ShowTitle));
    } else {
      model.setShowTitle(null);
    }

    int index_Pics = cursor.getColumnIndex("Pics");
    if (index_Pics != -1 && !cursor.isNull(index_Pics)) {
      model.setPics(cursor.getString(index_Pics));
    } else {
      model.setPics(null);
    }

    int index_Province = cursor.getColumnIndex("Province");
    if (index_Province != -1 && !cursor.isNull(index_Province)) {
      model.setProvince(cursor.getString(index_Province));
    } else {
      model.setProvince(null);
    }

    int index_City = cursor.getColumnIndex("City");
    if (index_City != -1 && !cursor.isNull(index_City)) {
      model.setCity(cursor.getString(index_City));
    } else {
      model.setCity(null);
    }

    int index_X = cursor.getColumnIndex("X");
    if (index_X != -1 && !cursor.isNull(index_X)) {
      model.setX(cursor.getString(index_X));
    } else {
      model.setX(null);
    }

    int index_Y = cursor.getColumnIndex("Y");
    if (index_Y != -1 && !cursor.isNull(index_Y)) {
      model.setY(cursor.getString(index_Y));
    } else {
      model.setY(null);
    }

    int index_HasCollect = cursor.getColumnIndex("HasCollect");
    if (index_HasCollect != -1 && !cursor.isNull(index_HasCollect)) {
      // Only exactly 1 counts as true; 0, 2 and -1 all give false.
      model.setHasCollect(cursor.getInt(index_HasCollect) == 1);
    } else {
      model.setHasCollect(false);
    }

    int index_HasPraise = cursor.getColumnIndex("HasPraise");
    if (index_HasPraise != -1 && !cursor.isNull(index_HasPraise)) {
      model.setHasPraise(cursor.getInt(index_HasPraise) == 1);
    } else {
      model.setHasPraise(false);
    }

    int index_Distance = cursor.getColumnIndex("Distance");
    if (index_Distance != -1 && !cursor.isNull(index_Distance)) {
      model.setDistance(cursor.getDouble(index_Distance));
    } else {
      model.setDistance(0);
    }
  }

  /**
   * Runs a COUNT query on the given wrapper, filtered only by Id, and returns true for any count
   * above zero. A model whose Id was never set checks for a row with Id 0.
   */
  @Override
  public final boolean exists(Show model, DatabaseWrapper wrapper) {
    return new Select(Method.count()).from(Show.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Show model) {
    // Id is the only key, so two Shows with the same Id refer to the same row whatever their other
    // fields hold.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Show_Table.Id.eq(model.getId()));
    return clause;
  }

  @Override
  public final Show newInstance() {
    return new Show();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Resolves the column name through Show_Table and passes the name through unchanged.
    return Show_Table.getProperty(columnName);
  }
}
