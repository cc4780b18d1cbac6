/*
 * Paged list of FishDate entries for one category of the user's dates, chosen by the type string
 * given to newInstance. Each load sends the base paging fields plus the current location
 * coordinates and passes type to the fishdatelist request. Results come back on the main thread
 * and go to PagedFragment's subscribe, next and error callbacks.
 */
package com.renrolix.fishing.date;

import android.os.Bundle;

import com.renrolix.bone.network.PagedResult;
import com.renrolix.bone.ui.recycler.PagedFragment;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.common.BaiduLocation;
import com.renrolix.fishing.network.HttpPageResultFunc;
import com.renrolix.fishing.network.RetrofitManager;

import java.util.ArrayList;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DateMyListFragment extends PagedFragment<FishDate,DateAdapter> {

    /**
     * Category key such as my_join, my_add or my_collect, as supplied by DateMyFragmentAdapter.
     */
    protected String type;


    public static DateMyListFragment newInstance(String type) {
        DateMyListFragment fragment = new DateMyListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgument(Bundle args) {
        // A missing or null type becomes "".
        type = args.getString("type", "");
    }

    @Override
    protected void createAdapter() {
        adapter = new DateAdapter(this, new ArrayList<>());
    }

    @Override
    protected boolean getHasFixedSize() {
        return false;
    }


    @Override
    protected void loadList(final boolean refresh) {
        BaiduLocation loc = AppContext.getInstance().getLoc();

        // No date filters or city are sent here, only the paging fields from initFields and the
        // coordinates.
        Map<String, Object> fields = initFields();
        fields.put("x", loc.getX());
        fields.put("y", loc.getY());


        RetrofitManager.builder()
                .fishdatelist(type,fields)
                .map(new HttpPageResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadListOnSubscribe();
                    }
                }).subscribe(new Action1<PagedResult<FishDate>>() {
            @Override
            public void call(PagedResult<FishDate> result) {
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
