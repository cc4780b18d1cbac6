/*
 * Sets up a LocationClient once per provider, asking for bd09ll coordinates and an address. Each
 * requestLocation call registers a listener and starts the client. The first fix posted to the
 * main thread unregisters that listener, stops the client and reports the result. isSuccess counts
 * GPS, network and offline fixes as success; any other type, or null, is a failure, but the
 * location is passed on either way.
 */
package com.renrolix.bone.loc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One-shot location fix from the Baidu location client: bd09ll coordinates with the address.
 */
public class BaiduLocationProvider {
    private final LocationClient mLocationClient;

    public BaiduLocationProvider(Context context) {
        // Uses the application context, so the client does not hold on to the calling activity.
        mLocationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
    }

    /**
     * Calls listener once, on the main thread, then stops the client.
     */
    public void requestLocation(final LocationResultListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        mLocationClient.registerLocationListener(new BDLocationListener() {
            // More fixes can arrive before stop takes effect. done is only read and set inside
            // runnables on the main thread, so only the first fix is reported, without a lock.
            private boolean done;

            @Override
            public void onReceiveLocation(final BDLocation location) {
                // Captures the listener, because inside the Runnable "this" would be the Runnable.
                final BDLocationListener self = this;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (done) {
                            return;
                        }
                        done = true;
                        mLocationClient.unRegisterLocationListener(self);
                        mLocationClient.stop();
                        listener.onLocationResult(isSuccess(location), location);
                    }
                });
            }
        });
        mLocationClient.start();
    }

    private static boolean isSuccess(BDLocation location) {
        if (location == null) {
            return false;
        }
        int type = location.getLocType();
        return type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
                || type == BDLocation.TypeOffLineLocation;
    }

    public interface LocationResultListener {
        void onLocationResult(boolean success, BDLocation location);
    }
}
