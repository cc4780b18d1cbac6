/*
 * Shows a paged list of fishing places filtered by district, sort order, place type and charge
 * type. The filters arrive once through the fragment arguments, or later through trigRefresh.
 * loadList sends them, with the user's coordinates and selected city, to the place-list endpoint.
 * Subscribe, result and error events go to the PagedFragment callbacks.
 */
package com.renrolix.fishing.place;

import android.os.Bundle;

import com.renrolix.bone.network.PagedResult;
import com.renrolix.bone.ui.recycler.PagedFragment;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.common.BaiduLocation;
import com.renrolix.fishing.db.District;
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
 * 钓场列表
 */
public class PlaceListFragment extends PagedFragment<Place, PlaceAdapter> {
    /**
     * Filter values sent with every page request; chooseType is only handed to the adapter.
     */
    private String chooseType;
    private String county;
    private String sortType;
    private String placeType;
    private String chargeType;

    /**
     * @param chooseType 模式
     * @param county 行政区域
     * @param sortType 排序
     * @param placeType 钓场类型
     * @param chargeType 收费模式
     * @return fragment
     */
    public static PlaceListFragment newInstance(String chooseType,
                                                String county,
                                                String sortType,
                                                String placeType,
                                                String chargeType) {
        PlaceListFragment fragment = new PlaceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("chooseType", chooseType);
        bundle.putString("county", county);
        bundle.putString("sortType", sortType);
        bundle.putString("placeType", placeType);
        bundle.putString("chargeType", chargeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @param county 行政区域
     * @param sortType 排序
     * @param placeType 钓场类型
     * @param chargeType 收费模式
     * @return fragment
     */
    public static PlaceListFragment newInstance(String county,
                                                String sortType,
                                                String placeType,
                                                String chargeType) {
        // Delegates with a null mode and passes the other values through unchanged.
        return newInstance(null, county, sortType, placeType, chargeType);
    }

    @Override
    protected void initArgument(Bundle args) {
        // No default here, so chooseType stays null when the four-argument factory is used.
        chooseType = args.getString("chooseType");
        // Bundle.getString with a default also returns the default when the stored value is null,
        // so null filters give county "", sortType "distance", placeType "" and chargeType "".
        county = args.getString("county", "");
        sortType = args.getString("sortType", "distance");
        placeType = args.getString("placeType", "");
        chargeType = args.getString("chargeType", "");
    }

    /**
     * Replaces all four filters and then triggers the base refresh; unlike initArgument it applies
     * no defaults, so a null passed here is sent as null. chooseType is left as it was.
     */
    public void trigRefresh(String county,
                            String sortType,
                            String placeType,
                            String chargeType) {
        this.county = county;
        this.sortType = sortType;
        this.placeType = placeType;
        this.chargeType = chargeType;
        onFireRefresh();
    }

    @Override
    protected void createAdapter() {
        adapter = new PlaceAdapter(this, new ArrayList<>());
        // The mode is read only when the adapter is created; trigRefresh does not update it.
        adapter.setChooseType(chooseType);
    }

    @Override
    protected boolean getHasFixedSize() {
        return false;
    }

    @Override
    protected void loadList(final boolean refresh) {
        super.loadList(refresh);
        BaiduLocation baiduLocation = AppContext.getInstance().getLoc();
        District selectedLoc = AppContext.getInstance().getSelectedLoc();
        Map<String, Object> fields = initFields();
        // Server field names differ from the local ones: placeType is sent as fishplaceType and
        // chargeType as fishplacecharge.
        fields.put("county", county);
        fields.put("sortType", sortType);
        fields.put("fishplaceType", placeType);
        fields.put("fishplacecharge", chargeType);
        // Coordinates come from the last location held by AppContext and the city from the user's
        // selected district, not from the filters.
        fields.put("x", baiduLocation.getX());
        fields.put("y", baiduLocation.getY());
        fields.put("city", selectedLoc.getName());
        // HttpPageResultFunc turns the response into a PagedResult<Place>; the request runs on the
        // io scheduler and results come back on the main thread, so the callbacks can update the
        // adapter.
        RetrofitManager.builder().fishplacegetlist(fields)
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
                        // The caller's refresh flag is passed through unchanged to loadListOnNext.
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
