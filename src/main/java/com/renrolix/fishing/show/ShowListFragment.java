/*
 * A paged list of catch posts filtered by region, type, fisher group and user. Filters come from
 * the arguments and can be replaced later through trigRefresh. Each page request adds the current
 * location and the filters to the base paging fields. The base class's subscribe, next and error
 * hooks handle the list state.
 */
package com.renrolix.fishing.show;

import android.os.Bundle;

import com.renrolix.bone.network.PagedResult;
import com.renrolix.bone.ui.recycler.PagedFragment;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.common.BaiduLocation;
import com.renrolix.fishing.db.Show;
import com.renrolix.fishing.network.HttpPageResultFunc;
import com.renrolix.fishing.network.RetrofitManager;

import java.util.ArrayList;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 渔获列表
 */

public class ShowListFragment extends PagedFragment<Show, ShowAdapter> {

    /**
     * The four filters sent with every page request; initArgument fills them and trigRefresh
     * replaces them.
     */
    protected String region;
    protected String showType;
    protected long fisherGroupId;
    protected long userId;

    /**
     * Android recreates fragments through a public no-argument constructor, so arguments go
     * through newInstance and not through a constructor.
     */
    public ShowListFragment() {

    }

    public static ShowListFragment newInstance(String region, String showType, long fisherGroupId, long userId) {
        ShowListFragment fragment = new ShowListFragment();
        final Bundle args = new Bundle();
        args.putString("region", region);
        args.putString("showType", showType);
        args.putLong("fisherGroupId", fisherGroupId);
        args.putLong("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgument(Bundle args) {
        // Missing arguments default to region "all", empty type and zero ids, and zero ids are
        // sent as no filter.
        region = args.getString("region", "all");
        showType = args.getString("showType", "");
        fisherGroupId = args.getLong("fisherGroupId", 0);
        userId = args.getLong("userId", 0);
    }

    /**
     * The new filters take effect at once, because onFireRefresh reloads the list with them.
     */
    public void trigRefresh(String region, String showType, long fisherGroupId, long userId) {
        this.region = region;
        this.showType = showType;
        this.fisherGroupId = fisherGroupId;
        this.userId = userId;
        onFireRefresh();
    }

    @Override
    protected void createAdapter() {
        adapter = new ShowAdapter(this, new ArrayList<Show>());
    }

    @Override
    protected boolean getHasFixedSize() {
        return false;
    }

    @Override
    protected void loadList(final boolean refresh) {
        // Location from the app context, sent as x and y with each page request.
        BaiduLocation loc = AppContext.getInstance().getLoc();

        // initFields supplies the base paging fields, and the filters are added on top of them.
        final Map<String, Object> fields = initFields();
        fields.put("region", region);
        fields.put("showType", showType);
        // A zero id is sent as an empty string, meaning no filter; for example fisherGroupId 0
        // becomes "" and 12 stays 12.
        fields.put("fisherGroupId", fisherGroupId == 0 ? "" : fisherGroupId);
        fields.put("userId", userId == 0 ? "" : userId);
        fields.put("x", loc.getX());
        fields.put("y", loc.getY());
        // HttpPageResultFunc turns the response into a PagedResult<Show> before the base hooks
        // receive it.
        RetrofitManager.builder().fishshowgetlist(fields)
                .map(new HttpPageResultFunc<Show>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadListOnSubscribe();
                    }
                })
                .subscribe(new Action1<PagedResult<Show>>() {
                    @Override
                    public void call(PagedResult<Show> response) {
                        // refresh is captured as final so the callback tells the base class
                        // whether to replace the list or append to it.
                        loadListOnNext(refresh, response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadListOnError(throwable);
                    }
                });

    }
}
