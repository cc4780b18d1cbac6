/*
 * Holds a fishing place record together with its discounts and comments, and derives a few values
 * from its fields. getDistanceDisplay turns the kilometre distance into a short label, isPayable
 * reads the charge code, and getAddModel packs fifteen of the descriptive fields into a JSON
 * object string. The class extends BaseModel and is Serializable, and the two lists hold the
 * PlaceDiscount and Comment objects passed to their setters.
 */
package com.renrolix.fishing.db;

import com.alibaba.fastjson.JSONArray;
import com.renrolix.fishing.common.Comment;
import com.renrolix.fishing.place.PlaceDiscount;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 渔场实体
 */
public class Place extends BaseModel implements Serializable {

  // 渔场Id
  private long Id;

  // 渔场名称
  private String PlaceName;

  /**
   * Sent under the PlaceType key by getAddModel, alongside FishType.
   */
  private String PlaceType;

  // 渔场大类 目前是钓场   业务值
  private String FishType;

  // 渔场简介
  private String PlaceDetail;

  // 收费情况
  private int Charge;

  // 收费金额
  private int ChargeAmount;

  // 创建人
  private long Owner;

  // 所在省
  private String Province;

  // 所在市
  private String City;

  // 所在县
  private String County;

  // 地址
  private String Address;

  // 经度
  private String X;

  // 纬度
  private String Y;

  // 图片
  private String Pics;

  // 联系电话
  private String Telephone;

  // 距离，单位公里
  private double Distance;

  // 场地分数
  private int PlaceScore;

  // 被收藏数
  private int CollectCount;

  // 是否收藏过
  private boolean HasCollect;

  // 渔场星级
  private int PlaceLevel;

  /**
   * Takes no part in getAddModel's JSON and in no derived value here.
   */
  private int OrderNum;

  // 评论数
  private int CommentCount;

  // 优惠活动
  private List<PlaceDiscount> activitys;

  // 评论
  private List<Comment> comments;

  public long getId() {
    return Id;
  }

  public void setId(long id) {
    Id = id;
  }

  public int getChargeAmount() {
    return ChargeAmount;
  }

  public void setChargeAmount(int chargeAmount) {
    ChargeAmount = chargeAmount;
  }

  public String getFishType() {
    return FishType;
  }

  public void setFishType(String fishType) {
    FishType = fishType;
  }

  public String getPlaceDetail() {
    return PlaceDetail;
  }

  public void setPlaceDetail(String placeDetail) {
    PlaceDetail = placeDetail;
  }

  public long getOwner() {
    return Owner;
  }

  public void setOwner(long owner) {
    Owner = owner;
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

  public String getCounty() {
    return County;
  }

  public void setCounty(String county) {
    County = county;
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

  public String getPlaceType() {
    return PlaceType;
  }

  public void setPlaceType(String placeType) {
    PlaceType = placeType;
  }

  /**
   * Charge holds a code, not an amount; ChargeAmount carries the amount, and isPayable interprets
   * the code.
   */
  public int getCharge() {
    return Charge;
  }

  public void setCharge(int charge) {
    Charge = charge;
  }

  public String getPlaceName() {
    return PlaceName;
  }

  public void setPlaceName(String placeName) {
    PlaceName = placeName;
  }

  public String getPics() {
    return Pics;
  }

  public void setPics(String pics) {
    Pics = pics;
  }

  public int getPlaceScore() {
    return PlaceScore;
  }

  public void setPlaceScore(int placeScore) {
    PlaceScore = placeScore;
  }

  public int getCollectCount() {
    return CollectCount;
  }

  public void setCollectCount(int collectCount) {
    CollectCount = collectCount;
  }

  public String getAddress() {
    return Address;
  }

  public void setAddress(String address) {
    Address = address;
  }

  public String getTelephone() {
    return Telephone;
  }

  public void setTelephone(String telephone) {
    Telephone = telephone;
  }

  public boolean isHasCollect() {
    return HasCollect;
  }

  public void setHasCollect(boolean hasCollect) {
    HasCollect = hasCollect;
  }

  public double getDistance() {
    return Distance;
  }

  /**
   * Below 1 km the value is shown in whole metres, truncated: 0.4567 gives 456M. From 1 km up it
   * is rounded to one decimal: 12.34 gives Math.round(123.4) = 123, divided by 10f, so 12.3KM.
   * Exactly 1 gives 1.0KM.
   */
  public String getDistanceDisplay() {
    return Distance < 1 ? (int) (Distance * 1000) + "M" : Math.round(Distance * 10) / 10f + "KM";
  }

  public void setDistance(double distance) {
    Distance = distance;
  }

  public int getPlaceLevel() {
    return PlaceLevel;
  }

  public void setPlaceLevel(int placeLevel) {
    PlaceLevel = placeLevel;
  }

  public int getOrderNum() {
    return OrderNum;
  }

  public void setOrderNum(int orderNum) {
    OrderNum = orderNum;
  }

  public int getCommentCount() {
    return CommentCount;
  }

  public void setCommentCount(int commentCount) {
    CommentCount = commentCount;
  }

  public List<PlaceDiscount> getActivitys() {
    return activitys;
  }

  /**
   * Stores the list reference as given, so later changes to the caller's list show through
   * getActivitys.
   */
  public void setActivitys(List<PlaceDiscount> activitys) {
    this.activitys = activitys;
  }

  public List<Comment> getComments() {
    return comments;
  }

  public void setComments(List<Comment> comments) {
    this.comments = comments;
  }

  /**
   * Charge codes 1 and 2 both count as payable; any other value, 0 included, does not.
   */
  public boolean isPayable() {
    return Charge == 1 || Charge == 2;
  }

  /**
   * Builds the JSON string from a HashMap, so key order in the output is not fixed. Id, Distance,
   * the scores, counts, flags and the two lists are left out. JSONArray.toJSONString is fastjson's
   * static serializer, so a Map comes out as a JSON object rather than an array.
   */
  public String getAddModel() {
    Map<String, Object> map = new HashMap<>();
    map.put("Pics", Pics);
    map.put("X", X);
    map.put("Y", Y);
    map.put("City", City);
    map.put("Province", Province);
    map.put("County", County);
    map.put("FishType", FishType);
    map.put("PlaceType", PlaceType);
    map.put("Charge", Charge);
    map.put("ChargeAmount", ChargeAmount);
    map.put("Telephone", Telephone);
    map.put("Address", Address);
    map.put("PlaceName", PlaceName);
    map.put("Owner", Owner);
    map.put("PlaceDetail", PlaceDetail);
    return JSONArray.toJSONString(map);
  }

}
