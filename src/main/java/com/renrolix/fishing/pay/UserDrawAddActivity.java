/*
 * Lets the user withdraw balance to a bank card. On start it fills the amount field with the
 * stored balance and loads the user's cards into a spinner. It also fetches the withdrawal fee,
 * showing the cached fee until the server answers. Picking a card, or adding one through
 * CardAddActivity, copies its number, bank name and holder name into three fields that
 * attemptSubmit requires. A valid submit posts the draw, opens UserDrawDetailActivity with the
 * server's reply, returns RESULT_OK and closes. Network calls run on the io scheduler, deliver
 * results on the main thread and pass errors to handleNetworkError.
 */
package com.renrolix.fishing.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrolix.bone.ui.BaseActivity;
import com.renrolix.bone.utils.NumberUtils;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.AppRequestCodes;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.db.CfgService;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserDrawAddActivity extends BaseActivity {
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_add_name)
    TextView tvCardAddName;
    @BindView(R.id.et_amount)
    MaterialEditText etAmount;
    @BindView(R.id.tv_draw_fee)
    TextView tvDrawFee;
    @BindView(R.id.tv_amount_balance)
    TextView tvAmountBalance;
    @BindView(R.id.sp_cards)
    Spinner spCards;

    /**
     * These card details are what the draw sends. They stay null until the spinner reports a
     * selection or a card comes back from CardAddActivity, and attemptSubmit will not submit while
     * any of them is empty.
     */
    private String bankcard;
    private String bankname;
    private String truename;
    /**
     * This is the backing list of cardsAdapter and is only ever changed in place, so the same list
     * object must be kept for the adapter to see updates.
     */
    List<BankCard> cards = new ArrayList<>();
    ArrayAdapter<BankCard> cardsAdapter;

    public static Intent createIntent() {
        return new Intents.Builder("USER.AMOUNT.DRAW.ADD").toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_draw_add;
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        String balance = AppContext.getInstance().getUserBalance();

        etAmount.setText(balance);
        // Puts the cursor after the last character of the prefilled balance so the user edits from
        // the end.
        etAmount.setSelection(etAmount.getText().toString().length());
        tvAmountBalance.setText("零钱余额" + balance);

        // At this point cards is still empty, so the spinner shows nothing until initCards
        // delivers the list.
        cardsAdapter = new ArrayAdapter<>(this, R.layout.card_spinner_item, cards);
        cardsAdapter.setDropDownViewResource(R.layout.card_spinner_dropdown_item);
        spCards.setAdapter(cardsAdapter);
        spCards.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                BankCard card = cardsAdapter.getItem(pos);
                // If getItem returns null the three card fields keep their previous values.
                if (card != null) {
                    bankcard = card.getBankcard();
                    bankname = card.getBankname();
                    truename = card.getTruename();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The two requests start independently and update different views, so their order does not
        // matter.
        initCards();
        // Shows the fee saved by the last successful initDrawFee, so the label has a value before
        // the network answers; initDrawFee overwrites it on success.
        tvDrawFee.setText("手续费用:" + CfgService.getCfgContentPlain("drawFee"));
        initDrawFee();
    }

    /**
     * Fetches the user's saved cards with an empty query map; HttpResultFunc maps the response to
     * the List<BankCard> that reaches the main-thread callback.
     */
    private void initCards() {
        RetrofitManager.builder().usergetmybankcard(new HashMap<>())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<List<BankCard>>() {
                    @Override
                    public void call(List<BankCard> list) {
                        // Clears and refills the same list rather than assigning a new one,
                        // because the adapter keeps the original reference. A failed request
                        // leaves the old entries untouched.
                        cards.clear();
                        cards.addAll(list);
                        cardsAdapter.notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        handleNetworkError(e);
                    }
                });
    }

    /**
     * Refreshes the fee from the server and stores it under drawFee, so the next visit can show it
     * at once.
     */
    private void initDrawFee() {
        RetrofitManager.builder().sysgetdrawfee(new HashMap<>())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String fee) {
                        tvDrawFee.setText("手续费用:" + fee);
                        CfgService.saveCfgPlain("drawFee", fee);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        handleNetworkError(e);
                    }
                });
    }

    @OnClick({R.id.tv_card_add_name, R.id.tv_draw_all, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_card_add_name:
                // Request code BANK_CARD_ADD is matched in onActivityResult to pick up the new card.
                startActivityForResult(CardAddActivity.createIntent(), AppRequestCodes.BANK_CARD_ADD);
                break;
            case R.id.tv_draw_all:
                // Resets the amount to the balance currently held by AppContext, the same value
                // used for the initial prefill.
                String balance = AppContext.getInstance().getUserBalance();

                etAmount.setText(balance);
                etAmount.setSelection(etAmount.getText().toString().length());
                break;
            case R.id.btn_submit:
                attemptSubmit();
                break;
        }
    }

    /**
     * Validates locally and starts the draw request only when every check passes. The return value
     * reflects validation alone: true means the request was sent, not that it succeeded.
     */
    protected boolean attemptSubmit() {
        boolean result = true;
        String amountStr = etAmount.getText().toString().trim();
        // Both values are parsed as float before comparing. For example, amount 150 against
        // balance 100 fails the second check, and amount 0 fails the first.
        float amount = NumberUtils.parseToFloat(amountStr);
        String balanceStr = AppContext.getInstance().getUserBalance();
        float balance = NumberUtils.parseToFloat(balanceStr);
        if (amount <= 0) {
            etAmount.setError("提现金额格式不准确");
            etAmount.requestFocus();
            result = false;
        } else if (amount > balance) {
            etAmount.setError("提现金额不能大于当前余额");
            etAmount.requestFocus();
            result = false;
        } else if (TextUtils.isEmpty(bankcard) || TextUtils.isEmpty(bankname) || TextUtils.isEmpty(truename)) {
            AppContext.showToast("银行卡信息不能为空");
            result = false;
        } else {
            UserDraw data = new UserDraw();
            data.setAmount(amount);
            data.setBankcard(bankcard);
            data.setBankname(bankname);
            data.setTruename(truename);
            // The remark is always sent as an empty string.
            data.setBeizhu("");
            Map<String, Object> query = new HashMap<>();
            // The whole draw goes under the single key data, as the model returned by getAddModel.
            query.put("data", data.getAddModel());
            RetrofitManager.builder().useramountdraw(query)
                    .map(new HttpResultFunc<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // The progress indicator appears when the request subscribes and is
                            // hidden on both success and error.
                            showProgress(R.string.msg_wait);
                        }
                    })
                    .subscribe(new Action1<UserDraw>() {
                        @Override
                        public void call(UserDraw response) {
                            hiddenProgress();
                            // Opens the detail screen with the UserDraw returned by the server,
                            // then reports RESULT_OK and finishes. Back from the detail screen
                            // therefore does not return here.
                            startActivityForResult(UserDrawDetailActivity.createIntent(response), AppRequestCodes.USER_DRAW_ADD);
                            setResult(RESULT_OK);
                            finish();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable e) {
                            hiddenProgress();
                            handleNetworkError(e);
                        }
                    });
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a successful add that carries data is handled here; every other result goes to the
        // base class.
        if (requestCode == AppRequestCodes.BANK_CARD_ADD && resultCode == RESULT_OK && intent != null) {
            BankCard card = (BankCard) intent.getSerializableExtra("card");
            bankcard = card.getBankcard();
            bankname = card.getBankname();
            truename = card.getTruename();

            // the adapter is backed by cards, so keep a copy of the old entries before clearing
            List<BankCard> oldCards = new ArrayList<>(cards);
            cards.clear();
            // The new card goes to position 0 ahead of the existing ones, and the spinner shows it.
            // The submit fields were already set from it above.
            cards.add(card);
            cards.addAll(oldCards);
            // The new card sits at index 0, ahead of the previously loaded cards.
            cardsAdapter.notifyDataSetChanged();
            spCards.setSelection(0);
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }
}
