/*
 * Models a comment that can belong to a post, a trip, a stall, a place or an order review, and
 * turns its fields into JSON request bodies. Each get…Model method picks the subset of fields that
 * one screen sends, puts them in a map and serialises it with fastjson. The JSON keys match the
 * capitalised field names. Fields that a model does not include are never sent, even if they are
 * set.
 */
package com.renrolix.fishing.common;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 说说评论
 */
public class Comment implements Serializable {
    private long FishShowId;//说说Id
    private long FishDateId;//行程Id
    private long SdId;//摊位Id
    private long FishPlaceId;
    private long UserId;// 头像用户Id
    private String Userphoto;// 头像
    private String UserNickname;// 头像昵称
    private long UserPoint; //头像用户信息的积分
    private long ToUserId;// 被评论人UserId, 0 无, 即直接评论
    private String Touserphoto;// 被评论人头像
    private String TouserNickname;// 被评论人昵称
    private String Tocomment;//被评论内容
    private String Comment;//评论内容
    private long CommentDatetime; //评论时间
    private long Id;             // 订单评价时使用改字段生成订单ID
    private int UserScore;      //用户评分

    public long getFishShowId() {
        return FishShowId;
    }

    public void setFishShowId(long fishShowId) {
        FishShowId = fishShowId;
    }

    public long getFishDateId() {
        return FishDateId;
    }

    public void setFishDateId(long fishDateId) {
        FishDateId = fishDateId;
    }

    public long getSdId() {
        return SdId;
    }

    public void setSdId(long sdId) {
        SdId = sdId;
    }

    public long getFishPlaceId() {
        return FishPlaceId;
    }

    public void setFishPlaceId(long fishPlaceId) {
        FishPlaceId = fishPlaceId;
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

    public long getToUserId() {
        return ToUserId;
    }

    public void setToUserId(long toUserId) {
        ToUserId = toUserId;
    }

    public String getTouserphoto() {
        return Touserphoto;
    }

    public void setTouserphoto(String touserphoto) {
        Touserphoto = touserphoto;
    }

    public String getTouserNickname() {
        return TouserNickname;
    }

    public void setTouserNickname(String touserNickname) {
        TouserNickname = touserNickname;
    }

    public String getTocomment() {
        return Tocomment;
    }

    public void setTocomment(String tocomment) {
        Tocomment = tocomment;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public long getCommentDatetime() {
        return CommentDatetime;
    }

    public void setCommentDatetime(long commentDatetime) {
        CommentDatetime = commentDatetime;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public int getUserScore() {
        return UserScore;
    }

    public void setUserScore(int userScore) {
        UserScore = userScore;
    }

    /**
     * 评论所有相关信息
     *
     * @return
     */
    public String getAddCommentModel() {
        // Includes all four target ids, so unset ones are sent as 0 instead of being left out;
        // e.g. a post comment with FishShowId 5 also sends FishDateId 0, FishPlaceId 0 and SdId 0.
        Map<String, Object> map = new HashMap<>();
        map.put("FishShowId", FishShowId);
        map.put("FishDateId", FishDateId);
        map.put("FishPlaceId", FishPlaceId);
        map.put("SdId", SdId);
        // With fastjson's default settings, a null Comment or Tocomment is left out of the output,
        // while the numeric fields always appear.
        map.put("Comment", Comment);
        map.put("ToUserId", ToUserId);
        map.put("Tocomment", Tocomment);
        // toJSONString is the static method that JSONArray inherits from JSON, so the result is a
        // JSON object built from the map, not an array; a HashMap gives no fixed key order.
        return JSONArray.toJSONString(map);
    }

    /**
     * 说说详情页评论
     *
     * @return
     */
    public String getShowCommentModel() {
        // Sends only the post id together with the text and the reply target; the trip, stall and
        // place ids are left out.
        Map<String, Object> map = new HashMap<>();
        map.put("FishShowId", FishShowId);
        map.put("Comment", Comment);
        map.put("ToUserId", ToUserId);
        map.put("Tocomment", Tocomment);
        return JSONArray.toJSONString(map);
    }

    /**
     * 行程详情页评论
     *
     * @return
     */
    public String getFishDateCommentModel() {
        // Same shape as the post model, but keyed by the trip id alone.
        Map<String, Object> map = new HashMap<>();
        map.put("FishDateId", FishDateId);
        map.put("Comment", Comment);
        map.put("ToUserId", ToUserId);
        map.put("Tocomment", Tocomment);
        return JSONArray.toJSONString(map);
    }

    /**
     * 摊位详情页评论
     *
     * @return
     */
    public String getSDCommentModel() {
        // Same shape again, keyed by the stall id alone.
        Map<String, Object> map = new HashMap<>();
        map.put("SdId", SdId);
        map.put("Comment", Comment);
        map.put("ToUserId", ToUserId);
        map.put("Tocomment", Tocomment);
        return JSONArray.toJSONString(map);
    }

    /**
     * 订单详情页评论
     *
     * @return
     */
    public String getPlaceOrderCommentModel() {
        // An order review uses Id as the order id and adds UserScore. It leaves out ToUserId and
        // Tocomment, so it cannot carry a reply target.
        Map<String, Object> map = new HashMap<>();
        map.put("Id", Id);
        map.put("Comment", Comment);
        map.put("UserScore",UserScore);
        return JSONArray.toJSONString(map);
    }
}
