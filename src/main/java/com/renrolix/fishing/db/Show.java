/*
 * Models one post as a DBFlow row in the `show` table of BaseDatabase and turns selected fields
 * into JSON request bodies. Nineteen fields are persisted, with Id as the primary key, and several
 * extra fields are never stored. ShowService writes lists of these through Show_Adapter and reads
 * them back newest first by Createdatetime, so the unstored fields come back at their defaults
 * after a reload. Three builders pick different key sets from the same object for different kinds
 * of post. The distance getter formats the stored number for display.
 */
package com.renrolix.fishing.db;

import com.alibaba.fastjson.JSONArray;
import com.renrolix.fishing.common.Comment;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 晒一晒
 */
@Table(database = BaseDatabase.class)
public class Show extends BaseModel implements Serializable {

    /**
     * Show_Adapter matches rows on this alone. A Show that never had it set uses 0, so it would
     * match a row with Id 0.
     */
    @PrimaryKey
    private long Id;
    @Column
    private long UserId;
    @Column
    private String Userphoto;
    @Column
    private String UserNickname;
    @Column
    private long Createdatetime;
    @Column
    private long PraiseCount;
    @Column
    private long CommentCount;
    @Column
    private long FisherGroupId;
    @Column
    private long FishPlaceId;
    @Column
    private String ShowType;
    @Column
    private String ShowTitle;
    @Column
    private String Pics;
    @Column
    private String Province;
    @Column
    private String City;
    /**
     * X and Y are kept as strings and passed unchanged into the JSON builders; nothing in this
     * class parses them as numbers.
     */
    @Column
    private String X;
    @Column
    private String Y;
    /**
     * Show_Adapter stores this and HasPraise as INTEGER 1 or 0, and when loading it reads only 1
     * back as true.
     */
    @Column
    private boolean HasCollect;
    @Column
    private boolean HasPraise;
    /**
     * getDistanceDisplay shows values below 1 in metres and all other values in kilometres, so the
     * stored number is handled as kilometres.
     */
    @Column
    private double Distance;

    // not stored in the table
    private boolean IsMyFriend;
    /**
     * Show_Adapter neither binds nor loads this field or the ones after it. A Show built fresh for
     * loading from the table therefore has them null, zero or false.
     */
    private List<Comment> comments;
    private int userPoint;
    /**
     * Only getSupplyDemandAddModel reads this field, together with sdTitle and productType.
     */
    private String sdType;
    private String sdTitle;
    private String productType;

    public String getSdType() {
        return sdType;
    }

    public void setSdType(String sdType) {
        this.sdType = sdType;
    }

    public String getSdTitle() {
        return sdTitle;
    }

