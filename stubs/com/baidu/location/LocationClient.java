// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: a device stand-in.
// start() delivers one fix to the listeners (posted on the main thread), read from system properties:
//   fishing.loc.lat, fishing.loc.lng        latitude / longitude (default 30.27 / 120.13, Hangzhou)
//   fishing.loc.province, fishing.loc.city, fishing.loc.district, fishing.loc.citycode
//                                           default: the entry nearest to the point in the GeoCoder
//                                           stand-in's table (浙江省 杭州市 西湖区 "179" for the default
//                                           point), or "" when none lies within 100 km
//   fishing.loc.type                        location type (default 161 = TypeNetWorkLocation); any other
//                                           value than 61, 66, 161 stands for a failed fix
// The address text is province + city + district, e.g. "浙江省杭州市西湖区".
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.geocode.GeoCoder;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        final BDLocation location = new BDLocation();
        location.locType = Integer.parseInt(System.getProperty("fishing.loc.type", "161"));
        location.latitude = Double.parseDouble(System.getProperty("fishing.loc.lat", "30.27"));
        location.longitude = Double.parseDouble(System.getProperty("fishing.loc.lng", "120.13"));
        if (option.isNeedAddress) {
            String[] place = GeoCoder.nearest(location.latitude, location.longitude);
            if (place == null) place = new String[]{"", "", "", ""};
            location.province = System.getProperty("fishing.loc.province", place[0]);
            location.city = System.getProperty("fishing.loc.city", place[1]);
            location.district = System.getProperty("fishing.loc.district", place[2]);
            location.cityCode = System.getProperty("fishing.loc.citycode", place[3]);
            location.addrStr = location.province + location.city + location.district;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
