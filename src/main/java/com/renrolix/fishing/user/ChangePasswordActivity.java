/*
 * Collects the current password, a new one and its confirmation. The keyboard's Next key moves
 * focus from field to field. Done on the last field and the confirm button both lead to
 * attemptChangePassword. That method checks the three fields with the validators added in
 * afterContentView, then compares the trimmed new password with the trimmed confirmation and flags
 * the confirmation field on a mismatch.
 */
package com.renrolix.fishing.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrolix.bone.ui.BaseActivity;
import com.renrolix.bone.utils.EditTextValidator;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.Intents;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ChangePasswordActivity extends BaseActivity {
    @BindView(R.id.et_pwd)
    MaterialEditText etPwd;
    @BindView(R.id.et_new_pwd)
    MaterialEditText etNewPwd;
    @BindView(R.id.et_new_pwd_confirm)
    MaterialEditText etNewPwdConfirm;

    public static Intent createIntent() {
        return new Intents.Builder("USER.CHANGE_PASSWORD").toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.change_password;
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        etPwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    etNewPwd.requestFocus();
                }
                // Returning true consumes every editor action on this field, not only Next.
                return true;
            }
        });
        etNewPwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    etNewPwdConfirm.requestFocus();
                }
                return true;
            }
        });
        etNewPwdConfirm.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_DONE) {
                    attemptChangePassword(textView);
                    return true;
                }
                // Only Done is handled on the confirmation field; returning false leaves other
                // actions to the default handling.
                return false;
            }
        });

        // Each validator gets its field's own hint and the bounds 1 and 20, so all three fields
        // follow the same rule.
        etNewPwd.addValidator(EditTextValidator.validatorString(etNewPwd.getHint(), 1, 20));
        etNewPwdConfirm.addValidator(EditTextValidator.validatorString(etNewPwdConfirm.getHint(), 1, 20));
        etPwd.addValidator(EditTextValidator.validatorString(etPwd.getHint(), 1, 20));
    }

    @OnClick({R.id.btn_confirm})
    public void onClick(View view) {
        attemptChangePassword(view);
    }

    public void attemptChangePassword(View view) {
        // The && chain stops at the first field that fails, so only that field is checked and
        // flagged; for example, an invalid current password leaves the other two unchecked.
        if (etPwd.validate() && etNewPwd.validate() && etNewPwdConfirm.validate()) {
            // Trimming happens after validation, so leading and trailing spaces are dropped before
            // the comparison: "abc " and "abc" count as equal.
            String pwd = etPwd.getText().toString().trim();
            String newPwd = etNewPwd.getText().toString().trim();
            String confirmPwd = etNewPwdConfirm.getText().toString().trim();

            // The comparison is case-sensitive, so "Abc" and "abc" do not match.
            if (!newPwd.equals(confirmPwd)) {
                // Focus moves to the confirmation field before its error is set, so the user lands
                // on the field that has to be retyped.
                etNewPwdConfirm.requestFocus();
                etNewPwdConfirm.setError("新密码与确认新密码不一致");
                return;
            }

        }
    }
}
