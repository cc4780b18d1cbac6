/*
 * Loads a paged list of the user's own supply/demand posts, for the type string fixed at creation
 * ("my_add" or "my_collect" from SupplyDemandMyFragmentAdapter). loadList sends the paging fields
 * and current coordinates to supplydemandmylist, with the type as a separate argument. Results
 * pass through HttpPageResultFunc and go to the same PagedFragment hooks that
 * SupplyDemandListFragment uses.
 */
package com.renrolix.fishing.supplydemand;

import android.os.Bundle;

import com.renrolix.bone.network.PagedResult;
import com.renrolix.bone.ui.recycler.PagedFragment;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.common.BaiduLocation;
import com.renrolix.fishing.db.Show;
import com.renrolix.fishing.network.HttpPageResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.renrolix.fishing.show.ShowAdapter;

import java.util.ArrayList;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 我的供求列表
 *
 */

public class SupplyDemandMyListFragment extends PagedFragment<Show, ShowAdapter> {

    public static SupplyDemandMyListFragment newInstance(String type) {
        SupplyDemandMyListFragment fragment = new SupplyDemandMyListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty when the argument is missing; it is then passed as-is to the request.
     */
    private String type;

    @Override
    protected void initArgument(Bundle args) {
        type = args.getString("type", "");
    }

    @Override
    protected void createAdapter() {
        adapter = new ShowAdapter(this, new ArrayList<Show>());
        adapter.setShowType("supplydemand");
    }

    @Override
    protected boolean getHasFixedSize() {
        return false;
    }

    @Override
    protected void loadList(final boolean refresh) {
        // Must be non-null, because it is dereferenced for the coordinates.
        final BaiduLocation location = AppContext.getInstance().getLoc();
        Map<String, Object> fields = initFields();
        fields.put("x", location.getX());
        fields.put("y", location.getY());
        // The comparison ignores case; "my_add" sends an empty sdType, while "my_collect" omits
        // the key entirely.
        if ("my_add".equalsIgnoreCase(type)) {
            fields.put("sdType", "");
        }

        RetrofitManager.builder().supplydemandmylist(type, fields)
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
                    public void call(PagedResult<Show> pagedResult) {
                        // The refresh flag tells the base class whether this page replaces the
                        // list or extends it.
                        loadListOnNext(refresh, pagedResult);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadListOnError(throwable);
                    }
                });
    }
}
