/*
 * Lists the announcements of one place and offers a bottom button to publish a new one. The place
 * id comes from the fragment arguments and is sent to the server as fishPlaceId. The server
 * returns a plain list, which is wrapped in one PagedResult and handed to the paged base class
 * with load-more turned off. When PlaceShowAddActivity returns RESULT_OK, the list reloads.
 */
package com.renrolix.fishing.place;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renrolix.bone.network.PagedResult;
import com.renrolix.bone.ui.recycler.PagedFragment;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.AppRequestCodes;
import com.renrolix.fishing.db.Show;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.renrolix.fishing.show.PlaceShowAddActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 钓场单列表
 */

public class PlaceShowListFragment extends PagedFragment<Show, PlaceShowAdapter> {
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;


    /**
     * Place id from the "id" argument; 0 if the argument is absent, since getLong returns 0 by
     * default.
     */
    private long id;

    public static PlaceShowListFragment newInstance(long id) {
        PlaceShowListFragment fragment = new PlaceShowListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void createAdapter() {
        adapter = new PlaceShowAdapter(this, new ArrayList<Show>());
    }

    @Override
    protected int getContentView() {
        return R.layout.place_discount_list;
    }

    @Override
    protected void initArgument(Bundle bundle) {
        id = bundle.getLong("id");
    }

    @Override
    protected void afterViewCreated(View view, Bundle savedInstanceState) {
        super.afterViewCreated(view, savedInstanceState);

        // The bottom bar of the layout is labelled "publish announcement" on this screen.
        tvBottom.setText("发布公告");
        llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code PLACE_SHOW_ADD must match the check in onActivityResult.
                startActivityForResult(PlaceShowAddActivity.createIntent(id), AppRequestCodes.PLACE_SHOW_ADD);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, and adds that did not return RESULT_OK, go to the base class.
        if (requestCode == AppRequestCodes.PLACE_SHOW_ADD && resultCode == Activity.RESULT_OK) {
            onFireRefresh();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void loadList(final boolean refresh) {
        super.loadList(refresh);
        Map<String, Object> fields = new HashMap<>();
        fields.put("fishPlaceId", id);

        RetrofitManager.builder().fishplaceshowgetlist(fields)
                .map(new HttpResultFunc<List<Show>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadListOnSubscribe();
                    }
                })
                .subscribe(new Action1<List<Show>>() {
                    @Override
                    public void call(List<Show> showList) {
                        // Wraps the whole list as one page: page 0 for an empty list and 1
                        // otherwise, so 5 items give page 1 holding all 5. The boolean argument is
                        // always false.
                        PagedResult<Show> result = new PagedResult<Show>(showList.isEmpty() ? 0 : 1, false, showList);
                        loadListOnNext(refresh, result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadListOnError(throwable);
                    }
                });
    }

    @Override
    protected void loadListOnNext(boolean refresh, PagedResult<Show> pagedResult) {
        // The refresh spinner is stopped and load-more is turned off before the base class handles
        // the result, because the whole list arrives in one response.
        ultimateRecyclerView.setRefreshing(false);
        disableLoadMore();
        super.loadListOnNext(refresh, pagedResult);
    }
}
