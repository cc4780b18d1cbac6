/*
 * Registers six model classes with a DBFlow-style holder and supplies fixed settings for the
 * database named "base". The constructor first points the holder at this definition for each model
 * class. It then fills three shared lookups per model: the model list, a lowercase table name to
 * class map, and a class to adapter map whose adapters get both the holder and this definition.
 * The overridden getters return constants: schema version 10, with foreign keys, in-memory
 * storage, backup and consistency checks all turned off.
 */
package com.raizlabs.android.dbflow.config;

import com.renrolix.fishing.db.Ads;
import com.renrolix.fishing.db.Ads_Adapter;
import com.renrolix.fishing.db.BaseDatabase;
import com.renrolix.fishing.db.Cfg;
import com.renrolix.fishing.db.Cfg_Adapter;
import com.renrolix.fishing.db.District;
import com.renrolix.fishing.db.District_Adapter;
import com.renrolix.fishing.db.Group;
import com.renrolix.fishing.db.Group_Adapter;
import com.renrolix.fishing.db.Place;
import com.renrolix.fishing.db.Place_Adapter;
import com.renrolix.fishing.db.Show;
import com.renrolix.fishing.db.Show_Adapter;

/**
 * This is generated code. Please do not modify. This is used internally by DBFlow
 * to help load the classes associated with this database.
 */
public final class BaseDatabasebase_Database extends DatabaseDefinition {

  /**
   * Each model gets the same three entries, so a lookup by a table name such as "show" and a
   * lookup by Show.class resolve to the same model and its adapter.
   */
  public BaseDatabasebase_Database(DatabaseHolder holder) {
    // Filling the holder first means any code that asks the holder which database owns one of
    // these tables gets this instance.
    holder.putDatabaseForTable(Show.class, this);
    holder.putDatabaseForTable(Place.class, this);
    holder.putDatabaseForTable(District.class, this);
    holder.putDatabaseForTable(Ads.class, this);
    holder.putDatabaseForTable(Group.class, this);
    holder.putDatabaseForTable(Cfg.class, this);

    // Adapters are built while the constructor is still running, so they receive this definition
    // before its remaining models have been registered.
    models.add(Show.class);
    modelTableNames.put("show", Show.class);
    modelAdapters.put(Show.class, new Show_Adapter(holder, this));

    models.add(Place.class);
    modelTableNames.put("place", Place.class);
    modelAdapters.put(Place.class, new Place_Adapter(holder, this));

    models.add(District.class);
    modelTableNames.put("district", District.class);
    modelAdapters.put(District.class, new District_Adapter(holder, this));

    models.add(Ads.class);
    modelTableNames.put("ads", Ads.class);
    modelAdapters.put(Ads.class, new Ads_Adapter(holder, this));

    models.add(Group.class);
    modelTableNames.put("group", Group.class);
    modelAdapters.put(Group.class, new Group_Adapter(holder, this));

    models.add(Cfg.class);
    modelTableNames.put("cfg", Cfg.class);
    modelAdapters.put(Cfg.class, new Cfg_Adapter(holder, this));
  }

  @Override
  public final Class<BaseDatabase> getAssociatedDatabaseClassFile() {
    return BaseDatabase.class;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  @Override
  public final boolean isInMemory() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final int getDatabaseVersion() {
    // A constant schema version, reported alongside the name below.
    return 10;
  }

  @Override
  public final String getDatabaseName() {
    return "base";
  }

}
