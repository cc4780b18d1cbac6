/*
 * Lets the logged-in user change nickname, sex and avatar, starting from the user held by
 * AppContext. Submitting validates the form and sends the new nickname and sex to the server. On
 * success it saves the same user object, posts it as a sticky UserUpdatedEvent so other screens
 * redraw, returns RESULT_OK and closes. Tapping the avatar chains three steps through
 * onActivityResult: PhotoPicker picks one photo, UCrop crops it square, and the crop is uploaded.
 * The upload's returned path is then set as the user's photo by a second request, and the screen
 * stays open afterwards.
 */
package com.renrolix.fishing.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrolix.bone.rx.RxBus;
import com.renrolix.bone.ui.BaseActivity;
import com.renrolix.bone.utils.EditTextValidator;
import com.renrolix.bone.utils.KeyboardUtils;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.network.HttpResult;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.orhanobut.logger.Logger;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 完善用户信息
 */
public class ProfileEditActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.et_nickname)
    MaterialEditText etNickname;
    @BindView(R.id.rb_box)
    RadioButton rbBox;
    @BindView(R.id.rb_girl)
    RadioButton rbGirl;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    /**
     * The cached login user. It is changed in place only after the server accepts a change, and is
     * then saved back and posted on the bus.
     */
    private User mUser;

    public static Intent createIntent() {
        // Built from an action string, so the screen is resolved through the intent rather than by
        // class.
        return new Intents.Builder("USER.PROFILE.EDIT").toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.profile_edit;
    }

    @Override
    protected boolean isDarkStatusIcon() {
        return true;
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        // Every later step reads mUser, so it must be loaded before the views are filled.
        mUser = AppContext.getInstance().getLoginUser();

        loadImg(ivAvatar,
                mUser.getPhoto(),
                R.mipmap.ic_placeholder, R.mipmap.ic_avatar_male);
        etNickname.setText(mUser.getNickname());

        // Nickname rule with bounds 1 and 8, using the hint as the field label; attemptSubmit
        // sends nothing unless validate() passes.
        etNickname.addValidator(EditTextValidator.validatorString(etNickname.getHint(), 1, 8));

        // Pre-selects the radio button from the stored text. Any value other than these two leaves
        // both unchecked, and attemptSubmit then asks the user to choose.
        if (mUser.getSex().equalsIgnoreCase("男")) {
            rgSex.check(R.id.rb_box);
        } else if (mUser.getSex().equalsIgnoreCase("女")) {
            rgSex.check(R.id.rb_girl);
        }

    }

    @OnClick({R.id.iv_avatar, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                attemptSubmit(view);
                break;
            case R.id.iv_avatar:
                changeAvatar();
                break;
        }
    }

    public void attemptSubmit(View v) {
        if (etNickname.validate()) {
            final String nickname = etNickname.getText().toString().trim();
            // Neither option checked means no request is made, only a toast.
            if (!rbBox.isChecked() && !rbGirl.isChecked()) {
                AppContext.showToast("请选择性别");
                return;
            }
            String sex = "";
            // The else branch can only be reached with rbGirl checked, because the check above
            // returned otherwise.
            if (rbBox.isChecked()) {
                sex = "男";
            } else {
                sex = "女";
            }
            // Copied into a final variable so the success callback can store it on mUser.
            final String finalSex = sex;

            Map<String, Object> map = new HashMap<>();
            map.put("nickname", nickname);
            map.put("sex", sex);
            // truename is always sent empty from this screen.
            map.put("truename", "");
            // The request runs on the io scheduler and its callbacks on the main thread.
            // HttpResultFunc unwraps the HttpResult into the String payload.
            RetrofitManager.builder().userinfochange(map)
                    .map(new HttpResultFunc<String>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // 影藏软件盘
                            KeyboardUtils.hideSoftInput(etNickname);
                            // doOnSubscribe sits below subscribeOn, so this runs on the thread
                            // that calls subscribe (the UI thread here), before the request
                            // starts.
                            showProgress("正在修改用户信息...");
                        }
                    })
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String response) {
                            hiddenProgress();
                            AppContext.showToast("修改成功");
                            // Local state changes only after the server accepts, so a failed
                            // request leaves mUser and the stored user untouched.
                            mUser.setNickname(nickname);
                            mUser.setSex(finalSex);
                            AppContext.getInstance().saveAuthUser(mUser);
                            RxBus.getDefault().postSticky(new UserUpdatedEvent(mUser));
                            // ProfileMyActivity refills its views on RESULT_OK and passes the code
                            // on to its own caller.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            hiddenProgress();
                            // On error the screen stays open with the user's input intact.
                            handleNetworkError(throwable);
                        }
                    });
        }
    }

    private void changeAvatar() {
        // Limited to one photo; the pick returns to onActivityResult under
        // PhotoPicker.REQUEST_CODE.
        PhotoPicker.builder().setPhotoCount(1).start(this);
    }

    /**
     * onActivityResult dispatches only on these two codes. They are the codes UCrop.start and
     * PhotoPicker.start use, since neither call passes one.
     */
    private static final int REQUEST_AVATAR_CROP = UCrop.REQUEST_CROP;
    private static final int REQUEST_CHANGE_AVATAR = PhotoPicker.REQUEST_CODE;
    /**
     * The server path of the last uploaded avatar. The final response belongs to the second
     * request, so the success callback reads the path from here.
     */
    private String avatarPhoto = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Step one: a photo was picked, so start cropping it.
        if (requestCode == REQUEST_CHANGE_AVATAR) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    Logger.e(TAG, "onActivityResult->PHOTO_PICK_SINGLE: data is null");
                    return;
                }
                List<String> photos =
                        data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                if (photos == null || photos.isEmpty()) {
                    Logger.e(TAG, "onActivityResult->PHOTO_PICK_SINGLE: photos is empty");
                    return;
                }

                // Crops the first selected file into avatar.jpg in the cache dir at 1:1, capped at
                // 600x600. Every crop overwrites that same file.
                UCrop.of(Uri.fromFile(new File(photos.get(0))), Uri.fromFile(new File(getCacheDir(), "avatar.jpg")))
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(600, 600)
                        .start(this);
            }
        } else if (requestCode == REQUEST_AVATAR_CROP) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    Logger.e(TAG, "onActivityResult->REQUEST_CROP: data is null");
                    return;
                }
                // Cleared so a path from an earlier upload cannot be reused.
                avatarPhoto = "";
                List<File> compressedPhotoFiles = new ArrayList<>();
                Uri uri = UCrop.getOutput(data);
                // The cropped file is sent as a one-element list.
                compressedPhotoFiles.add(new File(uri.getPath()));
                // The upload's payload becomes the photo for userphotoset, which runs only if the
                // upload succeeds. A failure in either request goes to the error callback.
                RetrofitManager.builder().syspicupload(compressedPhotoFiles)
                        .map(new HttpResultFunc<String>())
                        .flatMap(new Func1<String, Observable<HttpResult<String>>>() {
                            @Override
                            public Observable<HttpResult<String>> call(String s) {
                                // Kept for the success callback, because the final response comes
                                // from userphotoset, not from the upload.
                                avatarPhoto = s;
                                Map<String, Object> map = new HashMap<>();
                                map.put("photo", s);
                                return RetrofitManager.builder().userphotoset(map);
                            }
                        }).map(new HttpResultFunc<String>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                showProgress("正在更新头像...");
                            }
                        })
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String response) {
                                hiddenProgress();
                                AppContext.showToast("头像修改成功");
                                loadImg(ivAvatar,
                                        avatarPhoto,
                                        R.mipmap.ic_placeholder, R.mipmap.ic_avatar_male);

                                mUser.setPhoto(avatarPhoto);
                                AppContext.getInstance().saveAuthUser(mUser);
                                RxBus.getDefault().postSticky(new UserUpdatedEvent(mUser));

                                // Marks the result without finishing, so returning from this
                                // screen still reports a change even if the nickname is never
                                // submitted.
                                setResult(RESULT_OK);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                hiddenProgress();
                                handleNetworkError(throwable);
                            }
                        });

            } else if (resultCode == UCrop.RESULT_ERROR) {
                // A crop error is only logged. Cancelled picks or crops fall through with nothing
                // done.
                Logger.e(TAG, "裁剪图片失败:" + UCrop.getError(data).getMessage());
            }
        } else {
            // Request codes not used here go to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
