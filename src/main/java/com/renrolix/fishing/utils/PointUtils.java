/*
 * Maps a point total to one of sixteen badge drawables by walking ascending inclusive upper bounds
 * from 10 up to 1000000.
 */
package com.renrolix.fishing.utils;

import com.renrolix.fishing.R;

public class PointUtils {

    public static int getBadgeByPoint(long point) {
        // Zero and negative totals fall into the first tier. Bounds are inclusive: 40 still gives
        // ic_point_2, while 41 gives ic_point_3 because it is above 40 and not above 90.
        if (point <= 10L) {
            return R.mipmap.ic_point_1;
        } else if (point <= 40L) {
            return R.mipmap.ic_point_2;
        } else if (point <= 90L) {
            return R.mipmap.ic_point_3;
        } else if (point <= 150L) {
            return R.mipmap.ic_point_4;
        } else if (point <= 500L) {
            return R.mipmap.ic_point_5;
        } else if (point <= 1000L) {
            return R.mipmap.ic_point_6;
        } else if (point <= 2000L) {
            return R.mipmap.ic_point_7;
        } else if (point <= 5000L) {
            return R.mipmap.ic_point_8;
        } else if (point <= 10000L) {
            return R.mipmap.ic_point_9;
        } else if (point <= 20000L) {
            return R.mipmap.ic_point_10;
        } else if (point <= 50000L) {
            return R.mipmap.ic_point_11;
        } else if (point <= 100000L) {
            return R.mipmap.ic_point_12;
        } else if (point <= 200000L) {
            return R.mipmap.ic_point_13;
        } else if (point <= 500000L) {
            return R.mipmap.ic_point_14;
        } else if (point <= 1000000L) {
            return R.mipmap.ic_point_15;
        } else {
            // Any total above 1000000, up to Long.MAX_VALUE, shares the top badge.
            return R.mipmap.ic_point_16;
        }
    }
}
