/*
 * Model of one area row. adcode identifies the area, and pabcode holds the adcode of its parent,
 * which DistrictService uses to find a city's children. level takes values such as "city". center
 * is text holding two comma-separated numbers, longitude first and latitude second, which getLng
 * and getLat split out. Both getters return 0 when center is empty or not made of exactly two
 * parts.
 */
package com.renrolix.fishing.db;

import android.text.TextUtils;

import com.renrolix.bone.utils.NumberUtils;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class District extends BaseModel implements Serializable {
    private String adcode;
    private String pabcode;
    private String citycode;
    private String name;
    private String level;
    /**
     * Read by getLng (first part) and getLat (second part).
     */
    private String center;
    private String firstletter;

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getPabcode() {
        return pabcode;
    }

    public void setPabcode(String pabcode) {
        this.pabcode = pabcode;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCenter() {
        return center;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public String getFirstletter() {
        return firstletter;
    }

    public void setFirstletter(String firstletter) {
        this.firstletter = firstletter;
    }

    public double getLat() {
        double lat = 0;
        if (!TextUtils.isEmpty(center)) {
            String[] arr = center.split(",");
            // Only exactly two parts are parsed. For example, "116.4,39.9" gives lat 39.9, while
            // "116.4" or "1,2,3" leaves 0.
            if (arr.length == 2) {
                lat = NumberUtils.parseToDouble(arr[1]);
            }
        }
        return lat;
    }

    public double getLng() {
        double lng = 0;
        if (!TextUtils.isEmpty(center)) {
            String[] arr = center.split(",");
            // The same two-part rule as getLat, taking the first part. For example, "116.4,39.9"
            // gives lng 116.4.
            if (arr.length == 2) {
                lng = NumberUtils.parseToDouble(arr[0]);
            }
        }
        return lng;
    }
}
