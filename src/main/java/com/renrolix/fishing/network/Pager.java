/*
 * Paging state read by HttpPageResultFunc: whether another page exists and how many pages there
 * are in total.
 */
package com.renrolix.fishing.network;

import java.io.Serializable;

/**
 * 分页信息
 */
public class Pager implements Serializable {
    private boolean HasNextPage;
    private int TotalPage;

    /**
     * The no-argument constructor leaves HasNextPage false and TotalPage 0, the same values
     * HttpPageResult substitutes when the Pager is missing.
     */
    public Pager() {
    }

    public Pager(boolean hasNextPage, int totalPage) {
        HasNextPage = hasNextPage;
        TotalPage = totalPage;
    }

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(int totalPage) {
        TotalPage = totalPage;
    }
}
