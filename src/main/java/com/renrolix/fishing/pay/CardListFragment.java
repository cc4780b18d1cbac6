/*
 * Shows the user's bank cards. It uses the paged-list base class, but every load fills a single
 * page. loadList fetches all BankCard records with no parameters and wraps the list in a
 * PagedResult so the base class's paging path can take it. The overridden loadListOnNext stops the
 * refresh indicator and disables load-more before the base class handles the page.
 */
package com.renrolix.fishing.pay;

import android.support.v7.widget.RecyclerView;

import com.renrolix.bone.network.PagedResult;
import com.renrolix.bone.ui.recycler.PagedFragment;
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

public class CardListFragment extends PagedFragment<BankCard, CardAdapter> {

    public static CardListFragment newInstance() {
        return new CardListFragment();
    }

    @Override
    protected void createAdapter() {
        adapter = new CardAdapter(this, new ArrayList<BankCard>());
    }

    @Override
    protected void loadList(final boolean refresh) {
        // An empty map: the bank card request takes no paging or other fields.
        Map<String, Object> fields = new HashMap<>();
        RetrofitManager.builder()
                .usergetmybankcard(fields)
                .map(new HttpResultFunc<List<BankCard>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadListOnSubscribe();
                    }
                })
                .subscribe(new Action1<List<BankCard>>() {
                    @Override
                    public void call(List<BankCard> list) {
                        // The first argument is 0 for an empty list and 1 otherwise, so three
                        // cards give (1, false, list).
                        PagedResult<BankCard> result = new PagedResult<>(list.isEmpty() ? 0 : 1, false, list);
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
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    protected void loadListOnNext(boolean refresh, PagedResult<BankCard> result) {
        // The whole list arrives in one response, so the refresh is ended and disableLoadMore is
        // called before the base class handles the result.
        ultimateRecyclerView.setRefreshing(false);
        disableLoadMore();
        super.loadListOnNext(refresh, result);
    }
}
