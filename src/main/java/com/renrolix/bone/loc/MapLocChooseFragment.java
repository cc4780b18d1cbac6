/*
 * Lets the user pick a point on a Baidu map and returns it, with its looked-up address, to the
 * calling activity. onCreate reads the stored location from AppContext and creates a GeoCoder
 * whose reverse-geocode results update the address field. onResume fetches and configures the map.
 * Once the map loads, a draggable marker is placed at the stored location, the view centres on it
 * and its address is looked up, and each drag end repeats the lookup for the new point. The submit
 * menu item puts latLng and address in the result intent and finishes the activity.
 */
package com.renrolix.bone.loc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.SupportMapFragment;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.common.BaiduLocation;

public class MapLocChooseFragment extends SupportMapFragment {
    private static final String TAG = MapLocChooseFragment.class.getSimpleName();
    MapView mapView;
    BaiduMap mBaiduMap;
    /**
     * Created in onCreate and destroyed in onDestroy; results arrive in a callback, so address can
     * lag behind latLng.
     */
    GeoCoder mGeoCoder;
    private BaiduLocation location;

    /**
     * Zoom limits applied in initBaiduMap through setMaxAndMinZoomLevel.
     */
    private static final float MAX_ZOOM_LEVEL = 19;
    private static final float MIN_ZOOM_LEVEL = 4.4f;

    /**
     * Set only inside the map-loaded callback, so it is still null if submit is pressed before the
     * map loads.
     */
    private LatLng latLng;
    /**
     * Holds the latest successful lookup; a failed lookup keeps the previous value, or null if
     * none succeeded.
     */
    private ReverseGeoCodeResult.AddressComponent address;

    public static MapLocChooseFragment newInstance() {
        return new MapLocChooseFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The submit item lives in the host's options menu.
        setHasOptionsMenu(true);
        location = AppContext.getInstance().getLoc();
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // Only a non-null result with NO_ERROR replaces address.
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    address = reverseGeoCodeResult.getAddressDetail();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Map references are fetched and configured again on every resume, not just the first.
        mapView = getMapView();
        mBaiduMap = getBaiduMap();
        initBaiduMap();
    }

    private void initBaiduMap() {
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMaxAndMinZoomLevel(MAX_ZOOM_LEVEL, MIN_ZOOM_LEVEL);
        mBaiduMap.setMyLocationEnabled(true);
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        // Tilt, rotation and the compass are turned off, so the user cannot tilt or rotate the
        // view.
        uiSettings.setOverlookingGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setCompassEnabled(false);

        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // LatLng takes latitude first, so the stored y is used as latitude and x as
                // longitude.
                latLng = new LatLng(location.getY(), location.getX());
                // Looking up at once fills address even when the marker is never dragged.
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));

                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_loc_pin_red);
                //构建MarkerOption，用于在地图上添加Marker
                OverlayOptions option = new MarkerOptions()
                        .position(latLng)
                        .draggable(true)
                        .icon(bitmap);
                //在地图上添加Marker，并显示
                mBaiduMap.addOverlay(option);
                //定位到指定位置
                MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(latLng);
                mBaiduMap.setMapStatus(status);
                // Only the end of a drag is handled: the marker's final position replaces latLng
                // and starts a new lookup.
                mBaiduMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
                    public void onMarkerDrag(Marker marker) {
                    }

                    public void onMarkerDragEnd(Marker marker) {
                        latLng = marker.getPosition();
                        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
                    }

                    public void onMarkerDragStart(Marker marker) {
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the GeoCoder created in onCreate.
        mGeoCoder.destroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Menu.FIRST is the id that onOptionsItemSelected matches as submit.
        menu.add(Menu.NONE, Menu.FIRST, 0, com.renrolix.bone.R.string.submit).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case Menu.FIRST:
                Intent intent = new Intent();
                intent.putExtra("latlng", latLng);
                intent.putExtra("address", address);
                // The result is set on the host activity, so its caller receives the latlng and
                // address extras with RESULT_OK.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // After submit the method returns false; other ids go to the superclass.
        return false;
    }
}
