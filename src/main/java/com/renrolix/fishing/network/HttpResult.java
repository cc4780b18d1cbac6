/*
 * Envelope for unpaged replies: isSuccess compares MsgCode with BizApiException.CODE_SUCCESS,
 * MsgDetail holds the server message, and Data holds the payload of type T.
 */
package com.renrolix.fishing.network;

import java.io.Serializable;

/**
 * 网络请求结果
 */
public class HttpResult<T> implements Serializable {

    private int MsgCode;
    private String MsgDetail;
    private T Data;

    public int getMsgCode() {
        return MsgCode;
    }

    public void setMsgCode(int msgCode) {
        MsgCode = msgCode;
    }

    public String getMsgDetail() {
        return MsgDetail;
    }

    public void setMsgDetail(String msgDetail) {
        MsgDetail = msgDetail;
    }

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }

    /**
     * A reply without MsgCode leaves the int at 0, which counts as failure unless CODE_SUCCESS is
     * itself 0.
     */
    public boolean isSuccess() {
        return MsgCode == BizApiException.CODE_SUCCESS;
    }
}
