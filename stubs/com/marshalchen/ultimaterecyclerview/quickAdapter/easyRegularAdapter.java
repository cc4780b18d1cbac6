// Stand-in for UltimateRecyclerView (com.marshalchen.ultimaterecyclerview); no registry serves it.
package com.marshalchen.ultimaterecyclerview.quickAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.stickyheaders.StickyRecyclerHeadersAdapter;

import java.util.List;

/**
 * Adapter over a list: an optional header row first (set by UltimateRecyclerView.setNormalHeader),
 * then one row per item, then the load-more footer while load-more is on.
 */
public abstract class easyRegularAdapter<T, BINDHOLDER extends UltimateRecyclerviewViewHolder>
        extends RecyclerView.Adapter<UltimateRecyclerviewViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;

    protected List<T> source;
    private View customHeaderView;
    private View customLoadMoreView;

    public easyRegularAdapter(List<T> list) {
        source = list;
    }

    protected abstract int getNormalLayoutResId();

    protected abstract BINDHOLDER newViewHolder(View view);

    public abstract BINDHOLDER newFooterHolder(View view);

    public abstract BINDHOLDER newHeaderHolder(View view);

    /** Binds one item row; position is the item's index in source. */
    protected abstract void withBindHolder(BINDHOLDER holder, T data, int position);

    protected T getItem(int pos) {
        return source.get(pos);
    }

    public void setCustomHeaderView(View view) {
        customHeaderView = view;
        notifyDataSetChanged();
    }

    /** The footer shown while load-more is on; null turns it off. */
    public void setCustomLoadMoreView(View view) {
        if (customLoadMoreView != view) {
            customLoadMoreView = view;
            notifyDataSetChanged();
        }
    }

    public boolean hasHeaderView() {
        return customHeaderView != null;
    }

    /** Number of item rows, header and footer excluded. */
    public int getAdapterItemCount() {
        return source.size();
    }

    private int headerCount() {
        return customHeaderView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return headerCount() + source.size() + (customLoadMoreView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        return position - headerCount() < source.size() ? TYPE_NORMAL : TYPE_FOOTER;
    }

    @Override
    public UltimateRecyclerviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return newHeaderHolder(detach(customHeaderView));
        } else if (viewType == TYPE_FOOTER) {
            return newFooterHolder(detach(customLoadMoreView));
        }
        return newViewHolder(LayoutInflater.from(parent.getContext()).inflate(getNormalLayoutResId(), parent, false));
    }

    /** The header and footer are single views; a new holder takes them over from an old one. */
    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, position);
        } else if (type == TYPE_NORMAL) {
            int index = position - headerCount();
            withBindHolder((BINDHOLDER) holder, source.get(index), index);
        }
    }

    /** Sticky-header group of a row; -1 (the default) means none. */
    public long generateHeaderId(int position) {
        return -1;
    }

    @Override
    public long getHeaderId(int position) {
        return getItemViewType(position) == TYPE_NORMAL ? generateHeaderId(position) : -1;
    }

    @Override
    public UltimateRecyclerviewViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new UltimateRecyclerviewViewHolder(new View(parent.getContext()));
    }

    /** Binds the header row (position 0) and sticky headers. */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
