// Stand-in for UltimateRecyclerView (com.marshalchen.ultimaterecyclerview); no registry serves it.
package com.marshalchen.ultimaterecyclerview.stickyheaders;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/** What StickyRecyclerHeadersDecoration asks of an adapter. */
public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {
    /** Group id of the row at this adapter position; negative for a row without a header. */
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);
}
