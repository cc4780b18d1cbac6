/*
 * Shows every city from DistrictService in a list with a letter side bar, and returns the tapped
 * city to the calling activity. The adapter is built once from the full city list. Loading on
 * start, swipe refresh and load-more are all off. After the views exist, the side bar gets its
 * float view and the adapter's sections. Touching a letter shows it in the floating title and
 * scrolls to the first row of that section.
 */
package com.renrolix.fishing.loc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.camnter.easyrecyclerviewsidebar.EasyRecyclerViewSidebar;
import com.camnter.easyrecyclerviewsidebar.sections.EasyImageSection;
import com.camnter.easyrecyclerviewsidebar.sections.EasySection;
import com.renrolix.bone.ui.recycler.PagedFragment;
import com.renrolix.fishing.R;
import com.renrolix.fishing.db.District;
import com.renrolix.fishing.db.DistrictService;

/**
 * 按拼音索引省市区
 *
 */
public class LocCityFragment extends PagedFragment<District, LocCityAdapter> {

    @BindView(R.id.rv_sidebar)
    EasyRecyclerViewSidebar rvSiderbar;
    @BindView(R.id.floating_title)
    TextView floatingTitle;
    @BindView(R.id.floating_view)
    RelativeLayout floatingView;


    public static LocCityFragment newInstance() {
        LocCityFragment fragment = new LocCityFragment();
        // The arguments bundle is empty because the fragment takes no parameters.
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.loc_city;
    }

    @Override
    protected void afterViewCreated(View view, Bundle savedInstanceState) {
        super.afterViewCreated(view, savedInstanceState);
        this.rvSiderbar.setFloatView(this.floatingView);
        this.rvSiderbar.setOnTouchSectionListener(new EasyRecyclerViewSidebar.OnTouchSectionListener() {
            @Override
            public void onTouchImageSection(int position, EasyImageSection section) {

            }

            @Override
            public void onTouchLetterSection(int position, EasySection section) {
                // The title is hidden before its text changes and shown again afterwards. The list
                // then scrolls to the start position the adapter recorded for the touched section
                // index.
                floatingTitle.setVisibility(View.INVISIBLE);
                floatingTitle.setText(section.letter);
                floatingTitle.setVisibility(View.VISIBLE);
                scrollToPosition(adapter.getPositionForSection(position));
            }
        });
        // Sections are computed once here from the adapter's current items.
        rvSiderbar.setSections(adapter.getSections());
    }

    @Override
    protected void createAdapter() {
        adapter = new LocCityAdapter(this, DistrictService.getAllCity());
    }

    @Override
    protected boolean isClickEnabled() {
        return true;
    }


    @Override
    protected void onListItemClick(RecyclerView parent, View clickedView, int position, District data) {
        super.onListItemClick(parent, clickedView, position, data);
        // The chosen District goes back under the "city" extra with RESULT_OK, and the activity
        // finishes.
        Intent i = new Intent();
        i.putExtra("city", data);
        getActivity().setResult(Activity.RESULT_OK, i);
        getActivity().finish();
    }

    @Override
    protected int getNormalHeaderView() {
        return 0;
    }

    @Override
    protected boolean getIsSwipeRefresh() {
        return false;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }


    @Override
    protected boolean isLoadListOnStart() {
        return false;
    }

}
