/*
 * Paged list of FishDate entries filtered by start time, county, sort, place type and charge type.
 * The filters come from the fragment arguments at creation and can be replaced later through
 * trigRefresh, which reloads. Each page request merges the filters with the base paging fields
 * from initFields, the current location coordinates and the selected city name. The request runs
 * on the io scheduler, and results arrive on the main thread through PagedFragment's subscribe,
 * next and error callbacks.
 */
package com.renrolix.fishing.date;

import android.os.Bundle;

import com.renrolix.bone.network.PagedResult;
import com.renrolix.bone.ui.recycler.PagedFragment;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.common.BaiduLocation;
import com.renrolix.fishing.db.District;
import com.renrolix.fishing.network.HttpPageResultFunc;
import com.renrolix.fishing.network.RetrofitManager;

import java.util.ArrayList;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DateListFragment extends PagedFragment<FishDate,DateAdapter> {
    /**
     * Each filter is an empty string when its argument was absent or null, because initArgument
     * reads with an empty default.
     */
    protected String startDatetime;
    protected String county;
    protected String sortType;
    protected String placeType;
    protected String chargeType;



    public static DateListFragment newInstance(String startDatetime,String county,String sortType,String placeType,String chargeType) {
        DateListFragment fragment = new DateListFragment();
        Bundle args = new Bundle();
        args.putString("startDatetime", startDatetime);
        args.putString("county", county);
        args.putString("sortType",sortType);
        args.putString("placeType",placeType);
        args.putString("chargeType",chargeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgument(Bundle args) {
        // Bundle.getString with a default also returns "" when the key maps to null, so a null
        // passed to newInstance arrives here as "".
        startDatetime = args.getString("startDatetime", "");
        county = args.getString("county", "");
        sortType =args.getString("sortType", "");;
        placeType = args.getString("placeType", "");
        chargeType = args.getString("chargeType", "");
    }

    /**
     * 供activity调用刷新
     *
     * @param startDatetime
     */
    public void trigRefresh(String startDatetime,String county,String sortType,String placeType,String chargeType) {
        // Values set here skip the Bundle defaults, so a null passed in stays null and is sent as
        // such.
        this.startDatetime = startDatetime;
        this.county = county;
        this.sortType = sortType;
        this.placeType = placeType;
        this.chargeType = chargeType;
        // All five filters are assigned before the refresh so the request built in loadList reads
        // the new set together.
        onFireRefresh();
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
        super.loadList(refresh);

        // Location and selected city are read on every load, so a change between pages goes out
        // with the later pages.
        BaiduLocation loc = AppContext.getInstance().getLoc();
        District city = AppContext.getInstance().getSelectedLoc();

        Map<String, Object> fields = initFields();
        fields.put("startDatetime", startDatetime);
        fields.put("county", county);
        fields.put("sortType", sortType);
        // Server field names differ from the local ones: placeType is sent as fishplaceType and
        // chargeType as fishplacecharge.
        fields.put("fishplaceType", placeType);
        fields.put("fishplacecharge", chargeType);
        fields.put("x", loc.getX());
        fields.put("y", loc.getY());
        fields.put("city", city.getName());


        RetrofitManager.builder()
                .fishdategetlist(fields)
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
