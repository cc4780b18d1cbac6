/*
 * Signs a user in with a phone number and an SMS code. attemptSendSms validates the phone,
 * requests a code and, on success, disables the code button and starts a 60-second countdown.
 * attemptLogin needs the agreement box checked and both fields valid, then posts the mobile
 * number, the code and the device. A returned User with a token and chat credentials is then
 * logged into the chat server. The user is saved and HomeActivity opened only after that login
 * succeeds or fails with code 200.
 */
package com.renrolix.fishing.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;
import com.renrolix.bone.network.ApiException;
import com.renrolix.bone.ui.BaseActivity;
import com.renrolix.bone.ui.view.Button;
import com.renrolix.bone.utils.AppManager;
import com.renrolix.bone.utils.EditTextValidator;
import com.renrolix.bone.utils.KeyboardUtils;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.common.BrowserActivity;
import com.renrolix.fishing.common.BrowserParam;
import com.renrolix.fishing.common.HomeActivity;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.orhanobut.logger.Logger;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LoginActivity
        extends BaseActivity {

    @BindView(R.id.root_view)
    ScrollView rootView;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.et_phone)
    MaterialEditText etPhone;
    @BindView(R.id.et_sms)
    MaterialEditText etSms;
    @BindView(R.id.btn_sms_code)
    Button btnSmsCode;
    @BindView(R.id.btn_login)
    Button btnLogin;

    /**
     * Built in afterContentView and started only after a code request succeeds; cancelled in
     * onDestroy.
     */
    CountDownTimer smsTimer;

    public static Intent createIntent() {
        return new Intents.Builder("USER.LOGIN").toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login;
    }

    @Override
    protected boolean isShowHomeAsUp() {
        return false;
    }

    @Override
    protected boolean isDarkStatusIcon() {
        return true;
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);

        setStatusBarColor(R.color.window_background);
        // The login button follows the agreement box, while the keyboard Done path is gated
        // separately by the isChecked test in attemptLogin.
        cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                btnLogin.setEnabled(isChecked);
            }
        });

        etPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    etSms.requestFocus();
                }
                // Returning true consumes every editor action on the phone field, not only Next.
                return true;
            }
        });
        etPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false after scheduling the scroll lets the touch reach the field, so
                // focus and the cursor still work.
                rollToBottom();
                return false;
            }
        });
        etSms.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_DONE) {
                    attemptLogin(textView);
                    return true;
                }
                return false;
            }
        });
        etSms.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                rollToBottom();
                return false;
            }
        });
        etPhone.addValidator(EditTextValidator.validatorPhone(etPhone.getHint()));
        // Accepts codes with bounds 4 and 6, wider than the change-phone screen's 4 and 4.
        etSms.addValidator(EditTextValidator.validatorNumber(etSms.getHint(), 4, 6));

        smsTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the whole seconds left, truncated: 42300 ms remaining shows 42.
                btnSmsCode.setText(getString(R.string.sms_receive_msg, millisUntilFinished / 1000));
            }

            // Only onFinish re-enables the button that the send-success handler disabled, so a
            // second code request waits out the full 60 seconds.
            @Override
            public void onFinish() {
                btnSmsCode.setEnabled(true);
                btnSmsCode.setText(R.string.sms_resend);
            }
        };
    }

    private void rollToBottom() {
        // The scroll runs 300 ms after the touch. ScrollView clamps the target y, so passing the
        // view's height scrolls as far down as the content allows, up to that height.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rootView.scrollTo(0, rootView.getHeight());
            }
        }, 300);

    }

    @OnClick({R.id.btn_sms_code, R.id.btn_login, R.id.tv_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sms_code:
                attemptSendSms(view);
                break;
            case R.id.btn_login:
                attemptLogin(view);
                break;
            case R.id.tv_agreement:
                goActivity(BrowserActivity.createIntent(new BrowserParam("用户使用协议", "http://app.example/useragreement.aspx")));
                break;
        }
    }

    public void attemptSendSms(View view) {
        String phone = etPhone.getText().toString().trim();
        if (etPhone.validate()) {
            Map<String, Object> fields = new HashMap<>();
            // The number goes under the key mobile, the same key attemptLogin uses.
            fields.put("mobile", phone);

            RetrofitManager.builder()
                    .usermobilevalidatecodeget(fields)
                    .map(new HttpResultFunc<String>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // Runs when the subscription starts, before the request goes out: the
                            // keyboard is hidden and a progress dialog is shown, which both result
                            // handlers hide again.
                            KeyboardUtils.hideSoftInput(etPhone);
                            showProgress("正在发送验证码...");
                        }
                    })
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String response) {
                            hiddenProgress();
                            // The button is disabled before the timer starts so it cannot be
                            // pressed during the countdown.
                            btnSmsCode.setEnabled(false);
                            smsTimer.start();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            hiddenProgress();
                            handleNetworkError(throwable);
                        }
                    });
        }

    }

    /**
     * The agreement must be accepted and both fields must validate before the request is sent.
     * The device value is always "android".
     */
    public void attemptLogin(View view) {
        if (cbAgreement.isChecked() && etPhone.validate() && etSms.validate()) {
            String phone = etPhone.getText().toString().trim();
            String sms = etSms.getText().toString().trim();

            Map<String, Object> fields = new HashMap<>();
            // The SMS code travels under the key loginpwd.
            fields.put("mobile", phone);
            fields.put("loginpwd", sms);
            fields.put("device", "android");

            RetrofitManager.builder()
                    .userlogin(fields)
                    .map(new HttpResultFunc<User>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            KeyboardUtils.hideSoftInput(etPhone);
                            showProgress(R.string.msg_login_ing);
                        }
                    })
                    .subscribe(new Action1<User>() {
                        @Override
                        public void call(User response) {
                            // The progress dialog stays up here; handleLoginResult either replaces
                            // its message for the chat login or hides it.
                            handleLoginResult(response);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            hiddenProgress();
                            handleNetworkError(throwable);
                        }
                    });

        }
    }


    @Override
    protected void onDestroy() {
        // A running countdown would otherwise keep this screen and write to its button.
        smsTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void handleApiError(ApiException apiException) {
        AppContext.showToast(apiException.getMessage());
    }

    private void handleLoginResult(final User user) {
        // All four checks must pass. A null user, or an empty token, chat user name or chat
        // password, sends the flow to the error toast; for example, a User with a token but no
        // chat password never reaches the chat login.
        if (null != user && !TextUtils.isEmpty(user.getToken())
                && !TextUtils.isEmpty(user.getImuser())
                && !TextUtils.isEmpty(user.getImpwd())) {
            showProgress("正在登录聊天服务器");
            // The chat login result arrives through this callback, and the user is saved and Home
            // opened only from onSuccess or from onError with code 200.
            EMClient.getInstance().login(user.getImuser(), user.getImpwd(), new EMCallBack() {

                @Override
                public void onSuccess() {
                    DemoHelper.getInstance().updateCurrentUserInfo(user.getImuser(),
                            user.getNickname(), user.getPhoto());

                    // The push client's user account is set to the numeric user id as a string, so
                    // 1024 becomes "1024".
                    MiPushClient.setUserAccount(LoginActivity.this, String.valueOf(user.getUserId()), null);

                    hiddenProgress();
                    // Saving happens only after the chat login succeeded, so a chat failure other
                    // than code 200 saves nothing here.
                    AppContext.getInstance().saveAuthUser(user);

                    startActivity(HomeActivity.createIntent());

                    // Starting Home first means a HomeActivity already exists when
                    // finishAllActivityExcept runs for every class but HomeActivity.
                    AppManager.getAppManager().finishAllActivityExcept(HomeActivity.class);
                }

                @Override
                public void onProgress(int progress, String status) {
                    Logger.d(TAG, "login: onProgress");
                }

                @Override
                public void onError(final int errorCode, final String message) {
                    Logger.d(TAG, "login easemob: onError=" + errorCode + ", msg=" + message);
                    // onError moves to the UI thread with runOnUiThread before it touches the
                    // dialog, toasts or activities.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            hiddenProgress();
                            // Error code 200 takes the same path as success, except that the chat
                            // profile update and the push account setting are skipped.
                            if (errorCode == 200) {
                                AppContext.getInstance().saveAuthUser(user);
                                startActivity(HomeActivity.createIntent());
                                AppManager.getAppManager().finishAllActivityExcept(HomeActivity.class);
                            } else {
                                // Any other code leaves the user on this screen, with the code
                                // shown in the toast, so they can retry.
                                AppContext.showToast("登录聊天服务器失败: error code:" + errorCode);
                            }
                        }
                    });
                }
            });
        } else {
            // The dialog from doOnSubscribe is still showing on this path, so it is hidden before
            // the toast.
            hiddenProgress();
            AppContext.showToast("返回数据异常");
        }
    }

}
