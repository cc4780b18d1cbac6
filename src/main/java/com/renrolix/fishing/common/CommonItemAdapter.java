/*
 * Shows a list of items as rows built from the shared common_item layout, with CommonViewHolder
 * used for data rows, the header and the footer. Binding a row only stores its data item as the
 * tag of the row's root view, so code that handles the row can read the item back from that tag.
 */
package com.renrolix.fishing.common;

import android.view.View;

import com.renrolix.bone.ui.recycler.BaseRegularAdapter;
import com.renrolix.bone.ui.recycler.RecyclerViewFragment;
import com.renrolix.fishing.R;

import java.util.List;

public class CommonItemAdapter<T> extends BaseRegularAdapter<T, CommonViewHolder> {

    public CommonItemAdapter(RecyclerViewFragment fragment, List<T> data) {
        super(fragment, data);
    }

    @Override
    protected int getNormalLayoutResId() {
        return R.layout.common_item;
    }

    @Override
    protected CommonViewHolder newViewHolder(View view) {
        return new CommonViewHolder(view);
    }

    /**
     * The header and footer holders are created with isItem false, unlike data rows, which come
     * from newViewHolder with the one-argument constructor.
     */
    @Override
    public CommonViewHolder newFooterHolder(View footer) {
        return new CommonViewHolder(footer, false);
    }

    @Override
    public CommonViewHolder newHeaderHolder(View header) {
        return new CommonViewHolder(header, false);
    }

    @Override
    protected void withBindHolder(CommonViewHolder holder, T data, int position) {
        holder.rootItemList.setTag(data);
    }
}
