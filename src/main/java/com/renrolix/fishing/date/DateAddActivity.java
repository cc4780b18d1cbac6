/*
 * Form for publishing a fishing date on the day passed in by DateActivity: the user picks a place
 * through PlaceActivity and a time of day from a picker, and fills in head count, starting point,
 * phone and details. The menu action runs attemptSubmit, which validates the fields, joins the day
 * and the HH:mm time into epoch milliseconds, builds a FishDate and posts its add model. On
 * success it sets RESULT_OK and finishes, which DateActivity reads to refresh its list. placeId
 * and placeName come from the PLACE_CHOOSE reply and must be set before a submit can go through.
 */
package com.renrolix.fishing.date;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrolix.bone.ui.BaseActivity;
import com.renrolix.bone.ui.view.ListRow;
import com.renrolix.bone.utils.EditTextValidator;
import com.renrolix.bone.utils.NumberUtils;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.common.BaiduLocation;
import com.renrolix.fishing.constant.AppRequestCodes;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.db.Place;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.renrolix.fishing.place.PlaceActivity;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DateAddActivity extends BaseActivity {

    @BindView(R.id.row_place)
    ListRow rowPlace;
    @BindView(R.id.et_startDatetime)
    MaterialEditText etStartDatetime;
    /**
     * Holds the HH:mm part of the start time; it is filled only by the time picker.
     */
    @BindView(R.id.et_startDatetime1)
    MaterialEditText etStartDatetime1;
    @BindView(R.id.iv_startDatetime)
    ImageView ivStartDatetime;
    @BindView(R.id.iv_startDatetime1)
    ImageView ivStartDatetime1;
    @BindView(R.id.et_personCount)
    MaterialEditText etPersonCount;
    @BindView(R.id.et_startFrom)
    MaterialEditText etStartFrom;
    @BindView(R.id.iv_startFrom)
    ImageView ivStartFrom;
    @BindView(R.id.et_mobilePhone)
    MaterialEditText etMobilePhone;
    @BindView(R.id.et_dateDetail)
    MaterialEditText etDateDetail;

    /**
     * The day part, shown read-only in etStartDatetime and joined with the picked time, so it must
     * match yyyy-MM-dd for the parse in attemptSubmit.
     */
    protected String startDatetime;
    /**
     * Current location; its path prefills the starting point field, so it must be non-null here.
     */
    private BaiduLocation location;
    /**
     * 0 until a place is chosen; attemptSubmit refuses any value of 0 or below.
     */
    private long placeId;
    private String placeName;

    public static Intent createIntent(String startDatetime) {
        return new Intents.Builder("DATE.ADD").type(startDatetime).toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.date_add;
    }

    @Override
    protected boolean isDarkStatusIcon() {
        return true;
    }

    @Override
    protected void beforeContentView() {
        startDatetime = getStringExtra(Intents.EXTRA_TYPE);
        location = AppContext.getInstance().getLoc();
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        etStartDatetime.setText(startDatetime);
        // A null key listener stops typing in both time fields, so their values come only from the
        // intent and the picker.
        etStartDatetime.setKeyListener(null);
        etStartDatetime1.setKeyListener(null);
        // Of these validators, only those on person count, starting point, phone and details are
        // run, in attemptSubmit.
        etPersonCount.addValidator(EditTextValidator.validatorString(etPersonCount.getHint(), 1, 10));
        etMobilePhone.addValidator(EditTextValidator.validatorString(etMobilePhone.getHint(), 1, 11));
        etDateDetail.addValidator(EditTextValidator.validatorString(etDateDetail.getHint(), 1, 300));
        etStartFrom.addValidator(EditTextValidator.validatorString(etStartFrom.getHint(), 1, 100));
        etStartDatetime1.addValidator(EditTextValidator.validatorString(etStartDatetime1.getHint(), 1, 100));
        etStartFrom.setText(location.getPath());
    }

    @Override
    protected void addMenuItem(Menu menu) {
        menu.add(0, Menu.FIRST, 0, R.string.publish).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    protected boolean onFirstMenuSelected(MenuItem item) {
        // The return value of attemptSubmit is not used here.
        attemptSubmit();
        return false;
    }

    @SuppressLint("SimpleDateFormat")
    protected boolean attemptSubmit() {
        // Becomes true once the request is started, not when the server accepts it.
        boolean submitted = false;
        // The && chain stops at the first field that fails, so fields after it are not validated
        // in that pass.
        if (etPersonCount.validate() &&
                etStartFrom.validate() &&
                etMobilePhone.validate() &&
                etDateDetail.validate()) {
            // Null when the intent carried no type extra.
            if (startDatetime == null) {
                AppContext.showToast("请选择出发时间");
            } else if (placeId <= 0) {
                AppContext.showToast("请选择约钓地点");
            } else {
                FishDate date = new FishDate();
                date.setFishPlaceId(placeId);
                date.setFishPlaceName(placeName);
                date.setDateDetail(etDateDetail.getText().toString().trim());
                date.setStartFrom(etStartFrom.getText().toString().trim());
                // The nickname is sent empty.
                date.setNickname("");
                date.setMobilePhone(etMobilePhone.getText().toString().trim());
                try {
                    // The day and the picked time are joined with a space and parsed in the
                    // device's default time zone; an empty time makes the parse throw, which shows
                    // a toast and returns false.
                    date.setStartDatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm")
                            .parse(startDatetime + " " + etStartDatetime1.getText().toString().trim()).getTime());
                } catch (Exception e) {
                    AppContext.showToast("出发时间格式化错误");
                    return submitted;
                }
                date.setPersonCount(NumberUtils.parseToInt(etPersonCount.getText().toString().trim()));

                Map<String, Object> fields = new HashMap<>();
                // The FishDate is sent as its add model under the key "data".
                fields.put("data", date.getAddModel());
                RetrofitManager.builder()
                        .fishdateadd(fields)
                        .map(new HttpResultFunc<>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                showProgress("正在发布...");
                            }
                        })
                        .subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object response) {
                                hiddenProgress();
                                AppContext.showToast("发布成功");
                                // RESULT_OK is what DateActivity's DATE_ADD branch checks before
                                // refreshing its list.
                                setResult(RESULT_OK);
                                finish();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                hiddenProgress();
                                // On failure the screen stays open with its input, so the user can
                                // submit again.
                                handleNetworkError(throwable);
                            }
                        });
                // Set as soon as the request is subscribed; the method does not wait for the
                // reply.
                submitted = true;
            }
        }
        return submitted;
    }

    @OnClick({R.id.row_place, R.id.et_startDatetime1, R.id.ll_startDatetime1, R.id.iv_startDatetime1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.row_place:
                // The reply arrives in onActivityResult under PLACE_CHOOSE with the chosen place
                // as an extra.
                startActivityForResult(PlaceActivity.createIntent("choose"), AppRequestCodes.PLACE_CHOOSE);
                break;
            case R.id.et_startDatetime1:
            case R.id.ll_startDatetime1:
            case R.id.iv_startDatetime1:
                // The three ids share one picker; the limit is 1000L * 60 * 60 * 24 * 364 =
                // 31,449,600,000 ms ahead of now, computed in long because of the 1000L.
                new TimePickerDialog.Builder()
                        .setCallBack(new OnDateSetListener() {
                            @SuppressLint("SimpleDateFormat")
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                // Only hours and minutes of the picked time are kept, formatted in
                                // the default time zone.
                                etStartDatetime1.setText(new SimpleDateFormat("HH:mm").format(new Date(millseconds)));
                            }
                        })
                        .setMaxMillseconds(System.currentTimeMillis() + 1000L * 60 * 60 * 24 * 364)
                        .setType(Type.HOURS_MINS)
                        .setTitleStringId("选择出发时间")
                        .setCyclic(false)
                        .build()
                        .show(getSupportFragmentManager(), "startDatetime");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case AppRequestCodes.PLACE_CHOOSE:
                // A cancelled pick or a missing intent keeps the earlier place.
                if (resultCode == RESULT_OK && data != null) {
                    // The "place" extra must be present here, since its id and name are read at
                    // once.
                    Place place = (Place) data.getSerializableExtra("place");
                    placeId = place.getId();
                    placeName = place.getPlaceName();
                    rowPlace.setSubtitle(placeName);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
}
