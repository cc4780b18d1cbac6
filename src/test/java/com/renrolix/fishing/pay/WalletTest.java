/*
 * Drives the wallet screens end to end against the test server. Each test signs in a user and
 * builds a balance with earn, which makes a paid and confirmed order at the user's own place. Some
 * tests also add earlier withdrawals with draw. The test then opens the balance, history,
 * withdrawal, add-card or my-cards screen and checks both the text shown and what the server
 * recorded. The helpers only call server endpoints, so the screens see the same state an order
 * flow leaves. rows lays the window out before reading its texts so that list rows exist.
 */
package com.renrolix.fishing.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.CommonTabLayout;
import com.renrolix.fishing.AppTestCase;
import com.renrolix.fishing.R;
import com.renrolix.fishing.common.HomeActivity;
import com.renrolix.fishing.db.CfgService;
import com.renrolix.fishing.user.AccountMgrActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** Jobs 52-56: balance, its history, withdrawal, adding a bank card, my bank cards. */
public class WalletTest extends AppTestCase {

    // Job 52
    @Test
    public void balanceShowsWhatOrdersEarned() {
        JSONObject me = signIn("13600000052", "老张");
        earn(me, 200);
        HomeActivity home = launch(new Intent(app, HomeActivity.class));
        ((View) ((CommonTabLayout) home.findViewById(R.id.tab_layout)).getTitleView(2).getParent()).performClick();
        idle();
        home.findViewById(R.id.ll_account).performClick();
        Activity mgr = nextActivity();
        // The account screen shows the 200 earned with two decimals; the balance screen adds the
        // "￥ " prefix to the same amount.
        waitForText(mgr.getWindow().getDecorView(), "200.00");
        click(mgr, R.id.row_balance);
        Activity balance = nextActivity();
        waitForText(balance.getWindow().getDecorView(), "￥ 200.00");
    }

    // Job 53
    @Test
    public void balanceHistoryListsTheLedger() {
        JSONObject me = signIn("13600000053", "老张");
        earn(me, 200);
        Activity balance = launch(AccountBalanceActivity.createIntent());
        // Menu.FIRST on the balance screen opens the history.
        shadowOf(balance).clickMenuItem(Menu.FIRST);
        Activity history = nextActivity();
        // waitFor polls because the ledger comes from the server; the row names the income kind
        // and the place, and the signed amount is a separate text.
        waitFor(() -> rows(history).contains("订单收入-西湖钓场"));
        assertTrue(rows(history).contains("+200.0"));
    }

    // Job 54
    @Test
    public void withdrawalToASavedCardShowsItsDetail() {
        JSONObject me = signIn("13600000054", "老张");
        earn(me, 100);
        // Balance after this is 100 earned − 10 withdrawn = 90. The 10 also leaves a withdrawal to
        // card 6222000012345678, which the form offers as 工商银行(5678), with its last four digits.
        draw(me, 10);
        // The stored drawFee is 5%, yet the form is expected to show 1%. The detail below agrees
        // with 1%: 90.0 × 0.01 = 0.9 fee, and 90.0 − 0.9 = 89.1 paid out.
        CfgService.saveCfgPlain("drawFee", "5%");
        Activity balance = launch(AccountBalanceActivity.createIntent());
        waitForText(balance.getWindow().getDecorView(), "￥ 90.00");
        click(balance, R.id.btn_cash);
        Activity form = nextActivity();
        View root = form.getWindow().getDecorView();
        waitForText(root, "手续费用:1%");
        waitFor(() -> "工商银行(5678)".equals(String.valueOf(((Spinner) form.findViewById(R.id.sp_cards)).getSelectedItem())));
        ((EditText) form.findViewById(R.id.et_amount)).setText("1");
        click(form, R.id.tv_draw_all);
        assertEquals("90.00", text(root, R.id.et_amount));
        click(form, R.id.btn_submit);
        waitFor(form::isFinishing);
        // server.draws index 1 is this withdrawal, since index 0 is the earlier draw of 10; the
        // balance falls to 0.
        assertEquals(0.0, server.balance(me.getLongValue("UserId")), 0.001);
        assertEquals(90.0, server.draws.get(1).getDoubleValue("amount"), 0.001);

        // The finished form opens the withdrawal detail as the next activity.
        View detail = nextActivity().getWindow().getDecorView();
        assertEquals("工商银行(5678)", text(detail, R.id.tv_card));
        assertEquals("90.0", text(detail, R.id.tv_amount));
        assertEquals("0.9", text(detail, R.id.tv_fee_amount));
        assertEquals("89.1", text(detail, R.id.tv_real_amount));
    }

    // Withdrawal checks: 0, more than the balance, no card; nothing is sent.
    @Test
    public void wrongWithdrawalsAreRefusedWithoutARequest() {
        JSONObject me = signIn("13600000058", "老张");
        earn(me, 50);
        Activity balance = launch(AccountBalanceActivity.createIntent());
        waitForText(balance.getWindow().getDecorView(), "￥ 50.00");
        click(balance, R.id.btn_cash);
        Activity form = nextActivity();
        MaterialEditText amount = (MaterialEditText) form.findViewById(R.id.et_amount);
        // 0 fails the amount format check and 50.01 is one cent over the 50 balance. 50 passes
        // both checks, but no card exists because this user never withdrew before.
        amount.setText("0");
        click(form, R.id.btn_submit);
        assertEquals("提现金额格式不准确", String.valueOf(amount.getError()));
        amount.setText("50.01");
        click(form, R.id.btn_submit);
        assertEquals("提现金额不能大于当前余额", String.valueOf(amount.getError()));
        amount.setText("50");
        click(form, R.id.btn_submit);
        assertEquals("银行卡信息不能为空", latestToast());
        // idle runs queued work, so a request, had one been sent, would show in server.draws.
        idle();
        assertTrue(server.draws.isEmpty());
        assertFalse(form.isFinishing());
    }

