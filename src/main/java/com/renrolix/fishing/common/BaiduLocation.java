/*
 * Holds one location fix copied out of a BDLocation in a Serializable form with getters and
 * setters. The no-argument constructor and setters let it be rebuilt field by field, and getLatLng
 * turns the stored pair back into a map coordinate.
 */
package com.renrolix.fishing.common;

import com.alibaba.fastjson.annotation.JSONField;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

/**
 * 百度定位结果, x = longitude, y = latitude.
 */
public class BaiduLocation implements Serializable {
    private double x;
    private double y;
    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String path;

    public BaiduLocation() {
    }

    /**
     * Each value is copied once, so the object does not follow later changes to bd. path takes the
     * full address text from getAddrStr.
     */
    public BaiduLocation(BDLocation bd) {
        x = bd.getLongitude();
        y = bd.getLatitude();
        province = bd.getProvince();
        city = bd.getCity();
        cityCode = bd.getCityCode();
        district = bd.getDistrict();
        path = bd.getAddrStr();
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Not serialized, so fastjson output carries only x and y and not a second copy of the same
     * point.
     */
    @JSONField(serialize = false)
    public LatLng getLatLng() {
        // LatLng takes latitude first, so the fields go in as (y, x). With x = 116.4 and y = 39.9
        // this gives LatLng(39.9, 116.4).
        return new LatLng(y, x);
    }
}
