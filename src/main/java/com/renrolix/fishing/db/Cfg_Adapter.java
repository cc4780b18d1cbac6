/*
 * Maps Cfg objects to and from rows of the `cfg` SQLite table for DBFlow. The columns are type and
 * content as text, and ver and updated as integers. Writes go through ContentValues or through the
 * placeholders of the insert query in the order type, content, ver, updated. loadFromCursor reads
 * the columns back. Rows are matched on type alone, which is the primary key CfgService relies on
 * to find one row per type.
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

public final class Cfg_Adapter extends ModelAdapter<Cfg> {
  public Cfg_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Cfg> getModelClass() {
    return Cfg.class;
  }

  @Override
  public final String getTableName() {
    return "`cfg`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Cfg_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Cfg model) {
    // Null strings are written as SQL NULL so both text columns are always present.
    if (model.getType() != null) {
      values.put(Cfg_Table.type.getCursorKey(), model.getType());
    } else {
      values.putNull(Cfg_Table.type.getCursorKey());
    }
    if (model.getContent() != null) {
      values.put(Cfg_Table.content.getCursorKey(), model.getContent());
    } else {
      values.putNull(Cfg_Table.content.getCursorKey());
    }
    // ver and updated are always written with their numeric value, so an unset value is stored as
    // 0, not NULL.
    values.put(Cfg_Table.ver.getCursorKey(), model.getVer());
    values.put(Cfg_Table.updated.getCursorKey(), model.getUpdated());
  }

  @Override
  public final void bindToContentValues(ContentValues values, Cfg model) {
    // Updates write all four columns, including the type key.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement preparedStatement, Cfg model,
      int start) {
    // Each bind pre-increments start, so with start 0 type, content, ver and updated go to
    // placeholders 1 to 4, matching the insert query's column order.
    if (model.getType() != null) {
      preparedStatement.bindString(++start, model.getType());
    } else {
      preparedStatement.bindNull(++start);
    }
    if (model.getContent() != null) {
      preparedStatement.bindString(++start, model.getContent());
    } else {
      preparedStatement.bindNull(++start);
    }
    preparedStatement.bindLong(++start, model.getVer());
    preparedStatement.bindLong(++start, model.getUpdated());
  }

  @Override
  public final void bindToStatement(DatabaseStatement preparedStatement, Cfg model) {
    // Starting at 0 makes the first value bind to placeholder 1.
    bindToInsertStatement(preparedStatement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `cfg`(`type`,`content`,`ver`,`updated`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Identical to the insert query, so the same bind order applies.
    return "INSERT INTO `cfg`(`type`,`content`,`ver`,`updated`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // One row per type, which lets CfgService read a key with querySingle.
    return "CREATE TABLE IF NOT EXISTS `cfg`(`type` TEXT,`content` TEXT,`ver` INTEGER,`updated` INTEGER, PRIMARY KEY(`type`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Cfg model) {
    // A missing column (index -1) or a NULL cell resets the string fields to null, so no value is
    // carried over from an earlier row.
    int index_type = cursor.getColumnIndex("type");
    if (index_type != -1 && !cursor.isNull(index_type)) {
      model.setType(cursor.getString(index_type));
    } else {
      model.setType(null);
    }
    int index_content = cursor.getColumnIndex("content");
    if (index_content != -1 && !cursor.isNull(index_content)) {
      model.setContent(cursor.getString(index_content));
    } else {
      model.setContent(null);
    }
    // A missing or NULL ver or updated becomes 0, so after loading it looks the same as a stored
    // 0.
    int index_ver = cursor.getColumnIndex("ver");
    if (index_ver != -1 && !cursor.isNull(index_ver)) {
      model.setVer(cursor.getInt(index_ver));
    } else {
      model.setVer(0);
    }
    int index_updated = cursor.getColumnIndex("updated");
    if (index_updated != -1 && !cursor.isNull(index_updated)) {
      model.setUpdated(cursor.getLong(index_updated));
    } else {
      model.setUpdated(0);
    }
  }

  @Override
  public final boolean exists(Cfg model, DatabaseWrapper wrapper) {
    // True when at least one row has the model's type.
    return new Select(Method.count()).from(Cfg.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Cfg model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Cfg_Table.type.eq(model.getType()));
    return clause;
  }

  @Override
  public final Cfg newInstance() {
    return new Cfg();
  }

  @Override
  public final BaseProperty getProperty(String key) {
    // Names outside the four columns make Cfg_Table.getProperty throw IllegalArgumentException.
    return Cfg_Table.getProperty(key);
  }
}
