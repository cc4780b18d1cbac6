/*
 * Supplies the paged list behind UserAmountActivity: an empty AmountAdapter to start with, and
 * loadList, which requests one page of UserAmount records. The request fields come from the
 * inherited initFields. The response is turned into a PagedResult and handed to loadListOnNext
 * together with the unchanged refresh flag. loadListOnSubscribe runs when the request starts and
 * loadListOnError runs when it fails.
 */
package com.renrolix.fishing.pay;

import com.renrolix.bone.network.PagedResult;
import com.renrolix.bone.ui.recycler.PagedFragment;
import com.renrolix.fishing.network.HttpPageResultFunc;
import com.renrolix.fishing.network.RetrofitManager;

import java.util.ArrayList;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AmountListFragment extends PagedFragment<UserAmount, AmountAdapter> {

    public static AmountListFragment newInstance() {
        return new AmountListFragment();
    }

    @Override
    protected void createAdapter() {
        // The adapter starts with an empty, mutable ArrayList.
        adapter = new AmountAdapter(this, new ArrayList<UserAmount>());
    }

    @Override
    protected void loadList(final boolean refresh) {
        Map<String, Object> fields = initFields();
        RetrofitManager.builder()
                .usergetmyamountlist(fields)
                .map(new HttpPageResultFunc<UserAmount>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadListOnSubscribe();
                    }
                })
                .subscribe(new Action1<PagedResult<UserAmount>>() {
                    @Override
                    public void call(PagedResult<UserAmount> result) {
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
