/*
 * Holds the database name "base" and its schema version number.
 */
package com.renrolix.fishing.db;

public class BaseDatabase {
    public static final String NAME = "base";

    public static final int VERSION = 10;
}
