// Stand-in for the Baidu Map SDK search (com.baidu.mapapi.search), which no registry serves: a service stand-in.
// Reverse geocoding answers, on the main thread, with the nearest entry of the small table below (Hangzhou's
// districts and a few other cities); a point farther than 100 km from every entry gets RESULT_NOT_FOUND.
// The location stand-in (com.baidu.location) names its fix from the same table.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

public class GeoCoder {
    // province, city, district, city code, latitude, longitude (district centre)
    private static final String[][] PLACES = {
            {"浙江省", "杭州市", "上城区", "179", "30.248", "120.175"},
            {"浙江省", "杭州市", "拱墅区", "179", "30.325", "120.148"},
            {"浙江省", "杭州市", "西湖区", "179", "30.266", "120.136"},
            {"浙江省", "杭州市", "滨江区", "179", "30.209", "120.218"},
            {"浙江省", "杭州市", "萧山区", "179", "30.190", "120.270"},
            {"浙江省", "杭州市", "余杭区", "179", "30.420", "120.305"},
            {"浙江省", "宁波市", "海曙区", "180", "29.875", "121.556"},
            {"上海市", "上海市", "黄浦区", "289", "31.238", "121.491"},
            {"北京市", "北京市", "东城区", "131", "39.935", "116.423"},
            {"广东省", "广州市", "越秀区", "257", "23.135", "113.274"},
            {"广东省", "深圳市", "福田区", "340", "22.547", "114.061"},
            {"四川省", "成都市", "锦江区", "75", "30.598", "104.117"},
            {"江苏省", "南京市", "玄武区", "315", "32.049", "118.798"},
            {"江苏省", "苏州市", "姑苏区", "224", "31.336", "120.617"},
            {"湖北省", "武汉市", "江岸区", "218", "30.600", "114.309"},
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    /** The table row {province, city, district, city code, lat, lng} nearest to the point, or null beyond 100 km. */
    public static String[] nearest(double latitude, double longitude) {
        String[] best = null;
        double bestDistance = 100000;
        for (String[] place : PLACES) {
            double d = DistanceUtil.getDistance(new LatLng(latitude, longitude),
                    new LatLng(Double.parseDouble(place[4]), Double.parseDouble(place[5])));
            if (d <= bestDistance) {
                best = place;
                bestDistance = d;
            }
        }
        return best;
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        String[] place = nearest(option.location.latitude, option.location.longitude);
        if (place == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            ReverseGeoCodeResult.AddressComponent address = new ReverseGeoCodeResult.AddressComponent();
            address.province = place[0];
            address.city = place[1];
            address.district = place[2];
            // The table knows no streets.
            address.street = "";
            address.streetNumber = "";
            result.address = address;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
