/*
 * Maps District objects to and from the `district` table for DBFlow's ModelAdapter machinery.
 * Writes go through bindToInsertValues or bindToInsertStatement, which both take the seven string
 * columns in one fixed order: adcode, pabcode, citycode, name, level, center, firstletter. The SQL
 * strings and District_Table.getAllColumnProperties list the same order, so a column added or
 * moved must be changed in all of them together. Reads go through loadFromCursor, and exists finds
 * the row through getPrimaryConditionClause, which keys on adcode alone.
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

public final class District_Adapter extends ModelAdapter<District> {

  public District_Adapter(DatabaseHolder holder,
      DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<District> getModelClass() {
    return District.class;
  }

  @Override
  public final String getTableName() {
    // The backquotes make the name a quoted SQL identifier, and the same quoted form appears in
    // every SQL string below.
    return "`district`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return District_Table.getAllColumnProperties();
  }

  /**
   * Each field is written under its column key, and a null getter result becomes an explicit SQL
   * NULL through putNull, so the ContentValues always carries all seven keys rather than leaving
   * absent ones out.
   */
  @Override
  public final void bindToInsertValues(ContentValues values,
      District model) {
    if (model.getAdcode() != null) {
      values.put(District_Table.adcode.getCursorKey(), model.getAdcode());
    } else {
      values.putNull(District_Table.adcode.getCursorKey());
    }
    if (model.getPabcode() != null) {
      values.put(District_Table.pabcode.getCursorKey(), model.getPabcode());
    } else {
      values.putNull(District_Table.pabcode.getCursorKey());
    }
    if (model.getCitycode() != null) {
      values.put(District_Table.citycode.getCursorKey(), model.getCitycode());
    } else {
      values.putNull(District_Table.citycode.getCursorKey());
    }
    if (model.getName() != null) {
      values.put(District_Table.name.getCursorKey(), model.getName());
    } else {
      values.putNull(District_Table.name.getCursorKey());
    }
    if (model.getLevel() != null) {
      values.put(District_Table.level.getCursorKey(), model.getLevel());
    } else {
      values.putNull(District_Table.level.getCursorKey());
    }
    if (model.getCenter() != null) {
      values.put(District_Table.center.getCursorKey(), model.getCenter());
    } else {
      values.putNull(District_Table.center.getCursorKey());
    }
    if (model.getFirstletter() != null) {
      values.put(District_Table.firstletter.getCursorKey(), model.getFirstletter());
    } else {
      values.putNull(District_Table.firstletter.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      District model) {
    // Reuses the insert binding, so these values hold the same seven columns, the adcode key
    // included.
    bindToInsertValues(values, model);
  }

  /**
   * SQLite placeholders are numbered from 1, so each field binds at start plus its position: with
   * start 0, adcode goes to index 1 and firstletter to index 7, matching the column list in
   * getInsertStatementQuery. A caller that puts its own placeholders first passes their count as
   * start to shift all seven.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      District model, int start) {
    if (model.getAdcode() != null) {
      statement.bindString(start + 1, model.getAdcode());
    } else {
      statement.bindNull(start + 1);
    }
    if (model.getPabcode() != null) {
      statement.bindString(start + 2, model.getPabcode());
    } else {
      statement.bindNull(start + 2);
    }
    if (model.getCitycode() != null) {
      statement.bindString(start + 3, model.getCitycode());
    } else {
      statement.bindNull(start + 3);
    }
    if (model.getName() != null) {
      statement.bindString(start + 4, model.getName());
    } else {
      statement.bindNull(start + 4);
    }
    if (model.getLevel() != null) {
      statement.bindString(start + 5, model.getLevel());
    } else {
      statement.bindNull(start + 5);
    }
    if (model.getCenter() != null) {
      statement.bindString(start + 6, model.getCenter());
    } else {
      statement.bindNull(start + 6);
    }
    if (model.getFirstletter() != null) {
      statement.bindString(start + 7, model.getFirstletter());
    } else {
      statement.bindNull(start + 7);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      District model) {
    // Binds with no offset, so the seven values fill placeholders 1 through 7 of the compiled
    // insert.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `district`(`adcode`,`pabcode`,`citycode`,`name`,`level`,`center`,`firstletter`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `district`(`adcode`,`pabcode`,`citycode`,`name`,`level`,`center`,`firstletter`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // All columns are TEXT and only adcode forms the primary key; IF NOT EXISTS keeps the
    // statement harmless when the table is already there.
    return "CREATE TABLE IF NOT EXISTS `district`(`adcode` TEXT,`pabcode` TEXT,`citycode` TEXT,`name` TEXT,`level` TEXT,`center` TEXT,`firstletter` TEXT, PRIMARY KEY(`adcode`));";
  }

  /**
   * Looks each column up by its bare name. A column missing from the cursor (index -1) or holding
   * NULL sets the field to null, so every field of the model is overwritten and none keeps a value
   * from an earlier row.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, District model) {
    int index_adcode = cursor.getColumnIndex("adcode");
    if (index_adcode != -1 && !cursor.isNull(index_adcode)) {
      model.setAdcode(cursor.getString(index_adcode));
    } else {
      model.setAdcode(null);
    }
    int index_pabcode = cursor.getColumnIndex("pabcode");
    if (index_pabcode != -1 && !cursor.isNull(index_pabcode)) {
      model.setPabcode(cursor.getString(index_pabcode));
    } else {
      model.setPabcode(null);
    }
    int index_citycode = cursor.getColumnIndex("citycode");
    if (index_citycode != -1 && !cursor.isNull(index_citycode)) {
      model.setCitycode(cursor.getString(index_citycode));
    } else {
      model.setCitycode(null);
    }
    int index_name = cursor.getColumnIndex("name");
    if (index_name != -1 && !cursor.isNull(index_name)) {
      model.setName(cursor.getString(index_name));
    } else {
      model.setName(null);
    }
    int index_level = cursor.getColumnIndex("level");
    if (index_level != -1 && !cursor.isNull(index_level)) {
      model.setLevel(cursor.getString(index_level));
    } else {
      model.setLevel(null);
    }
    int index_center = cursor.getColumnIndex("center");
    if (index_center != -1 && !cursor.isNull(index_center)) {
      model.setCenter(cursor.getString(index_center));
    } else {
      model.setCenter(null);
    }
    int index_firstletter = cursor.getColumnIndex("firstletter");
    if (index_firstletter != -1 && !cursor.isNull(index_firstletter)) {
      model.setFirstletter(cursor.getString(index_firstletter));
    } else {
      model.setFirstletter(null);
    }
  }

  @Override
  public final boolean exists(District model, DatabaseWrapper wrapper) {
    // Runs a count query limited by the adcode clause and reports true when at least one row
    // matches.
    return new Select(Method.count())
        .from(District.class)
        .where(getPrimaryConditionClause(model))
        .count(wrapper)
        > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(District model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The key is adcode alone, so two Districts with equal adcode are the same row whatever their
    // other fields hold.
    clause.and(District_Table.adcode.eq(model.getAdcode()));
    return clause;
  }

  @Override
  public final District newInstance() {
    return new District();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Delegates to District_Table, which throws IllegalArgumentException for a name that is not
    // one of the seven columns.
    return District_Table.getProperty(name);
  }
}
