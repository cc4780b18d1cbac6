/*
 * Reuses the show list for a group detail screen and adds the home_header layout as the list
 * header.
 */
package com.renrolix.fishing.group;

import android.os.Bundle;
import android.view.View;

import com.renrolix.fishing.R;
import com.renrolix.fishing.db.ShowService;
import com.renrolix.fishing.show.ShowAdapter;
import com.renrolix.fishing.show.ShowListFragment;

public class GroupDetailFragment extends ShowListFragment {

    public static GroupDetailFragment newInstance() {
        GroupDetailFragment fragment = new GroupDetailFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected  void createAdapter(){
        // Seeds the adapter with what ShowService.getAll returns for pageSize before any network
        // load, then switches the adapter to type 1.
        adapter = new ShowAdapter(this, ShowService.getAll(pageSize));
        adapter.setType(1);
    }

    @Override
    protected void afterViewCreated(View view, Bundle savedInstanceState) {
        super.afterViewCreated(view, savedInstanceState);

    }

    @Override
    protected int getNormalHeaderView(){
        return R.layout.home_header;
    }
}
