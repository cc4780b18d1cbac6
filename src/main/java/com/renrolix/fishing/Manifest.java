/*
 * Holds the app's custom permission name for receiving push messages as a string constant.
 */
package com.renrolix.fishing;

public final class Manifest {
    public static final class permission {
        public static final String MIPUSH_RECEIVE = "com.renrolix.fishing.permission.MIPUSH_RECEIVE";
    }
}
