/*
 * Lets the user create a discount activity for a place and submit it. The radio group switches
 * between rate-based (type 2) and reach-and-cut (type 1) input panels and records the type. The
 * two date labels open pickers that store raw milliseconds. Each picker bounds its range by the
 * other date. The submit menu item runs attemptSubmit. It validates, builds a PlaceDiscount with
 * dates in seconds, and posts it. On success it returns RESULT_OK, which makes the list screen
 * refresh.
 */
package com.renrolix.fishing.place;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrolix.bone.ui.BaseActivity;
import com.renrolix.bone.utils.EditTextValidator;
import com.renrolix.bone.utils.NumberUtils;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.renrolix.fishing.utils.DateFormatUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PlaceDiscountAddActivity extends BaseActivity {

    /**
     * Place id from the intent, 0 when the extra is missing; it becomes fishPlaceId in the
     * request.
     */
    private long id;
    @BindView(R.id.tv_beginDate)
    TextView tvBeginDate;
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;
    @BindView(R.id.rg_activity_type)
    RadioGroup rgActivityType;
    @BindView(R.id.et_cutrate)
    MaterialEditText etCutrate;
    @BindView(R.id.ll_activity_type2)
    LinearLayout llActivityType2;
    @BindView(R.id.et_reachAmount)
    MaterialEditText etReachAmount;
    @BindView(R.id.et_cutAmount)
    MaterialEditText etCutAmount;
    @BindView(R.id.ll_activity_type1)
    LinearLayout llActivityType1;
    @BindView(R.id.et_activity_name)
    MaterialEditText etActivityName;

    public static Intent createIntent(long id) {
        return new Intents.Builder("PLACE.DISCOUNT.ADD").id(id).toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.place_discount_add;
    }

    @Override
    protected void beforeContentView() {
        Intent intent = getIntent();
        id = intent.getLongExtra(Intents.EXTRA_ID, 0L);
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        etActivityName.addValidator(EditTextValidator.validatorString(etActivityName.getHint(), 1, 100));
        etCutrate.addValidator(EditTextValidator.validatorString(etCutrate.getHint(), 1, 3));
        // Only the two known radio ids change the type; any other id leaves activityType and both
        // panels as they were.
        rgActivityType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_activity_type2) {
                    activityType = 2;
                    llActivityType2.setVisibility(View.VISIBLE);
                    llActivityType1.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_activity_type1) {
                    activityType = 1;
                    llActivityType1.setVisibility(View.VISIBLE);
                    llActivityType2.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void addMenuItem(Menu menu) {
        menu.add(0, Menu.FIRST, 0, R.string.submit).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    protected boolean onFirstMenuSelected(MenuItem item) {
        attemptSubmit();
        return false;
    }

    /**
     * Starts at 2, so the rate panel's type is assumed until the user picks another.
     */
    private int activityType = 2;
    /**
     * Milliseconds from the pickers; 0 means not yet chosen, which both attemptSubmit and the
     * picker bounds test for.
     */
    private long beginDate, endDate;

    /**
     * Checks run in order and stop at the first failure: name, both dates set, end after start,
     * then the type-specific fields. The return value is true once the request has been started,
     * not when it succeeds.
     */
    protected boolean attemptSubmit() {
        if (!etActivityName.validate()) {
            return false;
        }
        if (beginDate == 0 || endDate == 0) {
            AppContext.showToast("请选择起始时间");
            return false;
        }
        // Compared in milliseconds before the division to seconds below.
        if (beginDate >= endDate) {
            AppContext.showToast("结束时间应该晚于开始时间");
            return false;
        }
        PlaceDiscount data = new PlaceDiscount();
        data.setActivityType(activityType);

        if (activityType == 2) {
            float cutrate = NumberUtils.parseToFloat(etCutrate.getText().toString().trim());
            // The range excludes both ends, so 0 and 10 fail while 8.5 passes; the negated
            // comparisons also reject NaN.
            if (!(cutrate > 0) || !(cutrate < 10)) {
                etCutrate.setError("请输入0-10这间的折扣数字");
                etCutrate.requestFocus();
                return false;
            }
            data.setCutrate(cutrate);
        } else if (activityType == 1) {
            int reachAmount = NumberUtils.parseToInt(etReachAmount.getText().toString().trim());
            int cutAmount = NumberUtils.parseToInt(etCutAmount.getText().toString().trim());
            // The reach must exceed the cut: reach 100 with cut 20 passes, reach 20 with cut 20
            // fails, and a zero from either field fails.
            if (reachAmount <= 0 || cutAmount <= 0 || reachAmount <= cutAmount) {
                etReachAmount.setError("金额有误");
                etReachAmount.requestFocus();
                return false;
            }
            data.setReachAmount(reachAmount);
            data.setCutAmount(cutAmount);
        } else {
            AppContext.showToast("请选择活动类型");
            return false;
        }
        data.setFishPlaceId(id);
        // Integer division drops sub-second parts, so 1,500 ms is sent as 1 second.
        data.setBeginDate(beginDate / 1000);
        data.setEndDate(endDate / 1000);
        data.setActivityTitle(etActivityName.getText().toString().trim());
        Map<String, Object> params = new HashMap<>();
        // The whole discount goes as one JSON string under the "data" key.
        params.put("data", data.getAddModel());

        RetrofitManager.builder().fishplaceactivityadd(params).map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showProgress("正在发布...");
                    }
                })
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object result) {
                        hiddenProgress();
                        AppContext.showToast("发布成功");
                        // RESULT_OK is what the list fragment waits for before reloading.
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hiddenProgress();
                        handleNetworkError(throwable);
                    }
                });
        return true;
    }

    @OnClick({R.id.tv_beginDate, R.id.tv_endDate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_beginDate:
                // The end date, once chosen, caps the start picker. Otherwise the cap is now plus
                // 364 days, which is 31,449,600,000 ms. The 1000L keeps that product in long
                // arithmetic, since it would overflow an int.
                new TimePickerDialog.Builder()
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                tvBeginDate.setText(DateFormatUtils.formatDateFullWithoutWeek(millseconds));
                                beginDate = millseconds;
                            }
                        })
                        .setMaxMillseconds(0 == endDate ? System.currentTimeMillis() + 364 * 1000L * 24 * 60 * 60
                                : endDate)
                        .setType(Type.ALL)
                        .setTitleStringId("选择开始时间")
                        .setCyclic(false)
                        .build()
                        .show(getSupportFragmentManager(), "beginDate");
                break;
            case R.id.tv_endDate:
                new TimePickerDialog.Builder()
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                tvEndDate.setText(DateFormatUtils.formatDateFullWithoutWeek(millseconds));
                                endDate = millseconds;
                            }
                        })
                        .setMinMillseconds(0 == beginDate ? System.currentTimeMillis() : beginDate)
                        .setMaxMillseconds(System.currentTimeMillis() + 364 * 1000L * 24 * 60 * 60)
                        .setType(Type.ALL)
                        .setTitleStringId("选择结束时间")
                        .setCyclic(false)
                        .build()
                        .show(getSupportFragmentManager(), "endDate");
                break;
        }
    }
}
