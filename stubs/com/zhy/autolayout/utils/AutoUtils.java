// Stand-in for the AutoLayout library (com.zhy:autolayout); no registry serves it.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    /**
     * The library rescales px sizes of a subtree to the screen. The app's layouts are written in
     * dp, which the platform already scales, so there is nothing to adjust.
     */
    public static void auto(View view) {
    }
}
