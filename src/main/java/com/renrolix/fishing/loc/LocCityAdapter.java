/*
 * Binds a list of District records to city rows and builds the letter index that a side bar uses.
 * Each row shows a letter header only where its first letter starts a new run. getSections walks
 * every item and fills three caches together: the section list, the start position of each section
 * and the section of each position. getPositionForSection and getSectionForPosition only read
 * those caches, so getSections must run before either of them.
 */
package com.renrolix.fishing.loc;

import android.util.SparseIntArray;
import android.view.View;

import com.camnter.easyrecyclerviewsidebar.helper.EasyRecyclerSectionIndexer;
import com.camnter.easyrecyclerviewsidebar.sections.EasyImageSection;
import com.camnter.easyrecyclerviewsidebar.sections.EasySection;
import com.renrolix.bone.ui.recycler.BaseRegularAdapter;
import com.renrolix.bone.ui.recycler.RecyclerViewFragment;
import com.renrolix.fishing.R;
import com.renrolix.fishing.db.District;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表
 *
 */
public class LocCityAdapter extends BaseRegularAdapter<District, LocCityViewHolder>
        implements EasyRecyclerSectionIndexer<EasySection> {
    private List<EasySection> easySections;
    private SparseIntArray sectionOfPosition;
    private SparseIntArray positionOfSection;

    public LocCityAdapter(RecyclerViewFragment rvf, List<District> data) {
        super(rvf, data);
    }

    @Override
    protected int getNormalLayoutResId() {
        return R.layout.loc_city_item;
    }


    @Override
    protected LocCityViewHolder newViewHolder(View view) {
        return new LocCityViewHolder(view);
    }

    @Override
    public LocCityViewHolder newFooterHolder(View view) {
        return new LocCityViewHolder(view, false);
    }

    @Override
    public LocCityViewHolder newHeaderHolder(View view) {
        return new LocCityViewHolder(view, false);
    }

    @Override
    protected void withBindHolder(LocCityViewHolder holder, District data, int position) {
        // 要根据holder中变量的不同进行赋值
        holder.rootItemList.setTag(data);
        // The header shows on position 0 and on any row whose first letter differs from the
        // previous row's, ignoring case; for letters A, a, B, headers show on rows 0 and 2.
        holder.tvHeader.setText(data.getFirstletter());
        if (position == 0) {
            holder.tvHeader.setVisibility(View.VISIBLE);
        } else {
            District preData = this.source.get(position - 1);
            if (preData.getFirstletter().equalsIgnoreCase(data.getFirstletter())) {
                holder.tvHeader.setVisibility(View.GONE);
            } else {
                holder.tvHeader.setVisibility(View.VISIBLE);
            }
        }
        holder.tvName.setText(data.getName());

    }

    @Override
    public List<EasySection> getSections() {
        // Clears all caches so that a repeated call rebuilds from the current items instead of
        // appending to old results.
        resetSectionCache();

        int size = getItemCount();
        if (size < 1) {
            return this.easySections;
        } else {
            for (int i = 0; i < size; i++) {
                District info = this.getItem(i);
                String letter = info.getFirstletter();
                // index points at the last section built so far, or 0 when none exists yet.
                int index = 0;
                if (this.easySections.size() == 0) {
                    index = 0;
                } else {
                    index = this.easySections.size() - 1;
                }
                // With no sections yet, index 0 is not below size 0, so the first item falls
                // through to the index == 0 branch and opens section 0 at its own position.
                if (index < this.easySections.size()) {
                    EasySection easySection = this.easySections.get(index);
                    if (easySection instanceof EasyImageSection) {
                        this.easySections.add(new EasySection(letter));
                        ++index;
                        this.positionOfSection.put(index, i);
                    } else if (!this.easySections.get(index).letter.equals(letter)) {
                        // A new section starts only when the letter differs, case-sensitively,
                        // from the last section's letter; a letter that returns after another one
                        // starts a second section of its own.
                        this.easySections.add(new EasySection(letter));
                        ++index;
                        this.positionOfSection.put(index, i);
                    }
                } else if (index == 0) {
                    this.easySections.add(new EasySection(letter));
                    this.positionOfSection.put(index, i);
                }
                // Example: letters A, A, B give sections [A, B], positionOfSection {0→0, 1→2} and
                // sectionOfPosition {0→0, 1→0, 2→1}.
                this.sectionOfPosition.put(i, index);
            }
            return this.easySections;
        }
    }

    /**
     * Reset the cached section, sectionOfPosition, and positionOfSection
     */
    private void resetSectionCache() {
        // Creates each cache on first use and empties it on later calls, keeping the same
        // instances.
        if (this.easySections == null) {
            this.easySections = new ArrayList<>();
        }
        if (this.easySections.size() > 0) {
            this.easySections.clear();
        }

        if (this.sectionOfPosition == null) {
            this.sectionOfPosition = new SparseIntArray();
        }
        if (this.sectionOfPosition.size() > 0) {
            this.sectionOfPosition.clear();
        }

        if (this.positionOfSection == null) {
            this.positionOfSection = new SparseIntArray();
        }
        if (this.positionOfSection.size() > 0) {
            this.positionOfSection.clear();
        }
    }

    @Override
    public int getPositionForSection(int section) {
        // SparseIntArray.get returns 0 for a missing key, so an unknown section maps to position
        // 0.
        return this.positionOfSection.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        return this.sectionOfPosition.get(position);
    }
}
