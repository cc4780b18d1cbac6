/*
 * Binds a list of Show items to rows that show the title and, depending on the mode, a badge
 * image. Tapping a row opens ShowDetailActivity for that item, started through the owning
 * fragment. The mode is "list" by default and can be changed with setType. Normal rows, headers
 * and footers all use PlaceShowViewHolder; headers and footers pass isItem false.
 */
package com.renrolix.fishing.place;

import android.view.View;

import com.renrolix.bone.ui.recycler.BaseRegularAdapter;
import com.renrolix.bone.ui.recycler.RecyclerViewFragment;
import com.renrolix.fishing.R;
import com.renrolix.fishing.db.Show;
import com.renrolix.fishing.show.ShowDetailActivity;

import java.util.List;

/**
 * 钓场显示单列
 * 列表 需要角标
 * 钓场详情 不需要角标
 */

public class PlaceShowAdapter extends BaseRegularAdapter<Show, PlaceShowViewHolder> {
    /**
     * The mode is compared without regard to case. "list" shows the badge and "place_detail" hides
     * it. Any other value leaves the badge's visibility as it was, so a reused row keeps its
     * earlier state.
     */
    private String type = "list";

    public PlaceShowAdapter(RecyclerViewFragment fragment, List<Show> data) {
        super(fragment, data);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected int getNormalLayoutResId() {
        return R.layout.place_show_item;
    }

    @Override
    protected PlaceShowViewHolder newViewHolder(View view) {
        return new PlaceShowViewHolder(view);
    }

    @Override
    public PlaceShowViewHolder newFooterHolder(View view) {
        return new PlaceShowViewHolder(view, false);
    }

    @Override
    public PlaceShowViewHolder newHeaderHolder(View view) {
        return new PlaceShowViewHolder(view, false);
    }

    @Override
    protected void withBindHolder(PlaceShowViewHolder holder, Show data, int position) {
        // The item is stored on the row as its tag, so one shared listener can find which Show was
        // tapped.
        holder.rootItemList.setTag(data);
        holder.rootItemList.setOnClickListener(rootOnClickListener);

        if ("list".equalsIgnoreCase(type)) {
            holder.ivBadge.setVisibility(View.VISIBLE);
        } else if ("place_detail".equalsIgnoreCase(type)) {
            holder.ivBadge.setVisibility(View.GONE);
        }
        holder.tvTitle.setText(data.getShowTitle());
    }

    /**
     * One listener shared by all rows. It reads the Show back from the clicked view's tag.
     */
    private View.OnClickListener rootOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Show data = (Show) v.getTag();
            mFragment.startActivity(ShowDetailActivity.createIntent(data));
        }
    };
}
