// Stand-in for the Baidu Map SDK (com.baidu.mapapi), which no registry serves: a device/renderer stand-in.
// The stand-in map has no gestures besides dragging a marker, so these settings are only kept.
package com.baidu.mapapi.map;

public class UiSettings {
    boolean overlooking = true, rotate = true, compass = true;

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlooking = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotate = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }
}