    public void setSdTitle(String sdTitle) {
        this.sdTitle = sdTitle;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public String getUserphoto() {
        return Userphoto;
    }

    public void setUserphoto(String userphoto) {
        Userphoto = userphoto;
    }

    public String getUserNickname() {
        return UserNickname;
    }

    public void setUserNickname(String userNickname) {
        UserNickname = userNickname;
    }

    public long getCreatedatetime() {
        return Createdatetime;
    }

    public void setCreatedatetime(long createdatetime) {
        Createdatetime = createdatetime;
    }

    public long getPraiseCount() {
        return PraiseCount;
    }

    public void setPraiseCount(long praiseCount) {
        PraiseCount = praiseCount;
    }

    public long getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(long commentCount) {
        CommentCount = commentCount;
    }

    public long getFisherGroupId() {
        return FisherGroupId;
    }

    public void setFisherGroupId(long fisherGroupId) {
        FisherGroupId = fisherGroupId;
    }

    public long getFishPlaceId() {
        return FishPlaceId;
    }

    public void setFishPlaceId(long fishPlaceId) {
        FishPlaceId = fishPlaceId;
    }

    public String getShowType() {
        return ShowType;
    }

    public void setShowType(String showType) {
        ShowType = showType;
    }

    public String getShowTitle() {
        return ShowTitle;
    }

    public void setShowTitle(String showTitle) {
        ShowTitle = showTitle;
    }

    public String getPics() {
        return Pics;
    }

    public void setPics(String pics) {
        Pics = pics;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getX() {
        return X;
    }

    public void setX(String x) {
        X = x;
    }

    public String getY() {
        return Y;
    }

    public void setY(String y) {
        Y = y;
    }

    public boolean isHasCollect() {
        return HasCollect;
    }

    public void setHasCollect(boolean hasCollect) {
        HasCollect = hasCollect;
    }

    public boolean isHasPraise() {
        return HasPraise;
    }

    public void setHasPraise(boolean hasPraise) {
        HasPraise = hasPraise;
    }

    public double getDistance() {
        return Distance;
    }

    /**
     * Below 1 the value is multiplied by 1000 and the int cast truncates it, so 0.4567 gives
     * "456M". Otherwise Math.round(Distance * 10) / 10f keeps one decimal: 2.345 gives
     * round(23.45) = 23, then 2.3 and "2.3KM", and 5.0 gives "5.0KM". Negative values also take
     * the metres branch.
     */
    public String getDistanceDisplay() {
        return Distance < 1 ? (int) (Distance * 1000) + "M" : (float) (Math.round(Distance * 10) / 10f) + "KM";
    }

    public void setDistance(double distance) {
        Distance = distance;
    }

    public boolean getIsMyFriend() {
        return IsMyFriend;
    }

    public void setIsMyFriend(boolean IsMyFriend) {
        this.IsMyFriend = IsMyFriend;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public int getUserPoint() {
        return userPoint;
    }

    public void setUserPoint(int userPoint) {
        this.userPoint = userPoint;
    }

    /**
     * JSONArray.toJSONString serializes the HashMap as a JSON object, so key order in the output
     * is not fixed. This builder sends the stored ShowType and FisherGroupId, unlike
     * getPlaceShowAddModel.
     */
    public String getAddModel() {
        Map<String, Object> tempMap = new HashMap<>();
        tempMap.put("Pics", Pics);
        tempMap.put("ShowType", ShowType);
        tempMap.put("ShowTitle", ShowTitle);
        tempMap.put("X", X);
        tempMap.put("Y", Y);
        tempMap.put("City", City);
        tempMap.put("Province", Province);
        tempMap.put("FisherGroupId", FisherGroupId);
        return JSONArray.toJSONString(tempMap);
    }

    /**
     * Uses the same keys as getAddModel except that ShowType is always an empty string and
     * FishPlaceId replaces FisherGroupId.
     */
    public String getPlaceShowAddModel() {
        Map<String, Object> tempMap = new HashMap<>();
        tempMap.put("Pics", Pics);
        tempMap.put("ShowType", "");
        tempMap.put("ShowTitle", ShowTitle);
        tempMap.put("X", X);
        tempMap.put("Y", Y);
        tempMap.put("City", City);
        tempMap.put("Province", Province);
        tempMap.put("FishPlaceId", FishPlaceId);
        return JSONArray.toJSONString(tempMap);
    }

    /**
     * Mixes stored picture and location fields, read through their getters, with the three
     * unstored fields under lower-case keys. ShowType, ShowTitle and both ids are left out. For a
     * Show loaded from the table, sdType, productType and sdTitle are null here.
     */
    public String getSupplyDemandAddModel() {
        Map<String, Object> tempMap = new HashMap<>();
        tempMap.put("Pics", getPics());
        tempMap.put("X", getX());
        tempMap.put("Y", getY());
        tempMap.put("City", getCity());
        tempMap.put("Province", getProvince());
        tempMap.put("sdType", sdType);
        tempMap.put("productType", productType);
        tempMap.put("sdTitle", sdTitle);
        return JSONArray.toJSONString(tempMap);
    }
}
