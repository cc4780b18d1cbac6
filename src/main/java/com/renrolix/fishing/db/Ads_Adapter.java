/*
 * Maps Ads objects to and from rows of the `ads` SQLite table for DBFlow, using the column
 * properties in Ads_Table. Writes either fill ContentValues or bind the ? placeholders of the
 * insert query in the column order AdName, AdPhoto, AdUrl. Reads copy each column back through
 * loadFromCursor. A row is identified by AdPhoto alone, and both getPrimaryConditionClause and
 * exists match on that column.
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

public final class Ads_Adapter extends ModelAdapter<Ads> {
  public Ads_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Ads> getModelClass() {
    return Ads.class;
  }

  @Override
  public final String getTableName() {
    return "`ads`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Ads_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Ads model) {
    // A null field is written as SQL NULL rather than left out, so every column is always present
    // in the values.
    if (model.getAdName() != null) {
      values.put(Ads_Table.AdName.getCursorKey(), model.getAdName());
    } else {
      values.putNull(Ads_Table.AdName.getCursorKey());
    }
    if (model.getAdPhoto() != null) {
      values.put(Ads_Table.AdPhoto.getCursorKey(), model.getAdPhoto());
    } else {
      values.putNull(Ads_Table.AdPhoto.getCursorKey());
    }
    if (model.getAdUrl() != null) {
      values.put(Ads_Table.AdUrl.getCursorKey(), model.getAdUrl());
    } else {
      values.putNull(Ads_Table.AdUrl.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, Ads model) {
    // Update values are the same as insert values, so an update rewrites all three columns,
    // including the AdPhoto key.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement preparedStatement, Ads model,
      int start) {
    // start is the index just before the first placeholder, and each bind pre-increments it. With
    // start 0 the values land at 1, 2 and 3, matching the column order in the insert query, so the
    // bind order and the query must change together.
    if (model.getAdName() != null) {
      preparedStatement.bindString(++start, model.getAdName());
    } else {
      preparedStatement.bindNull(++start);
    }
    if (model.getAdPhoto() != null) {
      preparedStatement.bindString(++start, model.getAdPhoto());
    } else {
      preparedStatement.bindNull(++start);
    }
    if (model.getAdUrl() != null) {
      preparedStatement.bindString(++start, model.getAdUrl());
    } else {
      preparedStatement.bindNull(++start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement preparedStatement, Ads model) {
    // Passing 0 makes binding begin at placeholder 1.
    bindToInsertStatement(preparedStatement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ads`(`AdName`,`AdPhoto`,`AdUrl`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This is the same text as the insert query, so bindToStatement's order of placeholders fits
    // it.
    return "INSERT INTO `ads`(`AdName`,`AdPhoto`,`AdUrl`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // With AdPhoto as the primary key, saving an ad whose photo already exists targets the
    // existing row.
    return "CREATE TABLE IF NOT EXISTS `ads`(`AdName` TEXT,`AdPhoto` TEXT,`AdUrl` TEXT, PRIMARY KEY(`AdPhoto`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Ads model) {
    // getColumnIndex gives -1 when the cursor lacks the column. A missing or NULL column resets
    // the field to null, so a reused model keeps no value from an earlier row.
    int index_AdName = cursor.getColumnIndex("AdName");
    if (index_AdName != -1 && !cursor.isNull(index_AdName)) {
      model.setAdName(cursor.getString(index_AdName));
    } else {
      model.setAdName(null);
    }
    int index_AdPhoto = cursor.getColumnIndex("AdPhoto");
    if (index_AdPhoto != -1 && !cursor.isNull(index_AdPhoto)) {
      model.setAdPhoto(cursor.getString(index_AdPhoto));
    } else {
      model.setAdPhoto(null);
    }
    int index_AdUrl = cursor.getColumnIndex("AdUrl");
    if (index_AdUrl != -1 && !cursor.isNull(index_AdUrl)) {
      model.setAdUrl(cursor.getString(index_AdUrl));
    } else {
      model.setAdUrl(null);
    }
  }

  @Override
  public final boolean exists(Ads model, DatabaseWrapper wrapper) {
    // Counts the rows whose AdPhoto equals the model's, and is true when at least one exists.
    return new Select(Method.count()).from(Ads.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Ads model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Ads_Table.AdPhoto.eq(model.getAdPhoto()));
    return clause;
  }

  @Override
  public final Ads newInstance() {
    // All fields of the new object are null until they are filled from a cursor.
    return new Ads();
  }

  @Override
  public final BaseProperty getProperty(String key) {
    // Unknown column names make Ads_Table.getProperty throw IllegalArgumentException.
    return Ads_Table.getProperty(key);
  }
}
