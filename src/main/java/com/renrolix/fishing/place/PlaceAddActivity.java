/*
 * Collects a new place from a form, lets the user pick its location, place type, charge type and
 * fish type in separate chooser screens, and uploads the result. onClick opens each chooser with
 * its own request code, and onActivityResult puts the returned extras into the row subtitles and
 * into the latLng, address, chargeType and chargeAmount fields. attemptSubmit runs the inherited
 * check and the text validators, reads the chosen values back from those subtitles and fields,
 * uploads the compressed photos, builds a Place from the returned picture string and posts it. On
 * success the screen closes with RESULT_OK; cancelled results and unhandled request codes go to
 * the superclass.
 */
package com.renrolix.fishing.place;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.renrolix.bone.loc.MapLocChooseActivity;
import com.renrolix.bone.ui.view.ListRow;
import com.renrolix.bone.utils.EditTextValidator;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.base.PhotoAddActivity;
import com.renrolix.fishing.constant.AppRequestCodes;
import com.renrolix.fishing.constant.ChargeType;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.db.Place;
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
 * Relies on PhotoAddActivity for its own attemptSubmit check, compressedPhotoFiles, baiduLocation,
 * the progress helpers and handleNetworkError.
 */
public class PlaceAddActivity extends PhotoAddActivity {

    @BindView(R.id.et_name)
    MaterialEditText etName;
    @BindView(R.id.et_loc)
    MaterialEditText etLoc;
    @BindView(R.id.iv_loc)
    ImageView ivLoc;
    @BindView(R.id.ll_loc)
    LinearLayout llLoc;
    @BindView(R.id.et_loc_detail)
    MaterialEditText etLocDetail;
    @BindView(R.id.row_type)
    ListRow rowType;
    @BindView(R.id.row_chargeType)
    ListRow rowChargeType;
    @BindView(R.id.row_fishType)
    ListRow rowFishType;
    @BindView(R.id.rb_owner_boss)
    RadioButton rbOwnerBoss;
    @BindView(R.id.rb_owner_not_boss)
    RadioButton rbOwnerNotBoss;
    @BindView(R.id.rg_owner)
    RadioGroup rgOwner;
    @BindView(R.id.et_phone)
    MaterialEditText etPhone;
    @BindView(R.id.et_detail)
    MaterialEditText etDetail;

    /**
     * Set only by a location chooser result. While it is null, submission uses the inherited
     * location instead.
     */
    private LatLng latLng;
    /**
     * Overwritten together with latLng on each location result. A null address also makes
     * submission fall back to the inherited location.
     */
    private ReverseGeoCodeResult.AddressComponent address;

    /**
     * Null until a charge result arrives, and attemptSubmit refuses to continue while it is null.
     */
    private ChargeType chargeType;
    /**
     * Amount returned by the charge chooser, or -1 when the extra is absent. It is sent unchanged,
     * even for a free place.
     */
    private int chargeAmount;

    /**
     * Built from the PLACE.ADD key with no id or type extras, because this screen starts from an
     * empty form.
     */
    public static Intent createIntent() {
        return new Intents.Builder("PLACE.ADD").toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.place_add;
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        // With no key listener the location field takes no typed input, so its text comes only
        // from the location chooser. Taps still reach onClick.
        etLoc.setKeyListener(null);
        // Each validator uses the field's hint as its label, with bounds 1 and 100 here. The
        // bounds are enforced only when attemptSubmit calls validate(). The location field gets no
        // validator.
        etName.addValidator(EditTextValidator.validatorString(etName.getHint(), 1, 100));
        etLocDetail.addValidator(EditTextValidator.validatorString(etLocDetail.getHint(), 1, 100));
        etPhone.addValidator(EditTextValidator.validatorString(etPhone.getHint(), 1, 50));
        etDetail.addValidator(EditTextValidator.validatorString(etDetail.getHint(), 1, 300));
    }

