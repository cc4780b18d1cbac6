/*
 * Shows the user's balance and leads to its history and to a withdrawal form. On start it puts the
 * balance cached in AppContext on screen at once, then fillViews fetches the current value and
 * writes it both to AppContext and to the label. The cash button opens UserDrawAddActivity for a
 * result. An OK result from it is passed on to this screen's own caller and triggers another
 * fetch. The single menu item opens UserAmountActivity.
 */
package com.renrolix.fishing.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrolix.bone.ui.BaseActivity;
import com.renrolix.bone.ui.view.Button;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.AppRequestCodes;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 余额
 */
public class AccountBalanceActivity extends BaseActivity {

    @BindView(R.id.tv_blance)
    TextView tvBlance;
    @BindView(R.id.btn_cash)
    Button btnCash;
    @BindView(R.id.btn_charge)
    Button btnCharge;

    public static Intent createIntent() {
        return new Intents.Builder("USER.ACCOUNT.BALANCE").toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_blance;
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        // The cached value fills the label right away, so it is not empty while the request is
        // still running.
        tvBlance.setText("￥ " + AppContext.getInstance().getUserBalance());
        fillViews();
    }

    private void fillViews() {
        // The empty map sends no parameters. The request runs on an io thread and both callbacks
        // run on the main thread, so they may update views directly.
        RetrofitManager.builder()
                .usergetmyamount(new HashMap<>())
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        // Caching the new value first keeps AppContext in step, so the next
                        // opening of this screen starts from it.
                        AppContext.getInstance().setUserBalance(result);
                        tvBlance.setText("￥ " + result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The label is not changed on failure and keeps the value it last showed.
                        handleNetworkError(throwable);
                    }
                });
    }

    @OnClick({R.id.btn_cash, R.id.btn_charge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cash:
                // Request code USER_DRAW_ADD must match the check in onActivityResult, which
                // refreshes only for this request.
                startActivityForResult(UserDrawAddActivity.createIntent(), AppRequestCodes.USER_DRAW_ADD);
                break;
            case R.id.btn_charge:
                break;
        }
    }

    @Override
    protected void addMenuItem(Menu menu) {
        // Adds one action with id Menu.FIRST, always shown in the action bar rather than in the
        // overflow menu.
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.balance_detail)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    protected boolean onFirstMenuSelected(MenuItem item) {
        // Returns true after opening UserAmountActivity, whose fragment lists the balance entries.
        startActivity(UserAmountActivity.createIntent());
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code and RESULT_OK must match. A cancelled withdrawal, or any other
        // request, goes to the base class unchanged.
        if (AppRequestCodes.USER_DRAW_ADD == requestCode && Activity.RESULT_OK == resultCode) {
            // Passes RESULT_OK without data to whoever started this screen, so that screen can
            // also react to the withdrawal.
            setResult(resultCode);
            fillViews();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
