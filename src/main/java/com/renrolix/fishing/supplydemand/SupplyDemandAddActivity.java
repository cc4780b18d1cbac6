/*
 * Publishes a supply or demand post made up of photos, a title, a side and a product type. The
 * radio group and the type dialog keep sdType, type and typeWhich current while the user edits.
 * attemptSubmit validates the input, uploads the compressed photos, builds a Show from the
 * returned picture string, the form values and the location, and posts it. On success the activity
 * sets RESULT_OK and finishes, which SupplyDemandActivity uses to reload its list.
 */
package com.renrolix.fishing.supplydemand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.renrolix.bone.ui.view.ListRow;
import com.renrolix.bone.utils.EditTextValidator;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.base.PhotoAddActivity;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.db.CfgService;
import com.renrolix.fishing.db.Show;
import com.renrolix.fishing.network.HttpResult;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 发布供求
 *
 */
public class SupplyDemandAddActivity extends PhotoAddActivity {

    public static Intent createIntent() {
        return new Intents.Builder("SUPPLY_DEMAND.ADD").toIntent();
    }

    @BindView(R.id.et_title)
    MaterialEditText etTitle;

    @BindView(R.id.row_type)
    ListRow rowType;

    @BindView(R.id.rg_sd_type)
    RadioGroup rgSdType;

    /**
     * Null until a dialog choice is made; attemptSubmit refuses to send while it is empty.
     */
    private String type;
    /**
     * Changes only when the radio group reports a check change.
     */
    private String sdType = "供";
    /**
     * -1 gives the dialog no preselected item; after a choice it holds that index, so reopening
     * the dialog highlights the previous pick.
     */
    private int typeWhich = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.supply_demand_add;
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);

        // The title must pass a string validator with bounds 1 and 300; the check runs in
        // attemptSubmit through validate().
        etTitle.addValidator(EditTextValidator.validatorString(etTitle.getHint(), 1, 300));

        rgSdType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Any other id leaves sdType unchanged.
                if (checkedId == R.id.rb_sd_type_s) {
                    sdType = "供";
                } else if (checkedId == R.id.rb_sd_type_d) {
                    sdType = "求";
                }
            }
        });
    }

    @Override
    protected boolean attemptSubmit() {
        // Checks run in order (base class, title, type), and the first failure returns false
        // before any network call.
        if (!super.attemptSubmit()) return false;
        if (!etTitle.validate()) return false;
        if (TextUtils.isEmpty(type)) {
            AppContext.showToast("请选择产品类型");
            return false;
        }
        // Upload the photos, then unwrap the response to the picture string, build the post in
        // flatMap and send it, then unwrap again. subscribeOn runs both requests on the io
        // scheduler, and observeOn delivers the results on the main thread.
        RetrofitManager.builder()
                .syspicupload(compressedPhotoFiles)
                .map(new HttpResultFunc<>())
                .flatMap(new Func1<String, Observable<HttpResult<String>>>() {
                    @Override
                    public Observable<HttpResult<String>> call(String pics) {
                        Show show = new Show();
                        show.setPics(pics);
                        show.setSdType(sdType);
                        show.setProductType(type);
                        show.setSdTitle(etTitle.getText().toString().trim());
                        // The base class location is fetched lazily if it is still null; it must
                        // be non-null by here because it is dereferenced.
                        if (baiduLocation == null) baiduLocation = AppContext.getInstance().getLoc();
                        show.setX(String.valueOf(baiduLocation.getX()));
                        show.setY(String.valueOf(baiduLocation.getY()));
                        show.setCity(baiduLocation.getCity());
                        show.setProvince(baiduLocation.getProvince());
                        Map<String, Object> fields = new HashMap<>();
                        // The whole post goes under the single "data" key.
                        fields.put("data", show.getSupplyDemandAddModel());
                        return RetrofitManager.builder().supplydemandadd(fields);
                    }
                })
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Progress is shown when the subscription starts and hidden in both the
                        // success and error callbacks.
                        showProgress("正在发布...");
                    }
                })
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object response) {
                        hiddenProgress();
                        AppContext.showToast("发布成功");
                        // SupplyDemandActivity.onActivityResult reads RESULT_OK to refresh its
                        // list.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hiddenProgress();
                        handleNetworkError(throwable);
                    }
                });
        // True means the request was started, not that it succeeded; the outcome arrives later in
        // the callbacks.
        return true;
    }

    private void showTypeChoose() {
        new MaterialDialog.Builder(this)
                .title("请选择产品类型")
                .items(CfgService.getCfgContent("supplyDemandType"))
                .itemsCallbackSingleChoice(typeWhich, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        typeWhich = which;
                        type = text.toString();
                        rowType.setSubtitle(text.toString());
                        return true;
                    }
                })
                .show();
    }

    @OnClick({R.id.row_type})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.row_type:
                showTypeChoose();
                break;
            default:
                break;
        }
    }
}
