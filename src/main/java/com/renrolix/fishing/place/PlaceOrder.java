/*
 * A serializable order for a fishing place, holding payment details, the place's name and
 * pictures, the validation code, the status and the buyer's profile. PlaceOrderAdapter reads it to
 * draw order and income rows, and getPayModel packs the four payment fields into a JSON string.
 */
package com.renrolix.fishing.place;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 订单
 */
public class PlaceOrder implements Serializable {
    /**
     * id is what the comment screen is opened with; fishPlaceId, amount, activityId and payMode
     * are the fields getPayModel sends.
     */
    private long id;
    private long fishPlaceId;
    private long userId;
    /**
     * The adapter shows this through plain string concatenation, so an amount of 30 appears as
     * 30.0.
     */
    private float amount;
    private long activityId;
    private String payMode;
    private String fishPlaceName;
    /**
     * The adapter splits this on a pipe and loads the first part as the row icon.
     */
    private String fishPlacepics;
    /**
     * The adapter multiplies this by 1000 before formatting it, so it is handled as seconds; 2
     * becomes 2000 milliseconds.
     */
    private long payDatetime;
    private String Ordercode;
    /**
     * When true on a completed order, the adapter offers the comment action; when false, it shows
     * the row as already commented.
     */
    private boolean HasScore;
    private String Validatecode;
    /**
     * The adapter compares this against the paid and completed status texts, ignoring case; any
     * other value is shown as it is.
     */
    private String Status;
    private String userPhoto;
    private String userNickname;
    private int userPoint;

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

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getFishPlaceName() {
        return fishPlaceName;
    }

    public void setFishPlaceName(String fishPlaceName) {
        this.fishPlaceName = fishPlaceName;
    }

    public String getFishPlacepics() {
        return fishPlacepics;
    }

    public void setFishPlacepics(String fishPlacepics) {
        this.fishPlacepics = fishPlacepics;
    }

    public long getPayDatetime() {
        return payDatetime;
    }

    public void setPayDatetime(long payDatetime) {
        this.payDatetime = payDatetime;
    }

    public String getOrdercode() {
        return Ordercode;
    }

    public void setOrdercode(String ordercode) {
        Ordercode = ordercode;
    }

    public boolean isHasScore() {
        return HasScore;
    }

    public void setHasScore(boolean hasScore) {
        HasScore = hasScore;
    }

    public String getValidatecode() {
        return Validatecode;
    }

    public void setValidatecode(String validatecode) {
        Validatecode = validatecode;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public int getUserPoint() {
        return userPoint;
    }

    public void setUserPoint(int userPoint) {
        this.userPoint = userPoint;
    }

    /**
     * Uses fastjson to build a flat JSON object, not an array, from fishPlaceId, amount,
     * activityId and payMode. The numbers go in boxed as long and float values. HashMap sets no
     * key order, so the order of keys in the string is not fixed.
     */
    public String getPayModel() {
        Map<String, Object> map = new HashMap<>();
        map.put("fishPlaceId", fishPlaceId);
        map.put("amount", amount);
        map.put("activityId", activityId);
        map.put("payMode", payMode);
        return JSONArray.toJSONString(map);
    }
}
