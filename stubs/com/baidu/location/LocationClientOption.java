// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: a device stand-in.
package com.baidu.location;

public class LocationClientOption {
    // The stand-in's coordinates are always taken as bd09ll.
    String coorType = "bd09ll";
    boolean isNeedAddress;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
