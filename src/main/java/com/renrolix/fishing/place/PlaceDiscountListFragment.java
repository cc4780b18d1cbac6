/*
 * Lists the discount activities of one place and lets the user add more. The place id travels from
 * newInstance through the "id" argument into each list request. The bottom bar opens the add
 * screen for a result. A successful add, or a delete from the adapter, triggers onFireRefresh,
 * which reloads the list. The server returns one flat list. The fragment wraps it as a single page
 * and turns off load-more.
 */
package com.renrolix.fishing.place;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.renrolix.bone.network.PagedResult;
import com.renrolix.bone.ui.recycler.PagedFragment;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.AppRequestCodes;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PlaceDiscountListFragment extends PagedFragment<PlaceDiscount, PlaceDiscountAdapter> {

    private long id;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    public static PlaceDiscountListFragment newInstance(long shopId) {
        final PlaceDiscountListFragment f = new PlaceDiscountListFragment();
        final Bundle args = new Bundle();
        // The "id" key must match the one initArgument reads back.
        args.putLong("id", shopId);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void createAdapter() {
        adapter = new PlaceDiscountAdapter(this, new ArrayList<PlaceDiscount>());
    }

    @Override
    protected int getContentView() {
        return R.layout.place_discount_list;
    }

    @Override
    protected void initArgument(Bundle args) {
        id = args.getLong("id");
    }

    @Override
    protected void afterViewCreated(View view, Bundle savedInstanceState) {
        super.afterViewCreated(view, savedInstanceState);
        llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code PLACE_DISCOUNT_ADD must match the check in onActivityResult.
                startActivityForResult(PlaceDiscountAddActivity.createIntent(id), AppRequestCodes.PLACE_DISCOUNT_ADD);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful add reloads; any other result goes to the base handling.
        if (requestCode == AppRequestCodes.PLACE_DISCOUNT_ADD && resultCode == Activity.RESULT_OK) {
            onFireRefresh();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void loadList(boolean refresh) {
        // The base call runs first; the request and its callbacks then feed loadListOnSubscribe,
        // loadListOnNext and loadListOnError.
        super.loadList(refresh);
        Map<String, Object> params = new HashMap<>();
        params.put("fishPlaceId", id);
        RetrofitManager.builder().fishplacegetactivitylist(params).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadListOnSubscribe();
                    }
                })
                .subscribe(new Action1<List<PlaceDiscount>>() {
                    @Override
                    public void call(List<PlaceDiscount> datas) {
                        // the list is not paged, so it is wrapped as a single page
                        final PagedResult<PlaceDiscount> response = new PagedResult<>(datas.isEmpty() ? 0 : 1, false, datas);
                        loadListOnNext(refresh, response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadListOnError(throwable);
                    }
                });
    }

    @Override
    protected void loadListOnNext(boolean refresh, PagedResult<PlaceDiscount> response) {
        // The refresh indicator is stopped and load-more disabled before the base handling, so no
        // request for a further page follows.
        ultimateRecyclerView.setRefreshing(false);
        disableLoadMore();
        super.loadListOnNext(refresh, response);
    }
}
