/*
 * Runs payment for one charged fishing place. beforeContentView reads the Place from the intent
 * and closes the screen when its charge is 0. afterContentView shows the charge amount and lists
 * the place's discount activities as single-choice tags, keeping the picked one in discount. On
 * submit, attemptPay posts a PlaceOrder to the server. The returned order string goes to the
 * Alipay PayTask on a new thread, and the outcome comes back through mPayHandler as a message. The
 * screen closes on success and stays open on failure.
 */
package com.renrolix.fishing.place;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.renrolix.bone.ui.BaseActivity;
import com.renrolix.bone.ui.view.Button;
import com.renrolix.bone.utils.KeyboardUtils;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.db.Place;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.renrolix.fishing.pay.AlipayResult;
import com.renrolix.fishing.pay.PayType;
import com.orhanobut.logger.Logger;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 钓场支付
 */
public class PayActivity extends BaseActivity {
    /**
     * The what value that callAlipay puts on its result message and that mPayHandler matches to
     * know the message holds an Alipay result map.
     */
    private static final int ALIPAY_PAY_FLAG = 8193;
    private static final int WXPAY_PAY_FLAG = 8194;

    @BindView(R.id.tv_all_amount)
    TextView tvAllAmount;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.tfl_tags)
    TagFlowLayout tflTags;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * The place being paid for, set once in beforeContentView; afterContentView, the tag listener
     * and attemptPay all read it.
     */
    private Place data;
    /**
     * Null until a tag is selected, and reset to null when the selection is cleared or out of
     * range; attemptPay sends activity id 0 while it is null.
     */
    private PlaceDiscount discount;

    /**
     * The place travels as a serializable extra that beforeContentView reads back.
     */
    public static Intent createIntent(Place data) {
        return new Intents.Builder("PLACE.PAY")
                .place(data).toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.place_pay;
    }

    @Override
    protected void beforeContentView() {
        data = (Place) getSerializableExtra("com.renrolix.fishing.extra.PLACE");
        // A charge value of 0 marks the free type, which has nothing to pay, so the screen is
        // closed with an error toast.
        if (data.getCharge() == 0) {
            AppContext.showToast("发生错误: 免费类型无法支付");
            finish();
        }
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        // The total and the payable amount both show the full charge; picking a discount does not
        // change either label, and attemptPay sends the full charge as well.
        tvAllAmount.setText(String.valueOf(data.getChargeAmount()));
        tvPayAmount.setText(String.valueOf(data.getChargeAmount()));
        final LayoutInflater mInflater = LayoutInflater.from(this);
        // With at most one selectable tag, the position set handed to onSelected holds zero or one
        // entry.
        tflTags.setMaxSelectCount(1);

        TagAdapter<PlaceDiscount> tagAdapter = new TagAdapter<PlaceDiscount>(data.getActivitys()) {

            @Override
            public View getView(FlowLayout parent, int position, PlaceDiscount s) {
                // Each tag is a new TextView inflated with attachToRoot false, so the flow layout
                // adds it itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.choose_tag_discount,
                        tflTags, false);
                tv.setText(s.getActivityTitle());
                return tv;
            }
        };
        tflTags.setAdapter(tagAdapter);

        tflTags.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                int p = getSelectedPosition(selectPosSet);
                // Positions past the list end clear the discount. For example, with three
                // activities, position 2 picks the third, and an empty selection gives -1, which
                // clears it.
                if (p >= 0 && p < data.getActivitys().size()) {
                    discount = data.getActivitys().get(p);
                } else {
                    discount = null;
                }
            }
        });
    }

    /**
     * Returns the first position in the set, which is the only one under the single-select limit.
     * It returns -1 when the set is null or empty or the place has no activities.
     */
    private int getSelectedPosition(Set<Integer> selectPosSet) {
        int pos = -1;
        if (selectPosSet != null && !selectPosSet.isEmpty()) {
            Iterator<Integer> it = selectPosSet.iterator();
            if (it.hasNext() && null != data.getActivitys()
                    && !data.getActivitys().isEmpty()) {
                pos = it.next();
            }
        }
        return pos;
    }

    @OnClick(R.id.btn_submit)
    public void onClick() {
        attemptPay();
    }

    private void attemptPay() {
        // The order is built from the current place and discount at tap time, so a selection
        // change just before tapping is included.
        PlaceOrder order = new PlaceOrder();
        order.setFishPlaceId(data.getId());
        // The order carries the selected discount's activity id (0 for none), the charge amount
        // and the Alipay pay mode.
        order.setActivityId(discount == null ? 0l : discount.getId());
        order.setAmount(data.getChargeAmount());
        order.setPayMode(PayType.ALIPAY.getCode());

        Map<String, Object> fields = new HashMap<>();
        // The whole pay model goes to the server under the single key "data".
        fields.put("data", order.getPayModel());

        // The request runs on the io scheduler and its callbacks run on the main thread. The
        // keyboard is hidden and the progress dialog shown when the subscription starts, and
        // either callback hides it again. The string produced by HttpResultFunc is the order info
        // handed to Alipay.
        RetrofitManager.builder().fishplacepay(fields)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        KeyboardUtils.hideSoftInput(btnSubmit);
                        showProgress("正在发送支付请求...");
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String response) {
                        hiddenProgress();
                        callAlipay(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hiddenProgress();
                        handleNetworkError(throwable);
                    }
                });
    }

    /**
     * payV2 blocks until the payment flow ends, so it runs on its own thread; its result map is
     * posted to mPayHandler instead of touching the UI from that thread.
     */
    private void callAlipay(final String orderInfo) {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = ALIPAY_PAY_FLAG;
                msg.obj = result;
                mPayHandler.sendMessage(msg);
            }
        };

        // 在后台线程调起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created along with the activity, so its messages are handled on the thread that built the
     * activity. Only ALIPAY_PAY_FLAG is handled; any other what value is ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler mPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALIPAY_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
                    Logger.i(TAG, payResult);
                    // 判断resultStatus 为9000则代表支付成功
                    if ("9000".equalsIgnoreCase(payResult.getResultStatus())) {
                        AppContext.showToast("支付成功");
                        finish();
                    } else {
                        // On failure the screen stays open so the user can submit again, and the
                        // result memo is shown in the toast.
                        AppContext.showToast("支付失败: " + payResult.getMemo());
                    }
                    break;
                }
            }
        }
    };


}
