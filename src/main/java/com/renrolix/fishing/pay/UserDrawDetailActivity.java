/*
 * Shows the outcome of a submitted withdrawal: card name, requested amount, fee and the getAmount1
 * value, all read from the UserDraw passed in the intent. Its button returns RESULT_OK and closes
 * the screen.
 */
package com.renrolix.fishing.pay;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renrolix.bone.ui.BaseActivity;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.Intents;

public class UserDrawDetailActivity extends BaseActivity {
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_fee_amount)
    TextView tvFeeAmount;
    @BindView(R.id.tv_real_amount)
    TextView tvRealAmount;

    UserDraw data;

    public static Intent createIntent(UserDraw data) {
        return new Intents.Builder("USER.AMOUNT.DRAW.DETAIL").userDraw(data).toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_draw_detail;
    }

    @Override
    protected void beforeContentView() {
        super.beforeContentView();
        // The extra is read before the content view is set because afterContentView uses data
        // right away. createIntent is what places this extra.
        data = (UserDraw) getSerializableExtra(Intents.EXTRA_USER_DRAW);
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        tvCard.setText(data.getCardName());
        // The numeric values are shown through String.valueOf with no formatting.
        tvAmount.setText(String.valueOf(data.getAmount()));
        tvFeeAmount.setText(String.valueOf(data.getDrawfee()));
        tvRealAmount.setText(String.valueOf(data.getAmount1()));
    }

    @OnClick(R.id.btn_submit)
    public void onClick() {
        setResult(RESULT_OK);
        finish();
    }
}
