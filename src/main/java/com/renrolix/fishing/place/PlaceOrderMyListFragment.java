/*
 * Shows a paged list of the user's place orders for one type, and lets the user verify an order by
 * entering a 16-digit code. The type comes in through the fragment arguments. It goes to the
 * adapter and is also passed with the paging fields to the list request. Paging, refresh and
 * errors go through the base class hooks loadListOnSubscribe, loadListOnNext and loadListOnError.
 * The menu item opens an input dialog, and a code of exactly 16 characters is sent through
 * handleOrder as a "confirm" action. If the server accepts it, the list reloads.
 */
package com.renrolix.fishing.place;

import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;

import com.afollestad.materialdialogs.MaterialDialog;
import com.renrolix.bone.network.PagedResult;
import com.renrolix.bone.ui.recycler.PagedFragment;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.network.HttpPageResultFunc;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PlaceOrderMyListFragment extends PagedFragment<PlaceOrder, PlaceOrderAdapter> {
    /**
     * Order type from the "type" argument. It is used both by the adapter and as the first
     * argument of the list request.
     */
    private String type;

    /**
     * Stores the type under "type", the key initArgument reads.
     */
    public static PlaceOrderMyListFragment newInstance(String type) {
        PlaceOrderMyListFragment fragment = new PlaceOrderMyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgument(Bundle bundle) {
        type = bundle.getString("type");
    }

    @Override
    protected void createAdapter() {
        // The adapter starts empty and is filled through loadListOnNext.
        adapter = new PlaceOrderAdapter(this, new ArrayList<PlaceOrder>());
        adapter.setType(type);
    }

    @Override
    protected void loadList(final boolean refresh) {
        // The paging fields come from the base class's initFields; this method adds nothing to
        // them.
        Map<String, Object> fields = initFields();
        RetrofitManager.builder().fishplacemyorderlist(type, fields)
                .map(new HttpPageResultFunc<PlaceOrder>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        loadListOnSubscribe();
                    }
                })
                .subscribe(new Action1<PagedResult<PlaceOrder>>() {
                    @Override
                    public void call(PagedResult<PlaceOrder> placeOrderPagedResult) {
                        // The refresh flag from the caller is passed unchanged into
                        // loadListOnNext.
                        loadListOnNext(refresh, placeOrderPagedResult);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadListOnError(throwable);
                    }
                });
    }

    @Override
    protected void addMenuItem(Menu menu) {
        menu.add(0, Menu.FIRST, 0, R.string.order_validate).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    protected boolean onFirstMenuSelected(MenuItem item) {
        // inputRangeRes(16, 16, ...) sets both the lower and upper length to 16 and marks an
        // out-of-range count in red. The callback checks the length again after trimming and
        // rejects anything but 16, for example 15 digits.
        new MaterialDialog.Builder(getContext())
                .title("验证订单")
                .inputRangeRes(16, 16, R.color.holo_red_light)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input("请输入16位验证码", null, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        if (input.toString().trim().length() != 16) {
                            AppContext.showToast("验证码位数不正确");
                        } else {
                            // No order code is sent here. The order is found only by the 16-digit
                            // verification code, with the handle type "confirm".
                            handleOrder("", input.toString().trim(), "confirm");
                        }
                    }
                }).show();

        return false;
    }


    /**
     * The parameter named type is the handling action and hides the fragment's type field, so
     * inside this method it never means the order list type.
     */
    private void handleOrder(final String ordercode, final String validatecode, final String type) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("ordercode", ordercode);
        fields.put("validatecode", validatecode);
        fields.put("handletype", type);
        RetrofitManager.builder().fishplaceorderhandler(fields)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showProgress(R.string.msg_wait);
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String response) {
                        hiddenProgress();
                        AppContext.showToast("处理完成");
                        // Reloads the list once the server accepts the action.
                        onFireRefresh();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hiddenProgress();
                        handleNetworkError(throwable);
                    }
                });
    }

}
