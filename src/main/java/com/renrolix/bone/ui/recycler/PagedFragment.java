/*
 * Loads a list one page at a time on top of RecyclerViewFragment. pageNumber goes back to 1 on a
 * refresh and goes up by one after each page that loads. The paging fields from initFields go into
 * the subclass request. The subclass reports the request through loadListOnSubscribe,
 * loadListOnNext or loadListOnError. Those callbacks stop the spinner and the loadingMore guard,
 * fill or extend the adapter, switch load-more on or off, and show an empty or failure message
 * with a retry button over an empty list.
 */
package com.renrolix.bone.ui.recycler;

import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renrolix.bone.R;
import com.renrolix.bone.network.PagedResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list loaded page by page. Subclasses send initFields() with their request and report it
 * through loadListOnSubscribe, loadListOnNext and loadListOnError.
 */
public abstract class PagedFragment<T, A extends BaseRegularAdapter<T, ?>> extends RecyclerViewFragment<T, A> {
    /**
     * The page to request next.
     */
    protected int pageNumber = 1;
    /**
     * The number of rows asked for per page.
     */
    protected int pageSize = 10;
    /**
     * Message shown over an empty list.
     */
    private View exceptionView;

    /**
     * The paging fields of a request; callers add their own.
     */
    protected Map<String, Object> initFields() {
        // Example: right after a refresh this gives pageNum 1 and pageSize 10.
        Map<String, Object> fields = new HashMap<>();
        fields.put("pageNum", pageNumber);
        fields.put("pageSize", pageSize);
        return fields;
    }

    @Override
    public void onFireRefresh() {
        // Reset here as well, so the retry button and pull-to-refresh start at page 1 even when a
        // subclass loadList skips super.
        pageNumber = 1;
        super.onFireRefresh();
    }

    @Override
    protected void loadList(boolean refresh) {
        if (refresh) {
            // Subclasses call super first and then build their request, so initFields already
            // reads page 1.
            pageNumber = 1;
        }
    }

    protected void loadListOnSubscribe() {
        // Load-more requests leave the pull-to-refresh spinner off; only refreshes turn it on.
        if (!loadingMore) {
            ultimateRecyclerView.setRefreshing(true);
        }
    }

    protected void loadListOnNext(boolean refresh, PagedResult<T> result) {
        ultimateRecyclerView.setRefreshing(false);
        loadingMore = false;
        // A null page counts as no rows, so a refresh that returns null clears the list.
        List<T> list = result.getList() == null ? new ArrayList<T>() : result.getList();
        if (refresh) {
            adapter.replace(list);
        } else {
            adapter.append(list);
        }
        // The page number goes up only on success. Example: a refresh loads page 1, so the next
        // load-more asks for page 2.
        pageNumber++;
        // Load-more stays off on the last page, and off in any subclass whose isLoadMore is false.
        if (result.isHasNextPage() && isLoadMore()) {
            enableLoadMore();
        } else {
            disableLoadMore();
        }
        if (isListEmpty()) {
            showException(R.string.empty, false);
        } else if (exceptionView != null) {
            // exceptionView is non-null only after setEmptyView has been called, so the empty view
            // is hidden only once one exists.
            ultimateRecyclerView.hideEmptyView();
        }
    }

    protected void loadListOnError(Throwable e) {
        ultimateRecyclerView.setRefreshing(false);
        loadingMore = false;
        // pageNumber is unchanged, so the next refresh or load-more asks for the same page again.
        // Load-more stays off until a page loads.
        disableLoadMore();
        handleNetworkError(e);
        if (isListEmpty()) {
            // When rows are already showing they stay in place, and only handleNetworkError
            // reacts.
            showException(R.string.load_fail_retry, true);
        }
    }

    /**
     * No rows and no header: a list with a header never shows the message over it.
     */
    private boolean isListEmpty() {
        return adapter.getAdapterItemCount() == 0 && !adapter.hasHeaderView();
    }

    private void showException(@StringRes int msg, boolean retry) {
        if (exceptionView == null) {
            // The message view is inflated once per view and registered as the empty view. Later
            // calls only change its text and button.
            exceptionView = LayoutInflater.from(getContext()).inflate(R.layout.bone_exception_view, ultimateRecyclerView, false);
            exceptionView.findViewById(R.id.btn_exception_action).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry button runs a full refresh from page 1.
                    onFireRefresh();
                }
            });
            ultimateRecyclerView.setEmptyView(exceptionView);
        }
        ((TextView) exceptionView.findViewById(R.id.tv_exception_msg)).setText(msg);
        exceptionView.findViewById(R.id.btn_exception_action).setVisibility(retry ? View.VISIBLE : View.GONE);
        ultimateRecyclerView.showEmptyView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view gets its own.
        exceptionView = null;
    }
}
