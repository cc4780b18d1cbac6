// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: a device stand-in.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
