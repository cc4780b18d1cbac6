package com.renrolix.bone.loc;

/**
 * Baidu static map images.
 */
public class StaticImage {
    private static final String URL = "http://api.map.baidu.com/staticimage?width=600&height=300&zoom=15";

    /**
     * A map centred on, and marking, the point x (longitude), y (latitude).
     */
    public static String getMarker(String x, String y) {
        String point = x + "," + y;
        return URL + "&center=" + point + "&markers=" + point;
    }
}
