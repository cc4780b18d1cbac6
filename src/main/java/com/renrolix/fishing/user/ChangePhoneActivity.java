/*
 * Sets up a phone-change form with a phone field and an SMS code field. Next on the phone field
 * moves focus to the code field. Done there, or the confirm button, calls attemptChangePhone,
 * which validates both fields and puts the trimmed values under the keys phone and sms. The code
 * button calls attemptSendSms. A 60-second countdown for the code button is built in
 * afterContentView and cancelled in onDestroy.
 */
package com.renrolix.fishing.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrolix.bone.ui.BaseActivity;
import com.renrolix.bone.ui.view.Button;
import com.renrolix.bone.utils.EditTextValidator;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.Intents;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.HashMap;
import java.util.Map;

public class ChangePhoneActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    MaterialEditText etPhone;
    @BindView(R.id.et_sms)
    MaterialEditText etSms;
    @BindView(R.id.btn_sms_code)
    Button btnSmsCode;

    /**
     * Created in afterContentView, so it is null before that runs; onDestroy cancels it.
     */
    CountDownTimer smsTimer;

    public static Intent createIntent() {
        return new Intents.Builder("USER.CHANGE_PHONE").toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.change_phone;
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        etPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    etSms.requestFocus();
                }
                return true;
            }
        });
        etSms.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_DONE) {
                    attemptChangePhone(textView);
                    return true;
                }
                return false;
            }
        });
        etPhone.addValidator(EditTextValidator.validatorPhone(etPhone.getHint()));
        // Both bounds here are 4, unlike the login screen, which passes 4 and 6.
        etSms.addValidator(EditTextValidator.validatorNumber(etSms.getHint(), 4, 4));

        // Ticks every 1000 ms for 60000 ms, and each tick shows the whole seconds left; for
        // example, 42300 ms remaining shows 42 because of integer division.
        smsTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnSmsCode.setText(getString(R.string.sms_receive_msg, millisUntilFinished / 1000));
            }

            // The timer never disables the button itself, and onFinish is the only place in this
            // file that re-enables it.
            @Override
            public void onFinish() {
                btnSmsCode.setEnabled(true);
                btnSmsCode.setText(R.string.sms_resend);
            }
        };
    }


    @OnClick({R.id.btn_sms_code, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sms_code:
                attemptSendSms(view);
                break;
            case R.id.btn_confirm:
                attemptChangePhone(view);
                break;
        }
    }

    public void attemptSendSms(View view) {
        String phone = etPhone.getText().toString().trim();
        if (!etPhone.validate()) {

        }
    }

    public void attemptChangePhone(View view) {
        // Both validators must pass before the values are read, and the && stops at the phone
        // field if that one fails.
        if (etPhone.validate() && etSms.validate()) {
            String phone = etPhone.getText().toString().trim();
            String sms = etSms.getText().toString().trim();

            Map<String, String> fields = new HashMap<>();
            fields.put("phone", phone);
            fields.put("sms", sms);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        smsTimer.cancel();
    }


}
