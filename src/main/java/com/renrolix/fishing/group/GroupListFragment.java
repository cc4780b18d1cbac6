/*
 * Shows every fishing group, starting from the groups stored through GroupService and then loading
 * the whole list from the server in one request. loadListOnNext decides whether the response
 * replaces what is on screen and saves any non-empty list back to the store. Tapping a group opens
 * ShowActivity under GROUP_JOIN. An OK result from it is passed up to the hosting activity and
 * triggers a refresh.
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
import com.renrolix.fishing.db.GroupService;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.renrolix.fishing.show.ShowActivity;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GroupListFragment extends PagedFragment<Group, GroupAdapter> {

    public static GroupListFragment newInstance() {
        return new GroupListFragment();
    }

    /**
     * Read once when the fragment object is constructed, before createAdapter. The adapter is
     * given this same list, so stored groups appear before the request finishes.
     */
    private List<Group> groups = GroupService.getAll();

    @Override
    protected void createAdapter() {
        adapter = new GroupAdapter(this, groups);
    }

    @Override
    protected boolean isClickEnabled() {
        return true;
    }

    @Override
    protected void loadList(final boolean refresh) {
        RetrofitManager.builder().fishergroupgetlist(new HashMap<String, Object>())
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
                        // The whole list comes in one response, so it becomes one result: the
                        // first argument is 1 for a non-empty list and 0 for an empty one.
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
        // Stops the refresh spinner and turns load-more off, because there is no next page to
        // fetch.
        this.ultimateRecyclerView.setRefreshing(false);
        disableLoadMore();

        //列表是静态数据，然后缓存起来以备详情使用
        if (response != null && !response.getList().isEmpty()) {
            // On a first load with, say, ten stored groups and refresh false, the rows already
            // shown stay as they are. Only an empty store or a refresh pushes the server list to
            // the screen.
            if (groups.isEmpty() || refresh) {
                super.loadListOnNext(refresh, response);
            }
            // Runs for any non-empty response, refresh or not, so the next construction reads the
            // newest list. A null or empty response leaves the store as it was.
            GroupService.replaceAll(response.getList());
        }
    }

    @Override
    protected void onListItemClick(RecyclerView parent, View clickedView, int position, Group data) {
        // GROUP_JOIN must match the code checked in onActivityResult.
        startActivityForResult(ShowActivity.createIntent(data, 0L), AppRequestCodes.GROUP_JOIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Setting RESULT_OK on the hosting activity lets whoever started that activity see the
        // change too.
        if (requestCode == AppRequestCodes.GROUP_JOIN && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK);
            onFireRefresh();
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }
}
