/*
 * Loads a paged list of supply/demand posts whose query depends on six filter values. The values
 * arrive first through newInstance arguments, which initArgument reads. Later they arrive through
 * trigRefresh, which overwrites all six and fires a refresh. loadList picks the endpoint by
 * userId: a positive id asks for that user's posts with only the side and coordinates, and
 * otherwise the general list gets every filter plus coordinates. Both paths unwrap pages with
 * HttpPageResultFunc, run on the io scheduler and report through the PagedFragment hooks.
 */
package com.renrolix.fishing.supplydemand;

import android.os.Bundle;

import com.renrolix.bone.network.PagedResult;
import com.renrolix.bone.ui.recycler.PagedFragment;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.common.BaiduLocation;
import com.renrolix.fishing.constant.SDSortType;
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
 * 供求列表
 *
 */

public class SupplyDemandListFragment extends PagedFragment<Show, ShowAdapter> {

    /**
     * The argument keys here must match the ones read in initArgument.
     */
    public static SupplyDemandListFragment newInstance(String sdType, String productType, String province, String city, String sortType, long userId) {
        SupplyDemandListFragment fragment = new SupplyDemandListFragment();
        Bundle args = new Bundle();
        args.putString("sdType", sdType);
        args.putString("productType", productType);
        args.putString("province", province);
        args.putString("city", city);
        args.putString("sortType", sortType);
        args.putLong("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    private String sdType;
    private String productType;
    private String province;
    private String city;
    private String sortType;
    private long userId;

    @Override
    protected void initArgument(Bundle args) {
        // The defaults match the initial fields of SupplyDemandActivity, so a missing key produces
        // the same query as a freshly opened screen.
        sdType = args.getString("sdType", "供");
        productType = args.getString("productType", "");
        province = args.getString("province", "");
        city = args.getString("city", "");
        sortType = args.getString("sortType", SDSortType.DISTANCE.getCode());
        // Without a default, a missing key yields 0, which selects the general list.
        userId = args.getLong("userId");
    }

    /**
     * Replaces all six values together; passing userId 0 switches back to the general list, and 42
     * switches to the posts of user 42.
     */
    public void trigRefresh(String sdType, String productType, String province, String city, String sortType, long userId) {
        this.sdType = sdType;
        this.productType = productType;
        this.province = province;
        this.city = city;
        this.sortType = sortType;
        this.userId = userId;
        onFireRefresh();
    }

    @Override
    protected void createAdapter() {
        adapter = new ShowAdapter(this, new ArrayList<Show>());
        // Uses the same "supplydemand" show type as SupplyDemandMyListFragment, so rows render the
        // same way in both lists.
        adapter.setShowType("supplydemand");
    }

    @Override
    protected boolean getHasFixedSize() {
        return false;
    }

    @Override
    protected void loadList(final boolean refresh) {
        super.loadList(refresh);
        //如果userId大于0，则为我的供求信息查询
        final BaiduLocation location = AppContext.getInstance().getLoc();
        // initFields provides the base paging fields, and the filters are added on top of them.
        Map<String, Object> fields = initFields();
        // In this branch productType, province, city and sortType are not sent.
        if (userId > 0) {
            fields.put("sdType", sdType);
            fields.put("x", location.getX());
            fields.put("y", location.getY());
            RetrofitManager.builder().supplydemandgetmyaddlist(fields)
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
        } else {
            fields.put("sdType", sdType);
            fields.put("productType", productType);
            fields.put("province", province);
            fields.put("city", city);
            fields.put("sortType", sortType);
            fields.put("x", location.getX());
            fields.put("y", location.getY());

            RetrofitManager.builder().supplydemandgetlist(fields)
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
}
