// Stand-in for the Baidu Map SDK (com.baidu.mapapi), which no registry serves: a device/renderer stand-in.
package com.baidu.mapapi.map;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
    private MapView mapView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(getActivity());
        return mapView;
    }

    public MapView getMapView() {
        return mapView;
    }

    public BaiduMap getBaiduMap() {
        return mapView.getMap();
    }
}
