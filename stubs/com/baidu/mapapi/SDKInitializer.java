// Stand-in for the Baidu Map SDK (com.baidu.mapapi), which no registry serves: a device/renderer stand-in.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    // The stand-in map needs no native engine or key check.
    public static void initialize(Context context) {
    }
}
