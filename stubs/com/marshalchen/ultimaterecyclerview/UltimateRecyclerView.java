// Stand-in for UltimateRecyclerView (com.marshalchen.ultimaterecyclerview); no registry serves it.
package com.marshalchen.ultimaterecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.quickAdapter.easyRegularAdapter;

/**
 * A RecyclerView inside a SwipeRefreshLayout, with a header row, pull-to-refresh and load-more:
 * while load-more is on, the adapter ends with a "loading" footer, and the load-more listener is
 * called when that footer scrolls into view.
 */
public class UltimateRecyclerView extends FrameLayout {
    public RecyclerView mRecyclerView;
    private final SwipeRefreshLayout mSwipeRefreshLayout;
    private final View mLoadMoreView;
    private easyRegularAdapter mAdapter;
    private View mHeader;
    private View mEmptyView;
    private boolean mLoadMoreEnabled;
    private boolean mLoadMoreCalled;
    private OnLoadMoreListener mOnLoadMoreListener;

    public interface OnLoadMoreListener {
        void loadMore(int itemsCount, int maxLastVisiblePosition);
    }

    public UltimateRecyclerView(Context context) {
        this(context, null);
    }

    public UltimateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mSwipeRefreshLayout.setEnabled(false);
        mRecyclerView = new RecyclerView(context);
        mSwipeRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mSwipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });

        LinearLayout loading = new LinearLayout(context);
        loading.setGravity(Gravity.CENTER);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        loading.setPadding(pad, pad, pad, pad);
        loading.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setPadding(pad, 0, 0, 0);
        loading.addView(text);
        loading.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mLoadMoreView = loading;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        mRecyclerView.setHasFixedSize(hasFixedSize);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void setAdapter(easyRegularAdapter adapter) {
        mAdapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mLoadMoreCalled = false;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mLoadMoreCalled = false;
            }
        });
        if (mHeader != null) {
            adapter.setCustomHeaderView(mHeader);
        }
        adapter.setCustomLoadMoreView(mLoadMoreEnabled ? mLoadMoreView : null);
        mRecyclerView.setAdapter(adapter);
    }

    /** Shows header as the first row of the list. */
    public void setNormalHeader(View header) {
        mHeader = header;
        if (mAdapter != null) {
            mAdapter.setCustomHeaderView(header);
        }
    }

    /** Turns pull-to-refresh on; a pull calls the listener. */
    public void setDefaultOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void reenableLoadmore() {
        mLoadMoreEnabled = true;
        mLoadMoreCalled = false;
        if (mAdapter != null) {
            mAdapter.setCustomLoadMoreView(mLoadMoreView);
        }
    }

    public void disableLoadmore() {
        mLoadMoreEnabled = false;
        if (mAdapter != null) {
            mAdapter.setCustomLoadMoreView(null);
        }
    }

    /** A view laid over the list, hidden until showEmptyView; replaces an earlier one. */
    public void setEmptyView(View emptyView) {
        if (mEmptyView != null) {
            removeView(mEmptyView);
        }
        mEmptyView = emptyView;
        emptyView.setVisibility(GONE);
        addView(emptyView);
    }

    public void showEmptyView() {
        mEmptyView.setVisibility(VISIBLE);
    }

    public void hideEmptyView() {
        mEmptyView.setVisibility(GONE);
    }

    /** Calls the load-more listener once the footer (the last row) is on screen. */
    private void checkLoadMore() {
        if (!mLoadMoreEnabled || mLoadMoreCalled || mOnLoadMoreListener == null || mAdapter == null
                || mRecyclerView.getChildCount() == 0) {
            return;
        }
        View last = mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1);
        final int lastPosition = mRecyclerView.getChildAdapterPosition(last);
        final int count = mAdapter.getItemCount();
        if (lastPosition == count - 1) {
            mLoadMoreCalled = true;
            // posted: this runs inside a layout or scroll pass, where the adapter may not change
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mOnLoadMoreListener.loadMore(count, lastPosition);
                }
            });
        }
    }
}