    // Job 55: the added card is shown and used, though another saved card was picked before
    @Test
    public void addedCardIsUsedForTheWithdrawal() {
        JSONObject me = signIn("13600000055", "老张");
        earn(me, 70);
        draw(me, 10);
        // A second earlier withdrawal goes to a 农业银行 card. The balance becomes 70 − 10 − 10 = 50,
        // and the spinner holds two cards.
        server.call("useramountdraw", me.getString("Token"), Map.of("data", JSON.toJSONString(Map.of(
                "bankcard", "6228000000009999", "bankname", "农业银行", "truename", "张三", "amount", 10, "beizhu", ""))));
        Activity balance = launch(AccountBalanceActivity.createIntent());
        waitForText(balance.getWindow().getDecorView(), "￥ 50.00");
        click(balance, R.id.btn_cash);
        Activity form = nextActivity();
        Spinner cards = form.findViewById(R.id.sp_cards);
        waitFor(() -> cards.getCount() == 2);
        // Choosing the second saved card first lets the test show that the added card replaces
        // this choice.
        cards.setSelection(1);
        idle();
        click(form, R.id.tv_card_add_name);
        Intent addIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        // The add-card screen is launched from the exact intent the form asked for, so its result
        // can be fed back to the form.
        Activity add = launch(new Intent(addIntent));
        ((EditText) add.findViewById(R.id.et_bankname)).setText("建设银行");
        ((EditText) add.findViewById(R.id.et_bankcard)).setText("622700000000123");
        // The 15-digit number 622700000000123 is refused and the screen stays open; 16 digits plus
        // a name then finish it.
        click(add, R.id.btn_submit);
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.et_bankcard)).setText("6227000000001234");
        ((EditText) add.findViewById(R.id.et_truename)).setText("张三");
        click(add, R.id.btn_submit);
        assertTrue(add.isFinishing());

        // receiveResult hands the add screen's result code and intent to the form, as its activity
        // result.
        shadowOf(form).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // The spinner shows the bank name and the last four digits: 6227000000001234 gives
        // 建设银行(1234).
        assertEquals("建设银行(1234)", String.valueOf(cards.getSelectedItem()));
        waitForText(form.getWindow().getDecorView(), "建设银行(1234)");
        click(form, R.id.btn_submit);
        waitFor(form::isFinishing);
        // Index 2 comes after the two earlier draws. The amount field is never typed in here, yet
        // the request carries the whole 50.
        JSONObject draw = server.draws.get(2);
        assertEquals("6227000000001234", draw.getString("bankcard"));
        assertEquals("张三", draw.getString("truename"));
        assertEquals(50.0, draw.getDoubleValue("amount"), 0.001);
    }

    // Job 56
    @Test
    public void myCardsListsTheCardsOfMyWithdrawals() {
        JSONObject me = signIn("13600000056", "老张");
        earn(me, 100);
        draw(me, 10);
        Activity mgr = launch(AccountMgrActivity.createIntent());
        click(mgr, R.id.row_bank_card);
        Activity cards = nextActivity();
        // The card list shows the number and bank used by the earlier withdrawal.
        waitFor(() -> rows(cards).contains("6222000012345678"));
        assertTrue(rows(cards).contains("工商银行"));
    }

    /** Owner's income as the server's order flow makes it: a buyer pays, the owner confirms. */
    private void earn(JSONObject owner, int amount) {
        String token = owner.getString("Token");
        // The place's ChargeAmount is the order amount, which becomes the owner's income.
        long place = addPlace(owner, "Charge", 1, "ChargeAmount", amount);
        // The buyer's phone is 139 followed by the owner's phone from index 3 on, so 13600000052
        // gives 13900000052; each test gets its own buyer.
        JSONObject buyer = server.addUser("139" + owner.getString("MobilePhone").substring(3), "买家");
        server.call("fishplacepay", buyer.getString("Token"), Map.of("data", JSON.toJSONString(Map.of(
                "fishplaceid", place, "paymode", "alipay"))));
        // The new order is the last in server.orders. Its Ordercode is marked paid, then the owner
        // confirms it by Validatecode with an empty ordercode, which credits the owner.
        JSONObject order = server.orders.get(server.orders.size() - 1);
        server.notifyPaid(order.getString("Ordercode"));
        server.call("fishplaceorderhandler", token, Map.of("ordercode", "",
                "validatecode", order.getString("Validatecode"), "handletype", "confirm"));
    }

    /** An earlier withdrawal to a card, made as the app makes it. */
    private void draw(JSONObject me, int amount) {
        // Card, bank and name are fixed, so every call reuses the 工商银行 card ending in 5678.
        server.call("useramountdraw", me.getString("Token"), Map.of("data", JSON.toJSONString(Map.of(
                "bankcard", "6222000012345678", "bankname", "工商银行", "truename", "张三", "amount", amount, "beizhu", ""))));
    }

    /** The texts on screen once the lists are laid out. */
    private static List<String> rows(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out the whole window at exactly 1080×1920 makes the lists create
        // their rows, which texts then reads; without it a list may have no children.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return texts(root);
    }
}
