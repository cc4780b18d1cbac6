package com.renrolix.bone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.AppTestCase;
import com.renrolix.fishing.group.GroupMyActivity;
import com.renrolix.fishing.pay.CardAddActivity;
import com.renrolix.fishing.user.ChangePasswordActivity;
import com.renrolix.fishing.user.LoginActivity;
import com.renrolix.fishing.user.TopActivity;

import org.junit.Test;

/** Issue 4: the bone rules the jobs rest on: input checks, paging, an expired login. */
public class BoneRulesTest extends AppTestCase {

    // Jobs 2, 55: phone = 11 digits from 1; SMS code = 4 to 6 digits; a real name of
    // 11 characters is too long (a short card number: WalletTest).
    @Test
    public void validatorsCheckPhoneCodeDigitsAndLength() {
        LoginActivity login = launch(LoginActivity.createIntent());
        MaterialEditText phone = (MaterialEditText) login.findViewById(R.id.et_phone);
        MaterialEditText sms = (MaterialEditText) login.findViewById(R.id.et_sms);
        assertFalse(check(phone, "23912345678"));
        assertEquals("手机号码格式不正确", phone.getError().toString());
        assertTrue(check(phone, "13912345678"));
        assertFalse(check(sms, " "));
        assertEquals("验证码不能为空", sms.getError().toString());
        assertFalse(check(sms, "123"));
        assertFalse(check(sms, "12a4"));
        assertTrue(check(sms, "123456"));

        CardAddActivity add = launch(CardAddActivity.createIntent());
        ((EditText) add.findViewById(R.id.et_bankname)).setText("工商银行");
        ((EditText) add.findViewById(R.id.et_bankcard)).setText("6222021234567890");
        ((EditText) add.findViewById(R.id.et_truename)).setText("欧阳司马诸葛上官慕容氏");
        click(add, R.id.btn_submit);
        assertEquals("真实姓名格式不正确", ((MaterialEditText) add.findViewById(R.id.et_truename)).getError().toString());
        assertFalse(add.isFinishing());

        // a new password and its confirmation that differ in letter case do not match
        ChangePasswordActivity change = launch(ChangePasswordActivity.createIntent());
        ((EditText) change.findViewById(R.id.et_pwd)).setText("old123");
        ((EditText) change.findViewById(R.id.et_new_pwd)).setText("Fish123");
        ((EditText) change.findViewById(R.id.et_new_pwd_confirm)).setText("fish123");
        click(change, R.id.btn_confirm);
        assertEquals("新密码与确认新密码不一致", ((EditText) change.findViewById(R.id.et_new_pwd_confirm)).getError().toString());
    }

    // Job 19: a list asks for the next page when its end shows, and stops after the last page.
    @Test
    public void listLoadsPagesToTheEndThenStops() {
        for (int i = 1; i <= 12; i++) {
            server.addUser(String.format("139000004%02d", i), "钓友" + i);
        }
        signIn("13800000401", "老吴");
        TopActivity top = launch(TopActivity.createIntent());
        Fragment all = top.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        RecyclerView list = ((UltimateRecyclerView) all.getView().findViewById(R.id.ultimate_recycler_view)).mRecyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 11); // 10 rows and the loading footer
        layoutTall(list);
        waitFor(() -> list.getAdapter().getItemCount() == 13); // 13 rows, no footer
        layoutTall(list);
        assertEquals(13, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("钓友1"));
    }

    // Jobs 2, 18: a token the server no longer knows (106) logs out and opens the login screen.
    @Test
    public void expiredTokenOpensTheLoginScreen() {
        signIn("13800000402", "老周");
        server.userByPhone("13800000402").put("Token", "issued-on-another-device");
        Activity groups = launch(GroupMyActivity.createIntent());
        waitFor(() -> groups.isFinishing());
        assertEquals("登录已过期，请重新登录", latestToast());
        assertFalse(AppContext.getInstance().isUserLogin());
        assertEquals("com.renrolix.fishing.USER.LOGIN", nextStarted().getAction());
    }

    // Issue 27: an application context, whose base is no Activity, gives null and no ClassCastException.
    @Test
    public void applicationContextHasNoActivity() {
        assertNull(com.renrolix.bone.utils.ActivityUtils.getActivityFromContext(AppContext.getInstance()));
        assertNull(com.hyphenate.easeui.utils.ActivityUtils.getActivityFromContext(AppContext.getInstance()));
    }

    private static boolean check(MaterialEditText field, String text) {
        field.setText(text);
        return field.validate();
    }

    /** Lays the list out on a screen tall enough for every row, as scrolling to its end does. */
    private void layoutTall(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 20000);
        idle();
    }
}
