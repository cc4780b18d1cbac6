// Stand-in for the Baidu Map SDK (com.baidu.mapapi), which no registry serves: a device/renderer stand-in.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker {
    LatLng position;
    final boolean draggable;
    final BitmapDescriptor icon;

    Marker(MarkerOptions options) {
        position = options.position;
        draggable = options.draggable;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }
}
