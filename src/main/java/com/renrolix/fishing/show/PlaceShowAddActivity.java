/*
 * Posts a show for one fishing place: the place id comes from the launching intent and the title
 * is checked. The compressed photos are then uploaded, and the returned pics string goes into a
 * Show posted with the title, location and place id. Upload and post run as one RxJava chain on
 * the IO scheduler, with results delivered on the main thread. A progress dialog covers the
 * request and is hidden on success and on failure; success sets RESULT_OK and closes the screen.
 */
package com.renrolix.fishing.show;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.renrolix.bone.utils.EditTextValidator;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.base.PhotoAddActivity;
import com.renrolix.fishing.constant.Intents;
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
 * 钓场单位秀（毛遂自荐）
 */
public class PlaceShowAddActivity extends PhotoAddActivity {

    /**
     * beforeContentView reads this id back under Intents.EXTRA_ID. The builder
     * and that key must agree.
     */
    public static Intent createIntent(long id) {
        return new Intents.Builder("PLACE.SHOW.ADD")
                .id(id).toIntent();
    }

    @BindView(R.id.et_title)
    MaterialEditText etTitle;

    /**
     * Read once in beforeContentView; 0 when the intent carries no id.
     */
    private long placeId;

    @Override
    protected int getLayoutId() {
        return R.layout.place_show_add;
    }

    @Override
    protected void beforeContentView() {
        placeId = getIntent().getLongExtra(Intents.EXTRA_ID, 0);
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        // The validator is built from the field's hint with the bounds 1 and 100, and
        // attemptSubmit checks it through etTitle.validate().
        etTitle.addValidator(EditTextValidator.validatorString(etTitle.getHint(), 1, 100));
    }

    @Override
    protected boolean attemptSubmit() {
        boolean submitted = false;
        // super.attemptSubmit is checked first and && short-circuits, so the title is validated
        // only after the parent's checks pass.
        if (super.attemptSubmit() && etTitle.validate()) {
            RetrofitManager.builder()
                    .syspicupload(compressedPhotoFiles)
                    .map(new HttpResultFunc<String>())
                    .flatMap(new Func1<String, Observable<HttpResult<String>>>() {
                        // The post needs the upload's result, so flatMap chains it: the second
                        // request starts only after the first one unwraps successfully, and its
                        // pics string goes into the Show.
                        @Override
                        public Observable<HttpResult<String>> call(String pics) {
                            Show show = new Show();
                            show.setPics(pics);
                            show.setShowTitle(etTitle.getText().toString().trim());
                            // A missing location falls back to the app-wide one, which is stored
                            // in baiduLocation so a later submit reuses it.
                            if (baiduLocation == null) {
                                baiduLocation = AppContext.getInstance().getLoc();
                            }
                            show.setX(String.valueOf(baiduLocation.getX()));
                            show.setY(String.valueOf(baiduLocation.getY()));
                            show.setCity(baiduLocation.getCity());
                            show.setProvince(baiduLocation.getProvince());
                            show.setFishPlaceId(placeId);

                            Map<String, Object> map = new HashMap<>();
                            map.put("data", show.getPlaceShowAddModel());
                            return RetrofitManager.builder()
                                    .fishshowadd(map);
                        }
                    })
                    .map(new HttpResultFunc<Object>())
                    // 开启IO线程转换Json格式
                    .subscribeOn(Schedulers.io())
                    // 转换结果回到UI线程
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        // Placed after subscribeOn, this runs on the thread that calls subscribe,
                        // the UI thread in attemptSubmit, so the progress dialog appears before
                        // the upload starts.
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
                                       // The result is set before finish so the caller receives
                                       // RESULT_OK.
                                       setResult(RESULT_OK);
                                       finish();
                                   }
                               },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    hiddenProgress();
                                    handleNetworkError(throwable);
                                }
                            }
                    );
            // True means the request was started, not that it succeeded; the outcome arrives later
            // in the callbacks above.
            submitted = true;
        }
        return submitted;
    }
}
