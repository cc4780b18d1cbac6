/*
 * Plain model of one ad with a name, a photo and a URL. Ads_Adapter stores it as text columns of
 * the `ads` table, and CfgService.getAds builds it from JSON.
 */
package com.renrolix.fishing.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class Ads extends BaseModel implements Serializable {
    private String AdName;
    /**
     * AdPhoto is the primary key column of the `ads` table, so two ads with the same photo share
     * one row.
     */
    private String AdPhoto;
    private String AdUrl;

    public String getAdName() {
        return AdName;
    }

    public void setAdName(String adName) {
        AdName = adName;
    }

    public String getAdPhoto() {
        return AdPhoto;
    }

    public void setAdPhoto(String adPhoto) {
        AdPhoto = adPhoto;
    }

    public String getAdUrl() {
        return AdUrl;
    }

    public void setAdUrl(String adUrl) {
        AdUrl = adUrl;
    }
}
