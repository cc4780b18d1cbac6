/*
 * Lists the groups returned by fishergroupgetmyjoinlist, fetched from the server in one request on
 * each load. There is no local store: the adapter starts empty, and every response is passed on to
 * the base class. Tapping a group opens ShowActivity under GROUP_JOIN, and an OK result reloads
 * the list.
 */
package com.renrolix.fishing.group;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renrolix.bone.network.PagedResult;
import com.renrolix.bone.ui.recycler.PagedFragment;
import com.renrolix.fishing.constant.AppRequestCodes;
import com.renrolix.fishing.db.Group;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.renrolix.fishing.show.ShowActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GroupListMyFragment extends PagedFragment<Group, GroupAdapter> {

    public static GroupListMyFragment newInstance() {
        return new GroupListMyFragment();
    }

    @Override
    protected void createAdapter() {
        adapter = new GroupAdapter(this, new ArrayList<Group>());
    }

    @Override
    protected boolean isClickEnabled() {
        return true;
    }

    @Override
    protected void loadList(final boolean refresh) {
        RetrofitManager.builder().fishergroupgetmyjoinlist(new HashMap<String, Object>())
                .map(new HttpResultFunc<List<Group>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadListOnSubscribe();
                    }
                })
                .subscribe(new Action1<List<Group>>() {
                    @Override
                    public void call(List<Group> groups) {
                        // A non-empty list becomes one result with first argument 1, and an empty
                        // one gets 0. Either way it is the whole list.
                        PagedResult<Group> pagedResult = new PagedResult<>(groups.isEmpty() ? 0 : 1, false, groups);
                        loadListOnNext(refresh, pagedResult);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadListOnError(throwable);
                    }
                });
    }

    @Override
    protected void loadListOnNext(boolean refresh, PagedResult<Group> response) {
        this.ultimateRecyclerView.setRefreshing(false);
        // Only one page exists, so load-more is disabled after every response.
        disableLoadMore();

        // Passed on unconditionally, so an empty response reaches the base class too, unlike in
        // GroupListFragment.
        super.loadListOnNext(refresh, response);
    }

    @Override
    protected void onListItemClick(RecyclerView parent, View clickedView, int position, Group data) {
        // GROUP_JOIN must match the code checked in onActivityResult.
        startActivityForResult(ShowActivity.createIntent(data, 0L), AppRequestCodes.GROUP_JOIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == AppRequestCodes.GROUP_JOIN && resultCode == Activity.RESULT_OK) {
            // Only reloads; unlike GroupListFragment, it sets no result on its activity.
            onFireRefresh();
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }
}