    /**
     * The location block's container, text field and icon all open the same chooser, so a tap
     * anywhere on it behaves the same.
     */
    @OnClick({R.id.ll_loc, R.id.et_loc, R.id.iv_loc, R.id.row_type, R.id.row_chargeType, R.id.row_fishType})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_loc:
            case R.id.et_loc:
            case R.id.iv_loc:
                startActivityForResult(MapLocChooseActivity.createIntent(), AppRequestCodes.LOCATION_CHOOSE);
                break;
            case R.id.row_type:
                startActivityForResult(PlaceTypeChooseActivity.createIntent(), AppRequestCodes.PLACE_TYPE_CHOOSE);
                break;
            case R.id.row_chargeType:
                startActivityForResult(ChargeTypeChooseActivity.createIntent(), AppRequestCodes.CHARGE_TYPE_CHOOSE);
                break;
            case R.id.row_fishType:
                startActivityForResult(FishTypeChooseActivity.createIntent(), AppRequestCodes.FISH_TYPE_CHOOSE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result that carries data is used here. Everything else goes to the
        // superclass.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case AppRequestCodes.PLACE_TYPE_CHOOSE:
                    // The chosen type is stored only as the row subtitle, and attemptSubmit reads
                    // it back from there.
                    rowType.setSubtitle(data.getStringExtra("type"));
                    break;
                case AppRequestCodes.CHARGE_TYPE_CHOOSE:
                    chargeType = (ChargeType) data.getSerializableExtra("chargeType");
                    chargeAmount = data.getIntExtra("chargeAmount", -1);
                    // Example: DAY with amount 30 shows "30" plus the per-day unit. A charge type
                    // other than these three replaces the stored fields but leaves the old
                    // subtitle showing.
                    if (chargeType == ChargeType.FREE) {
                        rowChargeType.setSubtitle("免费");
                    } else if (chargeType == ChargeType.DAY) {
                        rowChargeType.setSubtitle(chargeAmount + "元/天");
                    } else if (chargeType == ChargeType.WEIGHT) {
                        rowChargeType.setSubtitle(chargeAmount + "元/斤");
                    }
                    break;
                case AppRequestCodes.FISH_TYPE_CHOOSE:
                    rowFishType.setSubtitle(data.getStringExtra("type"));
                    break;
                case AppRequestCodes.LOCATION_CHOOSE:
                    // If the address extra is missing, latLng can still be set, but submission
                    // ignores it because it needs both values.
                    latLng = data.getParcelableExtra("latlng");
                    address = data.getParcelableExtra("address");
                    if (address != null) {
                        // Province, city and district are joined with no separators.
                        etLoc.setText(address.province + address.city + address.district);
                        // The street goes in only when the detail field is blank after trimming,
                        // so text the user already typed survives a new location choice.
                        if (TextUtils.isEmpty(etLocDetail.getText().toString().trim())) {
                            etLocDetail.setText(address.street + address.streetNumber);
                        }
                    }
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    protected boolean attemptSubmit() {
        // The checks short-circuit left to right, so the first failure stops the remaining
        // validators from running.
        if (super.attemptSubmit() && etName.validate() && etLocDetail.validate() && etPhone.validate() && etDetail.validate()) {
            final String placeType = rowType.getSubtitleView().getText().toString();
            // An empty subtitle means no chooser result has arrived yet.
            if (TextUtils.isEmpty(placeType)) {
                AppContext.showToast("请选择钓点类型");
                return false;
            }
            final String fishType = rowFishType.getSubtitleView().getText().toString();
            if (TextUtils.isEmpty(fishType)) {
                AppContext.showToast("请选择鱼种类型");
                return false;
            }
            if (chargeType == null) {
                AppContext.showToast("请选择收费类型");
                return false;
            }
            // Both ids are compared because a RadioGroup reports -1 when no button is checked.
            if (rgOwner.getCheckedRadioButtonId() != R.id.rb_owner_boss && rgOwner.getCheckedRadioButtonId() != R.id.rb_owner_not_boss) {
                AppContext.showToast("请选择身份");
                return false;
            }
            // The owner button sends the logged-in user's id; the other button sends 0.
            final long owner = rgOwner.getCheckedRadioButtonId() == R.id.rb_owner_boss ? AppContext.getInstance().getLoginUser().getUserId() : 0L;
            // Photos upload first and the reply is mapped to the picture string. flatMap then
            // builds the Place and posts it, the second map handles that reply, the work runs on
            // the io scheduler, and the callbacks run on the main thread.
            RetrofitManager.builder().syspicupload(compressedPhotoFiles)
                    .map(new HttpResultFunc<String>())
                    .flatMap(new Func1<String, Observable<HttpResult<String>>>() {
                        @Override
                        public Observable<HttpResult<String>> call(String pics) {
                            Place place = new Place();
                            place.setPics(pics);
                            // The chosen location is used only when both coordinates and address
                            // exist. Otherwise the inherited location is used, loaded from
                            // AppContext if not yet set.
                            if (latLng != null && address != null) {
                                // X carries the longitude and Y the latitude, both as decimal
                                // strings.
                                place.setX(String.valueOf(latLng.longitude));
                                place.setY(String.valueOf(latLng.latitude));
                                place.setProvince(address.province);
                                place.setCity(address.city);
                                place.setCounty(address.district);
                            } else {
                                if (baiduLocation == null) {
                                    baiduLocation = AppContext.getInstance().getLoc();
                                }
                                place.setX(String.valueOf(baiduLocation.getX()));
                                place.setY(String.valueOf(baiduLocation.getY()));
                                place.setProvince(baiduLocation.getProvince());
                                place.setCity(baiduLocation.getCity());
                                place.setCounty(baiduLocation.getDistrict());
                            }

                            place.setPlaceName(etName.getText().toString().trim());
                            place.setPlaceType(placeType);
                            place.setFishType(fishType);
                            place.setCharge(chargeType.getId());
                            place.setChargeAmount(chargeAmount);
                            place.setAddress(etLocDetail.getText().toString().trim());
                            place.setTelephone(etPhone.getText().toString().trim());
                            place.setOwner(owner);
                            place.setPlaceDetail(etDetail.getText().toString().trim());
                            Map<String, Object> fields = new HashMap<>();
                            // The whole add model is sent under the single key "data".
                            fields.put("data", place.getAddModel());
                            return RetrofitManager.builder().fishplaceadd(fields);
                        }
                    })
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
                            // The result lets the launching screen know a place was added, and is
                            // set before finish().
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

            // True means the request was started, not that it succeeded. The outcome arrives later
            // in the callbacks.
            return true;
        } else {
            return false;
        }
    }


}
