// Stand-in for UltimateRecyclerView (com.marshalchen.ultimaterecyclerview); no registry serves it.
package com.marshalchen.ultimaterecyclerview.stickyheaders;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws a header above the first row of each group of rows sharing a header id. The header of the
 * topmost group sticks to the top of the list until the next group's header pushes it away.
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    private final StickyRecyclerHeadersAdapter mAdapter;
    private final LongSparseArray<View> mHeaders = new LongSparseArray<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.top = getHeader(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        View sticky = null;
        int stickyTop = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || mAdapter.getHeaderId(position) < 0) {
                continue;
            }
            if (sticky == null) {
                // the first visible grouped row: its group's header stays at the top
                sticky = getHeader(parent, position);
                stickyTop = Math.max(0, child.getTop() - sticky.getHeight());
            } else if (startsGroup(position)) {
                View header = getHeader(parent, position);
                int top = child.getTop() - header.getHeight();
                stickyTop = Math.min(stickyTop, top - sticky.getHeight());
                draw(canvas, parent, header, top);
            }
        }
        if (sticky != null) {
            draw(canvas, parent, sticky, stickyTop);
        }
    }

    private boolean startsGroup(int position) {
        long id = mAdapter.getHeaderId(position);
        return id >= 0 && (position == 0 || mAdapter.getHeaderId(position - 1) != id);
    }

    @SuppressWarnings("unchecked")
    private View getHeader(RecyclerView parent, int position) {
        long id = mAdapter.getHeaderId(position);
        View header = mHeaders.get(id);
        if (header == null) {
            RecyclerView.ViewHolder holder = mAdapter.onCreateHeaderViewHolder(parent);
            mAdapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    lp != null && lp.height > 0
                            ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                            : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            mHeaders.put(id, header);
        }
        return header;
    }

    private void draw(Canvas canvas, RecyclerView parent, View header, int top) {
        canvas.save();
        canvas.translate(parent.getPaddingLeft(), top);
        header.draw(canvas);
        canvas.restore();
    }
}
