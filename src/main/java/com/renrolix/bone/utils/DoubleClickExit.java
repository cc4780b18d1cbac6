/*
 * check returns true when called within 2000 ms of its previous call; every call resets the stored
 * time.
 */
package com.renrolix.bone.utils;

public class DoubleClickExit {
    private final static int THRESHOLD = 2 * 1000;
    public static long lastClick = 0;

    public static boolean check() {
        long now = System.currentTimeMillis();
        boolean isExit = (now - lastClick) < THRESHOLD;
        lastClick = now;
        return isExit;
    }
}
