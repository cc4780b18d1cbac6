/*
 * Exercises the order side of a fishing place. An owner posts announcements and discounts from the
 * header rows of the place detail. A buyer pays from the detail's pay bar, both users read the
 * income and spending pages of my orders, the buyer asks for a refund and writes a review, and the
 * owner confirms orders by their code. Each test seeds users, places and orders through server
 * calls, drives the screens with clicks, menu taps and dialogs, and checks toasts, screen text and
 * the server's lists. paidOrder makes a paid order without the UI, and PaidPayTask replaces the
 * payment SDK call only in the test whose Config names it.
 */
package com.renrolix.fishing.place;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.hedgehog.ratingbar.RatingBar;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.renrolix.fishing.AppTestCase;
import com.renrolix.fishing.R;
import com.renrolix.fishing.date.PlaceDetailFragment;
import com.renrolix.fishing.user.AccountMgrActivity;
import com.renrolix.fishing.view.SectionTitle;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/** Jobs 34-40: announcements and discounts of my place, pay, my orders and income, refund, verify, review. */
public class OrderTest extends AppTestCase {

    /** The payment provider answering paid: test code alone, in place of the stand-in's answer. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        /**
         * Robolectric routes PayTask.payV2 here in tests whose Config lists this shadow and
         * instruments com.alipay.sdk.app. It returns resultStatus 9000 and echoes orderInfo as
         * result; with it, the pay screen in the refund test toasts 支付成功 and closes.
         */
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            return result;
        }
    }

    // job 34
    @Test
    public void ownerPostsAnAnnouncementWithAPhoto() throws Exception {
        JSONObject me = signIn("13700000034", "塘主");
        long placeId = addPlace(me);
        ((SectionTitle) header(openPlace(placeId, "my_add")).findViewById(R.id.st_placeshow)).getRowArrow().performClick();
        Activity list = launch(nextStarted());
        click(list, R.id.ll_bottom);
        // The add request is kept so the list can later receive the add screen's result.
        Intent request = nextStarted();
        Activity add = launch(new Intent(request));
        pickPhoto(add);
        ((EditText) add.findViewById(R.id.et_title)).setText("周六放鱼");
        // The menu is tapped over and over. While the photo is being compressed, a tap only gives
        // the waiting toast, and the loop ends on the first tap that gives any other toast, which
        // is the publish attempt. Resetting toasts before each tap makes latestToast reflect that
        // tap alone.
        waitFor(() -> {
            // the photo is still being compressed until this toast stops coming
            ShadowToast.reset();
            menu(add, Menu.FIRST);
            return !"正在压缩图片,请稍等".equals(latestToast());
        });
        waitFor(add::isFinishing);
        assertEquals("发布成功", latestToast());
        JSONObject show = server.shows.get(0);
        assertEquals("周六放鱼", show.getString("ShowTitle"));
        assertEquals(placeId, show.getLongValue("FishPlaceId"));
        // Pics holds a URL; removing everything up to the last slash leaves the file name under
        // which the server keeps the upload.
        assertTrue(server.files.containsKey(show.getString("Pics").replaceAll(".*/", "")));
        returnTo(list, request, add);
        waitForText(list.getWindow().getDecorView(), "周六放鱼");
    }

    // job 35
    @Test
    public void ownerAddsAndDeletesADiscount() {
        JSONObject me = signIn("13700000035", "塘主");
        long placeId = addPlace(me, "Charge", 2, "ChargeAmount", 50);
        ((SectionTitle) header(openPlace(placeId, "my_add")).findViewById(R.id.st_discount)).getRowArrow().performClick();
        Activity list = launch(nextStarted());
        click(list, R.id.ll_bottom);
        Intent request = nextStarted();
        FragmentActivity add = launch(new Intent(request));
        ((EditText) add.findViewById(R.id.et_activity_name)).setText("周末八五折");
        ((EditText) add.findViewById(R.id.et_cutrate)).setText("8.5");
        // The begin date is confirmed as shown; the end date is moved to December of the picker's
        // last year, so begin comes before end.
        click(add, R.id.tv_beginDate);
        pickTime(add, "beginDate", false);
        click(add, R.id.tv_endDate);
        pickTime(add, "endDate", true);
        menu(add, Menu.FIRST);
        waitFor(add::isFinishing);
        assertEquals("发布成功", latestToast());
        JSONObject discount = server.discounts.get(0);
        assertEquals(placeId, discount.getLongValue("fishPlaceId"));
        assertEquals(8.5f, discount.getFloatValue("cutrate"), 0);
        assertTrue(discount.getLongValue("beginDate") < discount.getLongValue("endDate"));

        returnTo(list, request, add);
        View page = list.getWindow().getDecorView();
        waitForText(page, "周末八五折");
        // The arrow on the first row deletes the discount. Waiting on both the server list and the
        // screen text checks that the list refreshed as well.
        rows(page).getChildAt(0).findViewById(R.id.row_arrow).performClick();
        waitFor(() -> server.discounts.isEmpty() && !texts(page).contains("周末八五折"));
    }

    // job 36: the order carries the picked discount
    @Test
    public void payingMakesTheOrderButTheUnpaidAnswerSaysItFailed() {
        signIn("13700000036", "钓友");
        JSONObject owner = server.addUser("13700001036", "塘主");
        long placeId = addPlace(owner, "Charge", 2, "ChargeAmount", 50);
        // A 满50减10 discount with reach 50 and cut 10, valid over a span that covers the test run.
        server.call("fishplaceactivityadd", owner.getString("Token"), data("FishPlaceId", placeId, "ActivityType", 1,
                "ActivityTitle", "满50减10", "ReachAmount", 50, "CutAmount", 10, "BeginDate", "2020-01-01 00:00:00", "EndDate", "2099-01-01 00:00:00"));
        Activity pay = openPay(placeId);
        assertEquals("50", text(pay.getWindow().getDecorView(), R.id.tv_pay_amount));
        // Without the PaidPayTask shadow the payment answer is not a success, so the screen toasts
        // 支付失败 with the cancel reason and stays open.
        tap(pay.getWindow().getDecorView(), "满50减10");
        click(pay, R.id.btn_submit);
        waitFor(() -> latestToast() != null && latestToast().startsWith("支付失败"));
        assertEquals("支付失败: 用户取消支付", latestToast());
        assertFalse(pay.isFinishing());
        // The order is made before payment: it records the place, the picked discount's id and
        // amount 50, and stays 待支付.
        JSONObject order = server.orders.get(0);
        assertEquals(placeId, order.getLongValue("fishPlaceId"));
        assertEquals(server.discounts.get(0).getLongValue("id"), order.getLongValue("activityId"));
        assertEquals(50, order.getDoubleValue("amount"), 0);
        assertEquals("待支付", order.getString("Status"));
    }

    // job 37
    @Test
    public void myIncomeAndMyOrdersListTheirOrders() {
        JSONObject me = signIn("13700000037", "塘主");
        JSONObject other = server.addUser("13700001037", "钓友");
        // sold is another user's order at my place (50) and bought is my order at theirs (30), so
        // each page must show only its own side.
        JSONObject sold = paidOrder(other, addPlace(me, "Charge", 2, "ChargeAmount", 50));
        JSONObject bought = paidOrder(me, addPlace(other, "Charge", 1, "ChargeAmount", 30));
        FragmentActivity orders = openOrders();
        View income = page(orders, 0).getView();
        waitForText(income, "收入：50.0元");
        assertTrue(texts(income).contains("订单号:" + sold.getString("Ordercode")));
        ((ViewPager) orders.findViewById(R.id.pager)).setCurrentItem(1);
        View mine = page(orders, 1).getView();
        waitForText(mine, "消费：30.0元");
        assertTrue(texts(mine).contains(bought.getString("Validatecode")));
        assertTrue(texts(mine).contains("退款"));
    }

    // job 38
    @Test
    @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void buyerAsksForARefundOfAPaidOrder() {
        signIn("13700000038", "钓友");
        long placeId = addPlace(server.addUser("13700001038", "塘主"), "Charge", 2, "ChargeAmount", 50);
        Activity pay = openPay(placeId);
        click(pay, R.id.btn_submit);
        waitFor(pay::isFinishing);
        assertEquals("支付成功", latestToast());
        JSONObject order = server.orders.get(0);
        assertTrue(server.notifyPaid(order.getString("Ordercode")));

        FragmentActivity orders = openOrders();
        ((ViewPager) orders.findViewById(R.id.pager)).setCurrentItem(1);
        View mine = page(orders, 1).getView();
        waitForText(mine, "退款");
        // The first row's arrow asks for a refund through a confirm dialog. POSITIVE confirms it,
        // and both the page and the server's order then read 退款中.
        rows(mine).getChildAt(0).findViewById(R.id.row_arrow).performClick();
        idle();
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        waitForText(mine, "退款中");
        assertEquals("处理完成", latestToast());
        assertEquals("退款中", order.getString("Status"));
    }

    // job 39
    @Test
    public void ownerConfirmsACustomersOrderByItsCode() {
        JSONObject me = signIn("13700000039", "塘主");
        JSONObject order = paidOrder(server.addUser("13700001039", "钓友"), addPlace(me, "Charge", 2, "ChargeAmount", 50));
        FragmentActivity orders = openOrders();
        waitForText(page(orders, 0).getView(), "收入：50.0元");
        // askCode opens the verify dialog from the my-orders menu and types the full code;
        // confirming completes the order and credits the owner 50.
        MaterialDialog dialog = askCode(orders, order.getString("Validatecode"));
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> "处理完成".equals(latestToast()));
        assertEquals("已完成", order.getString("Status"));
        assertEquals(50, server.balance(me.getLongValue("UserId")), 0);
    }

    // job 39: a code of 15 digits cannot be confirmed and sends nothing
    @Test
    public void orderCodeOfWrongLengthSendsNothing() {
        JSONObject me = signIn("13700000139", "塘主");
        JSONObject order = paidOrder(server.addUser("13700001139", "钓友"), addPlace(me, "Charge", 2, "ChargeAmount", 50));
        FragmentActivity orders = openOrders();
        waitForText(page(orders, 0).getView(), "收入：50.0元");
        // substring(1) drops the first character, so the code is one short of the server's full
        // code.
        MaterialDialog dialog = askCode(orders, order.getString("Validatecode").substring(1));
        assertFalse(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
        // performClick is called on the disabled button anyway. The dialog only toasts the length
        // message, and the order stays 已支付 because nothing is sent.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertEquals("验证码位数不正确", latestToast());
        assertEquals("已支付", order.getString("Status"));
    }

    // job 40
    @Test
    public void buyerReviewsACompletedOrder() {
        JSONObject me = signIn("13700000040", "钓友");
        JSONObject owner = server.addUser("13700001040", "塘主");
        long placeId = addPlace(owner, "Charge", 2, "ChargeAmount", 50);
        JSONObject order = paidOrder(me, placeId);
        // The owner confirms the paid order directly on the server, with an empty ordercode and
        // the validatecode, so my orders then shows it as completed and 未点评.
        Map<String, String> f = new HashMap<>();
        f.put("ordercode", "");
        f.put("validatecode", order.getString("Validatecode"));
        f.put("handletype", "confirm");
        server.call("fishplaceorderhandler", owner.getString("Token"), f);

        FragmentActivity orders = openOrders();
        ((ViewPager) orders.findViewById(R.id.pager)).setCurrentItem(1);
        View mine = page(orders, 1).getView();
        waitForText(mine, "未点评");
        rows(mine).getChildAt(0).findViewById(R.id.row_arrow).performClick();
        Activity review = nextActivity();
        ((RatingBar) review.findViewById(R.id.ratingbar)).getChildAt(3).performClick();
        ((EditText) review.findViewById(R.id.et_title)).setText("鱼口很好");
        menu(review, Menu.FIRST);
        waitFor(review::isFinishing);
        assertEquals("发布成功", latestToast());
        // The newest comment is the review: kind placepay, aimed at the place id.
        JSONObject comment = server.comments.get(server.comments.size() - 1);
        assertEquals("placepay", comment.getString("kind"));
        assertEquals(placeId, comment.getLongValue("TargetId"));
        assertEquals("鱼口很好", comment.getString("Comment"));
        assertEquals(4, comment.getIntValue("UserScore"));
        assertFalse(order.getBooleanValue("HasScore"));
    }

    /** An order of buyer at the place, paid as the payment provider's notice makes it. */
    private JSONObject paidOrder(JSONObject buyer, long placeId) {
        // The order uses activityId 0 and pay mode alipay. The order made is the last in
        // server.orders, and notifyPaid must accept its code.
        JSONObject d = new JSONObject();
        d.put("fishPlaceId", placeId);
        d.put("activityId", 0);
        d.put("payMode", "alipay");
        Map<String, String> f = new HashMap<>();
        f.put("data", d.toJSONString());
        server.call("fishplacepay", buyer.getString("Token"), f);
        JSONObject order = server.orders.get(server.orders.size() - 1);
        assertTrue(server.notifyPaid(order.getString("Ordercode")));
        return order;
    }

    /**
     * type is passed as the detail's mode: openPay uses null, which shows the pay bar, and the
     * owner tests use my_add. The wait ends once the content fragment is a PlaceDetailFragment.
     */
    private FragmentActivity openPlace(long placeId, String type) {
        FragmentActivity detail = launch(PlaceDetailActivity.createIntent(placeId, type));
        waitFor(() -> content(detail) instanceof PlaceDetailFragment);
        return detail;
    }

    /** The pay screen, from the pay bar of the place's detail. */
    private Activity openPay(long placeId) {
        View view = content(openPlace(placeId, null)).getView();
        // Visibility is checked before the click, because performClick would still run on a hidden
        // bar.
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_pay).getVisibility());
        view.findViewById(R.id.ll_pay).performClick();
        return nextActivity();
    }

    /** My orders: account screen, row "orders". */
    private FragmentActivity openOrders() {
        Activity account = launch(AccountMgrActivity.createIntent());
        click(account, R.id.row_orders);
        return nextActivity();
    }

    private static RecyclerView rows(View root) {
        // This is the list's inner RecyclerView; its children are only the rows currently laid
        // out.
        return ((UltimateRecyclerView) root.findViewById(R.id.ultimate_recycler_view)).mRecyclerView;
    }

    /** The list header of a place detail. */
    private View header(FragmentActivity detail) {
        // Child 0 of the detail list is its header, which holds the section rows.
        return rows(content(detail).getView()).getChildAt(0);
    }

    private static MaterialDialog dialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** Opens "验证订单" from the menu of my orders and types the code. */
    private MaterialDialog askCode(FragmentActivity orders, String code) {
        menu(orders, Menu.FIRST);
        MaterialDialog dialog = dialog();
        assertEquals("验证订单", dialog.getTitleView().getText().toString());
        dialog.getInputEditText().setText(code);
        return dialog;
    }

    /** In the time picker dialog shown under tag: confirm, after turning to December of the last year if later. */
    private void pickTime(FragmentActivity activity, String tag, boolean later) {
        // The picker is found by the tag it was shown under, so the click on the matching date row
        // must come first.
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(tag)).getDialog();
        if (later) {
            // find returns the first NumberPicker in the tree, taken here as the year; child 2 of
            // its parent is taken as the month.
            NumberPicker year = find(dialog.getWindow().getDecorView(), NumberPicker.class);
            year.setValue(year.getMaxValue());
            NumberPicker month = (NumberPicker) ((ViewGroup) year.getParent()).getChildAt(2);
            month.setValue(12);
        }
        // idle lets the dialog's choice reach the screen before the next step.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Puts a photo in the Pictures folder, opens the picker from the add tile, and picks it. */
    private void pickPhoto(Activity add) throws Exception {
        // The 16×16 PNG written to public Pictures gives the picker's grid an image at index 0.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "fish.png"))) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((RecyclerView) add.findViewById(R.id.rv_photos)).getChildAt(0).performClick();
        Intent request = nextStarted();
        Activity picker = launch(request);
        View root = picker.getWindow().getDecorView();
        GridView grid = find(root, GridView.class);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        find(root, Button.class).performClick();
        returnTo(add, request, picker);
    }

    /** Taps the toolbar menu item with this id. */
    private void menu(Activity activity, int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // A missing item fails here with its id, since performIdentifierAction on an absent id
        // would just return false.
        assertTrue("no menu item " + id, toolbar.getMenu().findItem(id) != null);
        toolbar.getMenu().performIdentifierAction(id, 0);
        idle();
    }
}
