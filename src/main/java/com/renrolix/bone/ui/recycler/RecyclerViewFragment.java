/*
 * Sets up a list screen whose adapter comes from the subclass, with a linear layout manager. The
 * header, divider, pull-to-refresh, load-more, row clicks and the first load are each decided by
 * an overridable hook. afterViewCreated wires them in a fixed order, with createAdapter before
 * setAdapter and the first refresh last. A refresh or a load-more ends in loadList, which
 * subclasses fill in. The loadingMore flag is shared with PagedFragment, which clears it when a
 * page arrives or fails.
 */
package com.renrolix.bone.ui.recycler;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.stickyheaders.StickyRecyclerHeadersDecoration;
import com.renrolix.bone.R;
import com.renrolix.bone.ui.BaseFragment;

/**
 * A fragment showing a list in R.id.ultimate_recycler_view, with an optional header,
 * pull-to-refresh, load-more and row clicks, each switched by a hook.
 */
public abstract class RecyclerViewFragment<T, A extends BaseRegularAdapter<T, ?>> extends BaseFragment {
    /**
     * Assigned by createAdapter during afterViewCreated, and null before that.
     */
    protected A adapter;
    protected UltimateRecyclerView ultimateRecyclerView;
    /**
     * True while a load-more request runs, so that it is asked once.
     */
    boolean loadingMore;

    @Override
    protected int getContentView() {
        return R.layout.bone_recycler_view;
    }

    @Override
    protected void afterViewCreated(View view, Bundle savedInstanceState) {
        super.afterViewCreated(view, savedInstanceState);
        // Only the view in R.id.ultimate_recycler_view is wired up. Its inner RecyclerView is
        // reached through mRecyclerView.
        ultimateRecyclerView = view.findViewById(R.id.ultimate_recycler_view);
        ultimateRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ultimateRecyclerView.setHasFixedSize(getHasFixedSize());
        // This must run before setAdapter, because it fills the adapter field that setAdapter
        // reads.
        createAdapter();
        ultimateRecyclerView.setAdapter(adapter);
        // A result of 0 means the list has no header.
        if (getNormalHeaderView() != 0) {
            ultimateRecyclerView.setNormalHeader(LayoutInflater.from(getContext())
                    .inflate(getNormalHeaderView(), ultimateRecyclerView.mRecyclerView, false));
        }
        RecyclerView.ItemDecoration decoration = getItemDecoration();
        if (decoration != null) {
            ultimateRecyclerView.addItemDecoration(decoration);
        }
        if (getIsSwipeRefresh()) {
            ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    onFireRefresh();
                }
            });
        }
        if (isLoadMore()) {
            ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
                @Override
                public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                    // Scrolling can report the end of the list again while a request runs. The
                    // flag lets only one through until PagedFragment clears it.
                    if (!loadingMore) {
                        loadingMore = true;
                        loadList(false);
                    }
                }
            });
        }
        // Load-more is switched on once a page says there is a next one.
        ultimateRecyclerView.disableLoadmore();
        if (isClickEnabled()) {
            final RecyclerView recyclerView = ultimateRecyclerView.mRecyclerView;
            final View.OnClickListener rowClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION can be returned for a view that no longer has a place in the
                    // adapter, and such taps are ignored.
                    int position = recyclerView.getChildAdapterPosition(v);
                    if (position != RecyclerView.NO_POSITION) {
                        // Example: with a header, adapter position 3 becomes data index 2.
                        int index = position - (adapter.hasHeaderView() ? 1 : 0);
                        onListItemClick(recyclerView, v, index, adapter.getData(index));
                    }
                }
            };
            recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View child) {
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                    // Only item rows get the shared listener; header and footer holders are built
                    // with isItem false. The check runs each time a row is attached, so recycled
                    // rows keep it.
                    if (holder instanceof BaseViewHolder && ((BaseViewHolder) holder).isItem) {
                        child.setOnClickListener(rowClick);
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(View child) {
                }
            });
        }
        if (isLoadListOnStart()) {
            // This runs last, so the adapter and all listeners are ready before the first request.
            onFireRefresh();
        }
    }

    /**
     * Must assign adapter.
     */
    protected abstract void createAdapter();

    /**
     * Asks for the first page (refresh) or the next one.
     */
    protected void loadList(boolean refresh) {
    }

    public void onFireRefresh() {
        // The spinner is shown here directly, because the base loadList does nothing.
        ultimateRecyclerView.setRefreshing(true);
        loadList(true);
    }

    protected void enableLoadMore() {
        // PagedFragment calls this only after a page that says another one follows.
        ultimateRecyclerView.reenableLoadmore();
    }

    protected void disableLoadMore() {
        ultimateRecyclerView.disableLoadmore();
    }

    /**
     * Puts that adapter position at the top of the list.
     */
    protected void scrollToPosition(int position) {
        ((LinearLayoutManager) ultimateRecyclerView.mRecyclerView.getLayoutManager())
                .scrollToPositionWithOffset(position, 0);
    }

    /**
     * Layout of the list header, or 0 for none.
     */
    protected int getNormalHeaderView() {
        // Default: no header.
        return 0;
    }

    protected boolean getHasFixedSize() {
        // Default true: the RecyclerView size does not depend on its content.
        return true;
    }

    /**
     * A line between rows; null for none.
     */
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Default: a vertical divider line between rows. Return null to have none.
        return new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
    }

    protected RecyclerView.ItemDecoration getStickyRecyclerHeadersDecoration() {
        // Not added by default. It reads the adapter field, so it is usable only after
        // createAdapter, for example as the return value of getItemDecoration.
        return new StickyRecyclerHeadersDecoration(adapter);
    }

    protected boolean isClickEnabled() {
        // Default false. When true, item rows get the tap listener and taps reach onListItemClick.
        return false;
    }

    /**
     * A row tap when isClickEnabled(); position is the index of data in the list.
     */
    protected void onListItemClick(RecyclerView parent, View clickedView, int position, T data) {
    }

    protected boolean getIsSwipeRefresh() {
        // Default true: pulling down runs onFireRefresh.
        return true;
    }

    protected boolean isLoadMore() {
        // Default true. PagedFragment also checks it before turning load-more back on.
        return true;
    }

    protected boolean isLoadListOnStart() {
        // Default true: the first page is asked for as soon as the view is built.
        return true;
    }
}
