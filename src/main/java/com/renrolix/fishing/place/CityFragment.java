/*
 * Lists fishing places for the user's city, with a header row on top. The adapter starts with
 * places already held in PlaceService. When the first page arrives from loading, that page
 * replaces the stored places before the shared list handling in PlaceListFragment runs.
 */
package com.renrolix.fishing.place;

import android.os.Bundle;

import com.renrolix.bone.network.PagedResult;
import com.renrolix.fishing.db.Place;
import com.renrolix.fishing.db.PlaceService;

/**
 * @description 所在城市的钓点列表
 */
public class CityFragment extends PlaceListFragment {

    public static CityFragment newInstance() {
        CityFragment fragment = new CityFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void createAdapter() {
        // Seeds the adapter with up to pageSize locally stored places, so the list has content
        // before the first load returns.
        adapter = new PlaceAdapter(this, PlaceService.getAll(pageSize));
        adapter.setType(1);
    }

    @Override
    protected int getNormalHeaderView() {
        return CityHeaderHolder.layout;
    }

    @Override
    protected void loadListOnNext(boolean refresh, PagedResult<Place> result) {
        // Only a first-page result replaces the stored places; later pages go only to the list
        // through the superclass.
        if (pageNumber == 1) {
            PlaceService.replaceAll(result.getList());
        }
        super.loadListOnNext(refresh, result);
    }
}
