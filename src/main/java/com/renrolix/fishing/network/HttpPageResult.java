/*
 * Envelope for paged replies: isSuccess compares MsgCode with BizApiException.CODE_SUCCESS,
 * MsgDetail holds the server message, and Data plus Pager hold one page, all read by
 * HttpPageResultFunc.
 */
package com.renrolix.fishing.network;

import java.io.Serializable;
import java.util.List;

/**
 * 带分页的网络请求结果
 */
public class HttpPageResult<T> implements Serializable {
    private int MsgCode;
    private String MsgDetail;
    private Pager Pager;
    private List<T> Data;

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

    public List<T> getData() {
        return Data;
    }

    public void setData(List<T> data) {
        Data = data;
    }

    /**
     * Substitutes a Pager with no next page and zero total pages when none was received, and
     * stores it, so callers never see null and later calls return the same instance.
     */
    public Pager getPager() {
        if (Pager == null) {
            Pager = new Pager(false, 0);
        }
        return Pager;
    }

    public void setPager(Pager pager) {
        Pager = pager;
    }

    public boolean isSuccess() {
        return MsgCode == BizApiException.CODE_SUCCESS;
    }
}
