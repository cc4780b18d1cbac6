/*
 * Binds Group records into group_item rows through GroupViewHolder and picks either a bundled icon
 * or a remote picture for each group. Header and footer holders are created with the non-item
 * flag.
 */
package com.renrolix.fishing.group;

import android.view.View;

import com.renrolix.bone.ui.recycler.BaseRegularAdapter;
import com.renrolix.bone.ui.recycler.RecyclerViewFragment;
import com.renrolix.fishing.R;
import com.renrolix.fishing.db.Group;

import java.util.List;

public class GroupAdapter extends BaseRegularAdapter<Group, GroupViewHolder> {

    public GroupAdapter(RecyclerViewFragment fragment, List<Group> data) {
        super(fragment, data);
    }

    @Override
    protected int getNormalLayoutResId() {
        return R.layout.group_item;
    }

    @Override
    protected GroupViewHolder newViewHolder(View view) {
        return new GroupViewHolder(view);
    }

    @Override
    public GroupViewHolder newFooterHolder(View view) {
        return new GroupViewHolder(view, false);
    }

    @Override
    public GroupViewHolder newHeaderHolder(View view) {
        return new GroupViewHolder(view, false);
    }

    @Override
    protected void withBindHolder(GroupViewHolder holder, Group data, int position) {
        // Keeps the bound Group on the row's root view so code handling the row can read it back.
        holder.rootItemList.setTag(data);
        int groupIcon = GroupUtils.getGroupIcon(data.getGroupName());
        // GroupUtils returns 0 for names it has no icon for. For example, "野钓" gets
        // R.mipmap.ic_group_yd, while an unlisted name falls through to loading getGroupPic.
        if (groupIcon == 0) {
            loadImg(holder.rowIcon, data.getGroupPic());
        } else {
            holder.rowIcon.setImageResource(groupIcon);
        }
        holder.rowTitle.setText(data.getGroupName());
        holder.rowSubtitle.setText(data.getGroupDetail());
        holder.rowTitleStatus.setText(data.getPNum() + "人");
    }
}
