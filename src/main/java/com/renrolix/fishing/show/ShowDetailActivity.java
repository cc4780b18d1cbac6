/*
 * Shows one catch post. The activity reads a Show, or a bare id, and a post type from its intent,
 * shows a loading fragment, and fetches the full post from the server. On success the fetched Show
 * replaces the intent copy and is handed, with the type, to ShowDetailFragment. On failure the
 * error is reported and a fresh loading fragment is put back. The type string picks the server
 * endpoint family and falls back to "show".
 */
package com.renrolix.fishing.show;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.renrolix.bone.ui.LoadingFragment;
import com.renrolix.bone.ui.SingleFragmentActivity;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.db.Show;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 渔获的详情
 *
 */
public class ShowDetailActivity extends SingleFragmentActivity {

    //渔获信息
    private Show data;
    private long id;
    /**
     * Post type used for the request; the value read from the intent in beforeContentView replaces
     * this default.
     */
    private String showType = "show";

    public static Intent createIntent(Show data) {
        return new Intents.Builder("SHOW.DETAIL")
                .show(data)
                .toIntent();
    }

    public static Intent createIntent(Show data, String showType) {
        return new Intents.Builder("SHOW.DETAIL")
                .show(data)
                .showType(showType)
                .toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.single_fragment_white;
    }

    @Override
    protected boolean isDarkStatusIcon() {
        return true;
    }

    @Override
    protected void beforeContentView() {
        super.beforeContentView();

        data = (Show) getSerializableExtra(Intents.EXTRA_SHOW);

        // The id comes from the passed Show when there is one, otherwise from the separate id
        // extra, so the page can also be opened with only an id.
        id = data == null ? getLongExtra(Intents.EXTRA_ID) : data.getId();

        showType = getStringExtra(Intents.EXTRA_SHOW_TYPE);
        // Reading the extra overwrites the field default, so a missing or empty type is reset
        // here; an intent that sets no type ends up with "show".
        if (TextUtils.isEmpty(showType)) {
            showType = "show";
        }

        // Only the id is sent; the server returns the whole post, including the comments the
        // detail fragment lists.
        Map<String, Object> fields = new HashMap<>();
        fields.put("id", id);
        RetrofitManager.builder().showget(showType, fields)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<Show>() {
                    @Override
                    public void call(Show response) {
                        hiddenProgress();
                        data = response;
                        // The server copy, not the intent copy, is what the detail fragment
                        // displays and later updates.
                        replaceFragment(ShowDetailFragment.newInstance(data, showType));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hiddenProgress();
                        handleNetworkError(throwable);
                        // The error path leaves the page on a loading fragment rather than showing
                        // stale intent data.
                        replaceFragment(LoadingFragment.newInstance());
                    }
                });
    }

    @Override
    protected Fragment getContentFragment() {
        // The first content is a placeholder; the request above swaps in the real fragment when it
        // completes.
        return LoadingFragment.newInstance();
    }
}
