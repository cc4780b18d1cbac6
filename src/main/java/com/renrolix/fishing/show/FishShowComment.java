/*
 * Serializable record of one comment on a fishing show. It holds the commenter's id, photo and
 * nickname, the commented user's id, photo and nickname, the text and the time, each with a plain
 * getter and setter. No field is checked or derived.
 */
package com.renrolix.fishing.show;

import java.io.Serializable;
import java.util.Date;

public class FishShowComment implements Serializable {

    /**
     * The id fields are int, so an id that was never set reads as 0.
     */
    private int fishShowId;//垂钓id
    private int userId;//评价人id
    /**
     * The photo fields hold strings, not loaded images.
     */
    private String userphoto;//评价人头像
    private String userNickname;//评价人昵称
    private int toUserId;//被评价人id
    private String touserphoto;//被评价人头像
    private String touserNickname;//被评价人昵称
    private String comment;//评论内容
    /**
     * Date is mutable, and the getter and setter pass the same object. Changing a returned Date
     * therefore changes this comment's time.
     */
    private Date datetime;//评论时间

    public int getFishShowId() {
        return fishShowId;
    }

    public void setFishShowId(int fishShowId) {
        this.fishShowId = fishShowId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserphoto() {
        return userphoto;
    }

    public void setUserphoto(String userphoto) {
        this.userphoto = userphoto;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public String getTouserphoto() {
        return touserphoto;
    }

    public void setTouserphoto(String touserphoto) {
        this.touserphoto = touserphoto;
    }

    public String getTouserNickname() {
        return touserNickname;
    }

    public void setTouserNickname(String touserNickname) {
        this.touserNickname = touserNickname;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Date getDatetime() {
        return datetime;
    }

    public void setDatetime(Date datetime) {
        this.datetime = datetime;
    }
}
