/*
 * Serializable user record that other classes fill from server replies and pass between screens in
 * Intent extras and fragment arguments. It holds profile, location, chat login, points and friend
 * state, each with a plain getter and setter. The only computed member, getDistanceDisplay,
 * formats Distance for list rows.
 */
package com.renrolix.fishing.user;

import java.io.Serializable;

public class User implements Serializable {
    private long UserId;
    private String MobilePhone;
    private String Token;
    private String TrueName;
    private String Nickname;
    private String Sex;
    private String Photo;
    private String RegisterDateTime;
    private String Province;
    private String City;
    private String County;
    private String X;
    private String Y;
    private String Imuser;
    private String Impwd;
    /**
     * Point selects the badge through PointUtils and fills the current_point text.
     */
    private long Point;
    private int Pointbalance;
    /**
     * UserAdapter toggles this locally after a follow or unfollow request succeeds.
     */
    private boolean IsMyFriend;
    private double Distance;

    public long getUserId() {
        return UserId;
    }

    /**
     * Both this int overload and the long overload below store into the long UserId field.
     */
    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String MobilePhone) {
        this.MobilePhone = MobilePhone;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String TrueName) {
        this.TrueName = TrueName;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String Nickname) {
        this.Nickname = Nickname;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    public String getRegisterDateTime() {
        return RegisterDateTime;
    }

    public void setRegisterDateTime(String RegisterDateTime) {
        this.RegisterDateTime = RegisterDateTime;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getCounty() {
        return County;
    }

    public void setCounty(String County) {
        this.County = County;
    }

    public String getX() {
        return X;
    }

    public void setX(String X) {
        this.X = X;
    }

    public String getY() {
        return Y;
    }

    public void setY(String Y) {
        this.Y = Y;
    }

    public String getImuser() {
        return Imuser;
    }

    public void setImuser(String Imuser) {
        this.Imuser = Imuser;
    }

    public String getImpwd() {
        return Impwd;
    }

    public void setImpwd(String Impwd) {
        this.Impwd = Impwd;
    }

    public long getPoint() {
        return Point;
    }

    public void setPoint(long Point) {
        this.Point = Point;
    }

    public int getPointbalance() {
        return Pointbalance;
    }

    public void setPointbalance(int Pointbalance) {
        this.Pointbalance = Pointbalance;
    }

    public boolean getIsMyFriend() {
        return IsMyFriend;
    }

    public void setIsMyFriend(boolean isMyFriend) {
        IsMyFriend = isMyFriend;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public double getDistance() {
        return Distance;
    }

    /**
     * Treats Distance as kilometres. Below 1 it prints whole metres, truncated: 0.4567 gives
     * (int)456.7 = 456, shown as "456M". Otherwise it rounds to one decimal: 3.14159 gives
     * round(31.4159) = 31, then 31/10f = 3.1, shown as "3.1KM", while 2.0 shows as "2.0KM".
     * Negative values also take the metre branch.
     */
    public String getDistanceDisplay() {
        if(Distance<1){
            return (int) (Distance*1000)+"M";
        }else{
            return (Math.round(Distance * 10) / 10f)+"KM";
        }
    }

    public void setDistance(double distance) {
        Distance = distance;
    }
}
