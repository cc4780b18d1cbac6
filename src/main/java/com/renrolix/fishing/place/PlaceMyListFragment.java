/*
 * Shows a paged list of the user's own places, one instance per tab. The type value selects the
 * list on the server and the adapter's row mode. loadList sends the base paging fields plus the
 * current coordinates to the my-list endpoint. Subscribe, result and error events go to the
 * PagedFragment callbacks.
 */
package com.renrolix.fishing.place;

import android.os.Bundle;

import com.renrolix.bone.network.PagedResult;
import com.renrolix.bone.ui.recycler.PagedFragment;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.common.BaiduLocation;
import com.renrolix.fishing.db.Place;
import com.renrolix.fishing.network.HttpPageResultFunc;
import com.renrolix.fishing.network.RetrofitManager;

import java.util.ArrayList;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 钓场--我的列表
 */
public class PlaceMyListFragment extends PagedFragment<Place, PlaceAdapter> {
    /**
     * Either my_add or my_collect when built by PlaceMyFragmentAdapter; used both as the request
     * type and as the adapter's choose type.
     */
    private String type;

    public static PlaceMyListFragment newInstance(String type) {
        PlaceMyListFragment fragment = new PlaceMyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgument(Bundle args) {
        // A missing or null type becomes an empty string.
        type = args.getString("type", "");
    }

    @Override
    protected void createAdapter() {
        adapter = new PlaceAdapter(this, new ArrayList<>());
        adapter.setChooseType(type);
    }

    @Override
    protected boolean getHasFixedSize() {
        return false;
    }

    @Override
    protected void loadList(final boolean refresh) {
        // Only coordinates are added here, with no city or filter fields, unlike
        // PlaceListFragment.
        BaiduLocation baiduLocation = AppContext.getInstance().getLoc();
        Map<String, Object> fields = initFields();
        fields.put("x", baiduLocation.getX());
        fields.put("y", baiduLocation.getY());
        // Same pipeline as the main place list: the request runs on io, the callbacks run on the
        // main thread, and the refresh flag is passed to loadListOnNext.
        RetrofitManager.builder().fishplacemylist(type, fields)
                .map(new HttpPageResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadListOnSubscribe();
                    }
                })
                .subscribe(new Action1<PagedResult<Place>>() {
                    @Override
                    public void call(PagedResult<Place> result) {
                        loadListOnNext(refresh, result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadListOnError(throwable);
                    }
                });
    }
}
