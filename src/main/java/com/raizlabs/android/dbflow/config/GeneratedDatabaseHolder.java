package com.raizlabs.android.dbflow.config;

/**
 * This is generated code. Please do not modify. FlowManager.init creates it to register the
 * databases of this app.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    new BaseDatabasebase_Database(this);
  }
}
