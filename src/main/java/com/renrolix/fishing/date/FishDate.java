/*
 * Models one fishing meetup: its poster, place, start time, person and join counts, praise and
 * comment counters, the viewer's own flags, and the lists of joined users and comments.
 * getDistanceDisplay formats the stored kilometre distance as text. getAddModel builds the JSON
 * body for creating a meetup from the subset of fields a new one carries. Being Serializable, a
 * whole instance can be passed between screens in an Intent or Bundle.
 */
package com.renrolix.fishing.date;

import com.alibaba.fastjson.JSONArray;
import com.renrolix.fishing.common.Comment;
import com.renrolix.fishing.user.User;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 约钓
 */
public class FishDate implements Serializable {
    /**
     * Field names start with a capital letter and match the keys getAddModel writes, for example
     * FishPlaceId.
     */
    private long Id;
    private long UserId;
    private String Userphoto;
    private String UserNickname;
    private long UserPoint;
    /**
     * Has a setter but no getter; within this class only getAddModel reads it.
     */
    private String Nickname;
    private long FishPlaceId;
    private String FishPlaceName;
    private String DateDetail;
    private String StartFrom;
    private String MobilePhone;
    /**
     * Epoch seconds from the server; DateAddActivity sets epoch milliseconds before sending.
     */
    private long StartDatetime;
    private int PersonCount;
    private int JoinCount;
    private long PraiseCount;
    private long CommentCount;
    private boolean HasPraise;
    private boolean HasCollect;
    private boolean HasJoin;
    private boolean IsMyFriend;
    /**
     * Kilometres.
     */
    private double Distance;
    /**
     * joinusers and comments stay null until set, so check them before iterating.
     */
    private List<User> joinusers;
    private List<Comment> comments;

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

    public long getUserPoint() {
        return UserPoint;
    }

    public void setUserPoint(long userPoint) {
        UserPoint = userPoint;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    public long getFishPlaceId() {
        return FishPlaceId;
    }

    public void setFishPlaceId(long fishPlaceId) {
        FishPlaceId = fishPlaceId;
    }

    public String getFishPlaceName() {
        return FishPlaceName;
    }

    public void setFishPlaceName(String fishPlaceName) {
        FishPlaceName = fishPlaceName;
    }

    public String getDateDetail() {
        return DateDetail;
    }

    public void setDateDetail(String dateDetail) {
        DateDetail = dateDetail;
    }

    public String getStartFrom() {
        return StartFrom;
    }

    public void setStartFrom(String startFrom) {
        StartFrom = startFrom;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public long getStartDatetime() {
        return StartDatetime;
    }

    public void setStartDatetime(long startDatetime) {
        StartDatetime = startDatetime;
    }

    public int getPersonCount() {
        return PersonCount;
    }

    public void setPersonCount(int personCount) {
        PersonCount = personCount;
    }

    public int getJoinCount() {
        return JoinCount;
    }

    public void setJoinCount(int joinCount) {
        JoinCount = joinCount;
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

    public boolean isHasPraise() {
        return HasPraise;
    }

    public void setHasPraise(boolean hasPraise) {
        HasPraise = hasPraise;
    }

    public boolean isHasCollect() {
        return HasCollect;
    }

    public void setHasCollect(boolean hasCollect) {
        HasCollect = hasCollect;
    }

    public boolean isHasJoin() {
        return HasJoin;
    }

    public void setHasJoin(boolean hasJoin) {
        HasJoin = hasJoin;
    }

    public boolean getIsMyFriend() {
        return IsMyFriend;
    }

    public void setIsMyFriend(boolean isMyFriend) {
        IsMyFriend = isMyFriend;
    }

    /**
     * No getter exists for Distance; only getDistanceDisplay reads it.
     */
    public void setDistance(double distance) {
        Distance = distance;
    }

    /**
     * Under 1 km it shows whole metres, truncated: 0.3456 becomes 345.6, is cast to 345 and gives
     * "345M". From 1 km up it rounds to one decimal: 12.34 becomes 123.4, rounds to 123, is
     * divided by 10f to 12.3 and gives "12.3KM". Exactly 5 shows "5.0KM".
     */
    public String getDistanceDisplay() {
        return Distance < 1 ? (int) (Distance * 1000) + "M" : Math.round(Distance * 10) / 10f + "KM";
    }

    public List<User> getJoinusers() {
        return joinusers;
    }

    public void setJoinusers(List<User> joinusers) {
        this.joinusers = joinusers;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    /**
     * Body of fishdateadd: the fields DateAddActivity sets; StartDatetime goes as epoch
     * milliseconds.
     */
    public String getAddModel() {
        // A HashMap, so key order in the JSON text is not fixed.
        Map<String, Object> map = new HashMap<>();
        // Only these eight fields go into the body; Id, UserId, the counters, the flags and both
        // lists are left out.
        map.put("FishPlaceId", FishPlaceId);
        map.put("FishPlaceName", FishPlaceName);
        map.put("DateDetail", DateDetail);
        map.put("StartFrom", StartFrom);
        map.put("Nickname", Nickname);
        map.put("MobilePhone", MobilePhone);
        map.put("StartDatetime", StartDatetime);
        map.put("PersonCount", PersonCount);
        // JSONArray.toJSONString is the static JSON method it inherits, so the result is a JSON
        // object string. Entries whose value is null, such as an unset Nickname, are skipped under
        // fastjson's default settings.
        return JSONArray.toJSONString(map);
    }
}
