package com.renrolix.bone.loc;

public class LatLngUtils {
    /**
     * True outside China's bounding box.
     */
    public static boolean isOutChina(double lat, double lng) {
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }
}
