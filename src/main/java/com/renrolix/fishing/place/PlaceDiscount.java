/*
 * A discount activity for one fishing place, as the list screens bind it and the add screen builds
 * it. activityType picks which amount fields matter: the add screen fills cutrate for type 2 and
 * reachAmount/cutAmount for type 1, and leaves the rest at zero. beginDate and endDate hold
 * seconds. getAddModel turns them into the request payload.
 */
package com.renrolix.fishing.place;

import com.alibaba.fastjson.JSONArray;
import com.renrolix.fishing.utils.DateFormatUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PlaceDiscount implements Serializable {

    /**
     * Server-side id; getAddModel leaves it out, and the list adapter uses it for deletion.
     */
    private long id;

    private long fishPlaceId;

    private int activityType;
    private String activityTitle;
    private int reachAmount;
    private int cutAmount;
    private float cutrate;
    /**
     * Start of the activity in seconds; callers multiply by 1000 before formatting it as
     * milliseconds.
     */
    private long beginDate;
    private long endDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getFishPlaceId() {
        return fishPlaceId;
    }

    public void setFishPlaceId(long fishPlaceId) {
        this.fishPlaceId = fishPlaceId;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public int getReachAmount() {
        return reachAmount;
    }

    public void setReachAmount(int reachAmount) {
        this.reachAmount = reachAmount;
    }

    public int getCutAmount() {
        return cutAmount;
    }

    public void setCutAmount(int cutAmount) {
        this.cutAmount = cutAmount;
    }

    public float getCutrate() {
        return cutrate;
    }

    public void setCutrate(float cutrate) {
        this.cutrate = cutrate;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    /**
     * Builds the JSON payload for the add request from every field except id. The two dates go
     * from seconds to milliseconds before formatting, so beginDate 90 becomes 90,000 ms. The map
     * serializes to a JSON object string even though the helper lives on the array class.
     */
    public String getAddModel() {
        Map<String, Object> parma = new HashMap<>();
        parma.put("fishPlaceId", fishPlaceId);
        parma.put("activityType", activityType);
        parma.put("activityTitle", activityTitle);
        parma.put("reachAmount", reachAmount);
        parma.put("cutAmount", cutAmount);
        parma.put("cutrate", cutrate);
        parma.put("beginDate", DateFormatUtils.formatTimeStampPattern(beginDate * 1000));
        parma.put("endDate", DateFormatUtils.formatTimeStampPattern(endDate * 1000));
        return JSONArray.toJSONString(parma);
    }
}
