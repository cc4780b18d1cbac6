/*
 * A paged list of the user's own catch posts, either published or saved depending on the type
 * argument. Each page request sends the base paging fields plus the current location, and the type
 * selects the server list. The adapter is fixed to the "show" post type.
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
 * 显示我的列表，目前有发布的列表，以及收藏的列表
 */
public class ShowMyListFragment extends PagedFragment<Show, ShowAdapter> {

    /**
     * List kind from the arguments, "my_add" or "my_collect", used as the request path value.
     */
    private String type;//类型

    /**
     * The no-argument constructor lets Android recreate the fragment; the type comes back from the
     * arguments.
     */
    public ShowMyListFragment() {

    }

    public static ShowMyListFragment newInstance(String type) {
        ShowMyListFragment fragment = new ShowMyListFragment();
        final Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgument(Bundle args) {
        // A missing type becomes an empty string, not null.
        type = args.getString("type", "");
    }


    @Override
    protected void createAdapter() {
        adapter = new ShowAdapter(this, new ArrayList<Show>());
        // Posts in these lists are always treated as "show" type, whichever tab is shown.
        adapter.setShowType("show");
    }

    @Override
    protected boolean getHasFixedSize() {
        return false;
    }

    @Override
    protected void loadList(final boolean refresh) {
        // Only location and paging fields are sent; no region or group filter applies to the
        // user's own lists.
        BaiduLocation loc = AppContext.getInstance().getLoc();

        final Map<String, Object> fields = initFields();
        fields.put("x", loc.getX());
        fields.put("y", loc.getY());
        // HttpPageResultFunc turns each response into a PagedResult<Show>, which goes to the base
        // class's next, error and subscribe hooks.
        RetrofitManager.builder().fishshowmylist(type, fields)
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
