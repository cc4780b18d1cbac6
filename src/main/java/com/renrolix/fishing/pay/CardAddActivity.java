/*
 * Collects a bank name, an account holder name and a card number and returns them to the caller as
 * a BankCard; nothing is sent to a server here. Length rules are attached to the three fields in
 * afterContentView. Pressing submit validates them, and only when all three pass does the screen
 * put the card into its result with RESULT_OK and close.
 */
package com.renrolix.fishing.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrolix.bone.ui.BaseActivity;
import com.renrolix.bone.utils.EditTextValidator;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.Intents;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * 添加提现账号
 */
public class CardAddActivity extends BaseActivity {
    @BindView(R.id.et_bankname)
    MaterialEditText etBankname;
    @BindView(R.id.et_truename)
    MaterialEditText etTruename;
    @BindView(R.id.et_bankcard)
    MaterialEditText etBankcard;

    public static Intent createIntent() {
        return new Intents.Builder("USER.ACCOUNT.CARD.ADD").toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.card_add;
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        etBankname.addValidator(EditTextValidator.validatorString(etBankname.getHint(), 2, 30));
        // Card numbers must be 16 to 19 characters. The bank name allows 2 to 30 and the holder
        // name 2 to 10. Each validator is given its field's hint.
        etBankcard.addValidator(EditTextValidator.validatorString(etBankcard.getHint(), 16, 19));
        etTruename.addValidator(EditTextValidator.validatorString(etTruename.getHint(), 2, 10));
    }

    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                attemptSubmit();
                break;
        }
    }

    protected boolean attemptSubmit() {
        boolean success = false;
        // The && chain stops at the first field that fails, so later fields are not validated
        // until that one passes.
        if (etBankname.validate()
                && etBankcard.validate()
                && etTruename.validate()) {
            success = true;
            Intent intent = new Intent();
            BankCard card = new BankCard();
            // The stored values are trimmed, but the length checks above ran on the text with any
            // surrounding spaces.
            card.setBankcard(etBankcard.getText().toString().trim());
            card.setTruename(etTruename.getText().toString().trim());
            card.setBankname(etBankname.getText().toString().trim());
            // The caller reads the card back from the result under the key "card".
            intent.putExtra("card", card);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        // Returns false and leaves the screen open when any field fails.
        return success;
    }
}
