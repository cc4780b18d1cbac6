/*
 * Lets a user publish a fish show with a title checked to be 1 to 300 characters, a type picked
 * from a dialog, and photos handled by the PhotoAddActivity base class. On submit it first uploads
 * the compressed photos, then puts the returned picture string into a Show together with location,
 * title, type and group id, and posts it. Chaining the two requests means the post is only sent
 * after the upload succeeds. On success the activity sets RESULT_OK and finishes. The group id
 * comes from the launching intent and is 0 when the intent has none.
 */
package com.renrolix.fishing.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
 * 渔秀添加
 */

public class ShowAddActivity extends PhotoAddActivity {

    @BindView(R.id.et_title)
    MaterialEditText etTitle;
    @BindView(R.id.row_type)
    ListRow rowType;

    /**
     * Stays null until a type is chosen in the dialog, and attemptSubmit refuses to send while it
     * is empty.
     */
    private String showType;
    private long groupId;

    /**
     * Starts at -1 so the first dialog opens with nothing selected; after a choice it holds that
     * index, so reopening the dialog preselects it.
     */
    private int showTypeWhich = -1;

    public static Intent createIntent() {
        return new Intents.Builder("SHOW.ADD")
                .toIntent();
    }

    /**
     * Same as the plain intent but carries a group id, which ends up as the post's group.
     */
    public static Intent createIntent(long id) {
        return new Intents.Builder("SHOW.ADD").groupId(id)
                .toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.show_add;
    }

    @Override
    protected void beforeContentView() {
        // Read before the content view is set; when the extra is absent the group id stays 0.
        groupId = getIntent().getLongExtra(Intents.EXTRA_GROUP_ID, 0);
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        // The title must have between 1 and 300 characters, and etTitle.validate() in
        // attemptSubmit applies this check.
        etTitle.addValidator(EditTextValidator.validatorString(etTitle.getHint(), 1, 300));
    }

    @Override
    protected boolean attemptSubmit() {
        // The base class check runs first and short-circuits, so the title is only validated once
        // it passes; a true result means the requests were started, not that publishing succeeded.
        if (super.attemptSubmit() && etTitle.validate()) {
            if (TextUtils.isEmpty(showType)) {
                AppContext.showToast("请选择渔秀类型");
                return false;
            }
            // compressedPhotoFiles are uploaded first, and the picture string from that reply is
            // passed into the next step.
            RetrofitManager.builder().syspicupload(compressedPhotoFiles)
                    .map(new HttpResultFunc<String>())
                    .flatMap(new Func1<String, Observable<HttpResult<String>>>() {
                        @Override
                        public Observable<HttpResult<String>> call(String pics) {
                            Show show = new Show();
                            show.setPics(pics);
                            show.setShowType(showType);
                            show.setShowTitle(etTitle.getText().toString().trim());
                            // This runs on the io scheduler; when the base class has no location
                            // yet, the app's stored location is used and kept in the field.
                            if (baiduLocation == null)
                                baiduLocation = AppContext.getInstance().getLoc();
                            show.setX(String.valueOf(baiduLocation.getX()));
                            show.setY(String.valueOf(baiduLocation.getY()));
                            show.setCity(baiduLocation.getCity());
                            show.setProvince(baiduLocation.getProvince());
                            show.setFisherGroupId(groupId);
                            Map<String, Object> fields = new HashMap<>();
                            fields.put("data", show.getAddModel());
                            // The add request becomes the next stage of the chain, so its reply is
                            // mapped through HttpResultFunc before reaching the subscriber.
                            return RetrofitManager.builder().fishshowadd(fields);
                        }
                    })
                    .map(new HttpResultFunc<String>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            showProgress("正在发布...");
                        }
                    }).subscribe(new Action1<Object>() {
                @Override
                public void call(Object response) {
                    hiddenProgress();
                    AppContext.showToast("发布成功");
                    // RESULT_OK tells the caller a post was published before this screen closes.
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
            return true;
        }
        return false;
    }

    /**
     * The list comes from CfgService, and the chosen item's display text itself is what gets
     * stored as the show type and sent with the post.
     */
    private void showTypeChoose() {
        new MaterialDialog.Builder(this)
                .title("请选择鱼秀类型")
                .items(CfgService.getShowType())
                .itemsCallbackSingleChoice(showTypeWhich, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        showTypeWhich = which;
                        showType = text.toString();
                        rowType.setSubtitle(text.toString());
                        return true;
                    }
                })
                .show();
    }

    @OnClick({R.id.row_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.row_type:
                showTypeChoose();
                break;
            default:
                break;
        }
    }
}
