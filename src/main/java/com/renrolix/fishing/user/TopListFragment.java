/*
 * Paged leaderboard list for one region. newInstance stores the region in the fragment arguments
 * and initArgument reads it back. Each loadList call sends the region with the paging fields to
 * the level board list request. The result reaches the base paged fragment's subscribe, next and
 * error hooks on the main thread.
 */
package com.renrolix.fishing.user;

import android.os.Bundle;

import com.renrolix.bone.network.PagedResult;
import com.renrolix.bone.ui.recycler.PagedFragment;
import com.renrolix.fishing.network.HttpPageResultFunc;
import com.renrolix.fishing.network.RetrofitManager;

import java.util.ArrayList;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TopListFragment extends PagedFragment<User, UserTopAdapter> {

    private String region;

    public static TopListFragment newInstance(String region) {
        TopListFragment fragment = new TopListFragment();
        Bundle args = new Bundle();
        args.putString("region", region);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void createAdapter() {
        adapter = new UserTopAdapter(this, new ArrayList());
    }

    @Override
    protected void initArgument(Bundle args) {
        // Reads the key written by newInstance. Arguments without that key leave region null.
        region = args.getString("region");
    }


    @Override
    protected void loadList(boolean refresh) {
        super.loadList(refresh);
        final Map<String, Object> fields = initFields();
        fields.put("region", region);
        // The request runs on an IO thread, and its callbacks run on the main thread because they
        // update the list. refresh is passed unchanged to loadListOnNext.
        RetrofitManager.builder().userlevelboardgetlist(fields)
                .map(new HttpPageResultFunc<User>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadListOnSubscribe();
                    }
                })
                .subscribe(new Action1<PagedResult<User>>() {
                    @Override
                    public void call(PagedResult<User> page) {
                        loadListOnNext(refresh, page);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadListOnError(throwable);
                    }
                });
    }
}
