/*
 * Maps Group objects to and from the `group` table for DBFlow. The insert paths write five columns
 * in the order Id, GroupName, GroupPic, GroupDetail, PNum. The SQL strings and
 * Group_Table.getAllColumnProperties use the same order, so these must change together.
 * loadFromCursor reads the same five back, and getPrimaryConditionClause keys row identity on Id
 * alone, which exists uses to count matching rows.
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

public final class Group_Adapter extends ModelAdapter<Group> {

  public Group_Adapter(DatabaseHolder holder,
      DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Group> getModelClass() {
    return Group.class;
  }

  @Override
  public final String getTableName() {
    // group is an SQL keyword, so the table name only works as a quoted identifier, and the
    // backquotes are needed in every statement that names it.
    return "`group`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Group_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      Group model) {
    // Id and PNum are primitives, so they are always written with a value and never as NULL; an
    // unset Id is stored as 0.
    values.put(Group_Table.Id.getCursorKey(), model.getId());
    if (model.getGroupName() != null) {
      values.put(Group_Table.GroupName.getCursorKey(), model.getGroupName());
    } else {
      values.putNull(Group_Table.GroupName.getCursorKey());
    }
    if (model.getGroupPic() != null) {
      values.put(Group_Table.GroupPic.getCursorKey(), model.getGroupPic());
    } else {
      values.putNull(Group_Table.GroupPic.getCursorKey());
    }
    if (model.getGroupDetail() != null) {
      values.put(Group_Table.GroupDetail.getCursorKey(), model.getGroupDetail());
    } else {
      values.putNull(Group_Table.GroupDetail.getCursorKey());
    }
    values.put(Group_Table.PNum.getCursorKey(), model.getPNum());
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      Group model) {
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      Group model, int start) {
    // Placeholders count from 1 plus start: with start 0, Id binds to 1 and PNum to 5. The int
    // PNum is widened to long for bindLong.
    statement.bindLong(start + 1, model.getId());
    if (model.getGroupName() != null) {
      statement.bindString(start + 2, model.getGroupName());
    } else {
      statement.bindNull(start + 2);
    }
    if (model.getGroupPic() != null) {
      statement.bindString(start + 3, model.getGroupPic());
    } else {
      statement.bindNull(start + 3);
    }
    if (model.getGroupDetail() != null) {
      statement.bindString(start + 4, model.getGroupDetail());
    } else {
      statement.bindNull(start + 4);
    }
    statement.bindLong(start + 5, model.getPNum());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      Group model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `group`(`Id`,`GroupName`,`GroupPic`,`GroupDetail`,`PNum`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `group`(`Id`,`GroupName`,`GroupPic`,`GroupDetail`,`PNum`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Id and PNum are INTEGER, the three text fields are TEXT, and Id alone is the primary key.
    return "CREATE TABLE IF NOT EXISTS `group`(`Id` INTEGER,`GroupName` TEXT,`GroupPic` TEXT,`GroupDetail` TEXT,`PNum` INTEGER, PRIMARY KEY(`Id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Group model) {
    // A missing column (index -1) or NULL yields 0 for the numeric fields and null for the
    // strings, so every field is reset on each load.
    int index_Id = cursor.getColumnIndex("Id");
    if (index_Id != -1 && !cursor.isNull(index_Id)) {
      model.setId(cursor.getLong(index_Id));
    } else {
      model.setId(0);
    }
    int index_GroupName = cursor.getColumnIndex("GroupName");
    if (index_GroupName != -1 && !cursor.isNull(index_GroupName)) {
      model.setGroupName(cursor.getString(index_GroupName));
    } else {
      model.setGroupName(null);
    }
    int index_GroupPic = cursor.getColumnIndex("GroupPic");
    if (index_GroupPic != -1 && !cursor.isNull(index_GroupPic)) {
      model.setGroupPic(cursor.getString(index_GroupPic));
    } else {
      model.setGroupPic(null);
    }
    int index_GroupDetail = cursor.getColumnIndex("GroupDetail");
    if (index_GroupDetail != -1 && !cursor.isNull(index_GroupDetail)) {
      model.setGroupDetail(cursor.getString(index_GroupDetail));
    } else {
      model.setGroupDetail(null);
    }
    int index_PNum = cursor.getColumnIndex("PNum");
    if (index_PNum != -1 && !cursor.isNull(index_PNum)) {
      model.setPNum(cursor.getInt(index_PNum));
    } else {
      model.setPNum(0);
    }
  }

  @Override
  public final boolean exists(Group model, DatabaseWrapper wrapper) {
    // Counts rows matching the Id clause; any count above zero means the row exists.
    return new Select(Method.count())
        .from(Group.class)
        .where(getPrimaryConditionClause(model))
        .count(wrapper)
        > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Group model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Because Id is a primitive, a Group never given an Id compares as Id 0 and matches a stored
    // row whose Id is 0.
    clause.and(Group_Table.Id.eq(model.getId()));
    return clause;
  }

  @Override
  public final Group newInstance() {
    return new Group();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Delegates to Group_Table, which throws IllegalArgumentException for names outside the five
    // columns.
    return Group_Table.getProperty(name);
  }
}
