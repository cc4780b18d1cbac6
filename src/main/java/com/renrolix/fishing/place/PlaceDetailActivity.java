/*
 * Shows a single place. It fetches the place from the server using its id and the stored location,
 * then replaces the loading placeholder with a detail fragment. The id comes from a Place extra
 * when one is passed, and from the id extra otherwise. The type extra decides the menu: for my_add
 * no share or collect items are added, and the first menu item shows an edit message instead of
 * sharing. The collect item toggles the place's collected state on the server, then flips the
 * local flag on the data field that the fetch fills in.
 */
package com.renrolix.fishing.place;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.renrolix.bone.ui.LoadingFragment;
import com.renrolix.bone.ui.SingleFragmentActivity;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.common.BaiduLocation;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.date.PlaceDetailFragment;
import com.renrolix.fishing.db.Place;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.renrolix.fishing.utils.ShareHelper;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PlaceDetailActivity extends SingleFragmentActivity {
    /**
     * Only the id, plus an optional type, travels in the intent; the place itself is fetched after
     * launch.
     */
    public static Intent createIntent(long id) {
        return new Intents.Builder("PLACE.DETAIL").id(id).toIntent();
    }

    public static Intent createIntent(long id, String type) {
        return new Intents.Builder("PLACE.DETAIL").id(id).type(type).toIntent();
    }

    private BaiduLocation location;
    /**
     * Starts as the Place extra, if any, and is replaced by the fetched place. attemptCollection
     * reads and changes it.
     */
    private Place data;
    private long id;
    /**
     * Null when no type was passed, which is treated the same as any value other than my_add.
     */
    private String type;

    @Override
    protected Fragment getContentFragment() {
        // The loading fragment fills the screen until the fetch returns and replaceFragment swaps
        // in the details.
        return LoadingFragment.newInstance();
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
        // The stored location is read here and sent as x and y alongside the id.
        location = AppContext.getInstance().getLoc();
        data = (Place) getSerializableExtra(Intents.EXTRA_PLACE);
        // When a Place extra is present, its id takes precedence over any id extra.
        id = data == null ? getLongExtra(Intents.EXTRA_ID) : data.getId();
        type = getStringExtra(Intents.EXTRA_TYPE);
        Map<String, Object> fields = new HashMap<>();
        fields.put("id", id);
        fields.put("x", location.getX());
        fields.put("y", location.getY());
        // On error the loading fragment stays on screen and handleNetworkError reports the
        // failure.
        RetrofitManager.builder().fishplaceget(fields).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribe(new Action1<Place>() {
            @Override
            public void call(Place response) {
                hiddenProgress();
                data = response;
                replaceFragment(PlaceDetailFragment.newInstance(data, type));
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                hiddenProgress();
                handleNetworkError(throwable);
            }
        });
    }

    @Override
    protected void addMenuItem(Menu menu) {
        // Calling equalsIgnoreCase on the literal also copes with a null type, which shows both
        // items.
        if (!"my_add".equalsIgnoreCase(type)) {
            menu.add(Menu.NONE, Menu.FIRST, 0, R.string.share)
                    .setIcon(R.mipmap.ic_edit_blue)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            // Item id 2 is caught in onOptionsItemSelected below. Every other id, including
            // Menu.FIRST, goes to the superclass.
            menu.add(Menu.NONE, 2, 0, R.string.collection)
                    .setIcon(R.mipmap.ic_fav_star)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        switch (item.getItemId()) {
            case 2:
                attemptCollection();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    private void attemptCollection() {
        // Opened with only an id, there is nothing to collect until the fetch has returned.
        if (data == null) {
            return;
        }
        Map<String, Object> fields = new HashMap<>();
        fields.put("fishPlaceId", data.getId());
        // Action 2 is sent when the place is already collected and 1 otherwise, so one menu item
        // both adds and removes.
        fields.put("action", data.isHasCollect() ? 2 : 1);
        RetrofitManager.builder().fishplacecollect(fields).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showProgress(R.string.msg_wait);
                    }
                }).subscribe(new Action1<String>() {
            @Override
            public void call(String response) {
                hiddenProgress();
                // The message is chosen before the flag flips, so it describes the change just
                // made. The flag flips only after the server reports success.
                AppContext.showToast(data.isHasCollect() ? "取消收藏成功" : "收藏成功");
                data.setHasCollect(!data.isHasCollect());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                hiddenProgress();
                handleNetworkError(throwable);
            }
        });
    }

    @Override
    protected boolean onFirstMenuSelected(MenuItem item) {
        // For my_add only a message is shown; for other types the screen is passed to
        // ShareHelper.share.
        if ("my_add".equalsIgnoreCase(type)) {
            AppContext.showToast("进入编辑");
        } else {
            ShareHelper.share(this);
        }
        return false;
    }
}
