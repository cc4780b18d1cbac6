package com.renrolix.bone.network;

import java.util.List;

/**
 * One page of a list.
 */
public class PagedResult<T> {
    private final int totalRow;
    private final boolean hasNextPage;
    private final List<T> list;

    public PagedResult(int totalRow, boolean hasNextPage, List<T> list) {
        this.totalRow = totalRow;
        this.hasNextPage = hasNextPage;
        this.list = list;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    /**
     * May be null when the server sent no data.
     */
    public List<T> getList() {
        return list;
    }
}
