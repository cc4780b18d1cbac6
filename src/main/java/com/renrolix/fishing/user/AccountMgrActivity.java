/*
 * Shows the user's account screen, with a balance row and rows that open the balance, orders and
 * bank-card screens. The balance row first gets the balance cached in AppContext. fillViews then
 * fetches a fresh balance and writes it both back into AppContext and onto the row. The fetch runs
 * on the io scheduler and delivers on the main thread, and any failure goes to handleNetworkError.
 * Only a RESULT_OK return from the balance screen triggers another fetch, so the row reflects
 * changes made there.
 */
package com.renrolix.fishing.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrolix.bone.ui.BaseActivity;
import com.renrolix.bone.ui.view.ListRow;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.AppRequestCodes;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.renrolix.fishing.pay.AccountBalanceActivity;
import com.renrolix.fishing.pay.CardsActivity;
import com.renrolix.fishing.pay.OrderActivity;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AccountMgrActivity extends BaseActivity {
    @BindView(R.id.row_balance)
    ListRow rowBalance;

    /**
     * Builds the launch intent from the action key through Intents.Builder; no extras are added.
     */
    public static Intent createIntent() {
        return new Intents.Builder("USER.ACCOUNT.MGR").toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_mgr;
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        // The cached value fills the row at once, so the row is not blank while the request is in
        // flight.
        rowBalance.setSubtitle(AppContext.getInstance().getUserBalance());

        fillViews();
    }

    private void fillViews() {
        // The request sends an empty parameter map, and HttpResultFunc unwraps the response to its
        // String payload before it reaches the success action.
        RetrofitManager.builder()
                .usergetmyamount(new HashMap<String, Object>())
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
                        // Storing the result in AppContext means the next afterContentView starts
                        // from this value instead of an older one.
                        AppContext.getInstance().setUserBalance(result);
                        rowBalance.setSubtitle(String.valueOf(result));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleNetworkError(throwable);
                    }
                });
    }

    @Override
    protected boolean isDarkStatusIcon() {
        return false;
    }

    @OnClick({R.id.row_balance, R.id.row_orders, R.id.row_bank_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.row_balance:
                // The request code must match the check in onActivityResult. Only the balance
                // screen is started for a result.
                startActivityForResult(AccountBalanceActivity.createIntent(), AppRequestCodes.USER_DRAW_ADD);
                break;
            case R.id.row_orders:
                startActivity(OrderActivity.createIntent());
                break;
            case R.id.row_bank_card:
                startActivity(CardsActivity.createIntent());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, or a balance screen closed without RESULT_OK, fall through to the
        // base handler.
        if (requestCode == AppRequestCodes.USER_DRAW_ADD && resultCode == RESULT_OK) {
            fillViews();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
