/*
 * Drives the people screens end to end under Robolectric against the test server `server`:
 * rankings, nearby anglers, follows, user pages, chat, and showing and scanning QR codes. Each
 * test seeds users with server.addUser, often changing the returned record with ranked or place,
 * then signs in through home or signIn. It then taps through the activities, taking each new one
 * with nextActivity or launch. Rows that depend on a server answer are awaited with waitForRows,
 * which lays the window out again on every poll so that list adapters build their row views.
 */
package com.renrolix.fishing.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.renrolix.fishing.AppTestCase;
import com.renrolix.fishing.R;
import com.renrolix.fishing.common.EmptyFragment;
import com.renrolix.fishing.common.HomeActivity;

import org.junit.Test;

import java.io.File;
import java.util.List;

/** Jobs 19-27: rankings, nearby anglers, follows, other users' pages, chat, scanning and showing QR codes. */
public class PeopleTest extends AppTestCase {

    // Job 19: the three boards and my ranks; the ranks show again from the cache on the next open.
    @Test
    public void rankingsAndMyRanksCached() {
        // Points 300, 200, 100 and 50 fix the board order. 老孙, the signed-in user, is 4th overall,
        // 3rd of the three in 浙江省 and 2nd of the two in 杭州市, which are the ranks 4, 3 and 2
        // checked below.
        ranked(server.addUser("13700000192", "老张"), 300, "广东省", "广州市");
        ranked(server.addUser("13700000193", "老赵"), 200, "浙江省", "宁波市");
        ranked(server.addUser("13700000194", "老钱"), 100, "浙江省", "杭州市");
        HomeActivity home = home(ranked(server.addUser("13700000191", "老孙"), 50, "浙江省", "杭州市"));
        layout(home);
        click(home, R.id.btn_top);
        TopActivity top = nextActivity();
        // Waits for the lowest-ranked name so that all four rows exist before their order is read.
        waitForRows(top, "老孙");
        String board = screen(top);
        assertTrue(board, board.indexOf("老张") < board.indexOf("老赵") && board.indexOf("老钱") < board.indexOf("老孙"));
        assertTrue(board, board.contains("积分 300"));
        // Tab 3 holds my ranks; each counter is polled because it is only filled after the server
        // answers.
        tab(top, 3);
        View mine = top.getWindow().getDecorView();
        waitFor(() -> "2".equals(text(mine, R.id.tv_top_city)));
        waitFor(() -> "4".equals(text(mine, R.id.tv_top_all)) && "3".equals(text(mine, R.id.tv_top_province)));

        // With the server stopped, the new TopActivity can only get these ranks from what the
        // first visit cached, so the asserts run at once without waiting.
        server.stop();
        TopActivity again = launch(TopActivity.createIntent());
        tab(again, 3);
        View cached = again.getWindow().getDecorView();
        assertEquals("4", text(cached, R.id.tv_top_all));
        assertEquals("3", text(cached, R.id.tv_top_province));
        assertEquals("2", text(cached, R.id.tv_top_city));
    }

    // Job 20: tab1 header "找朋友" lists the anglers by distance from the fix.
    @Test
    public void nearbyAnglersByDistance() {
        // The fix defaults to latitude 30.27, longitude 120.13, and place keeps that longitude, so
        // only latitude sets the distance. At about 111 km per degree, 30.28 is 0.01° ≈ 1.1 km
        // away and 30.37 is 0.10° ≈ 11.1 km away.
        place(server.addUser("13700000202", "远钓客"), "30.37");
        place(server.addUser("13700000203", "近钓客"), "30.28");
        // This user has no X/Y, so the list must leave them out; the signed-in 老周 must not be
        // listed either.
        server.addUser("13700000204", "无位置");
        HomeActivity home = home(server.addUser("13700000201", "老周"));
        tab(home, 1);
        layout(home);
        click(home, R.id.btn_friend);
        UserListActivity list = nextActivity();
        // Waits for the farther angler, the last row, before the order is read.
        waitForRows(list, "远钓客");
        String rows = screen(list);
        assertTrue(rows, rows.indexOf("近钓客") < rows.indexOf("远钓客"));
        assertTrue(rows, rows.contains("杭州市 1.1KM") && rows.contains("杭州市 11.1KM"));
        assertFalse(rows, rows.contains("无位置") || rows.contains("老周"));
    }

    // Job 21: follow from a list row, unfollow from the user's page header.
    @Test
    public void followFromListUnfollowFromHeader() {
        JSONObject other = place(server.addUser("13700000212", "老吴"), "30.28");
        // me and id are the user ids that the server's follow records are keyed by, checked
        // through server.has.
        long me = signIn("13700000211", "老郑").getLongValue("UserId");
        long id = other.getLongValue("UserId");
        UserListActivity list = launch(UserListActivity.createIntent("nearby"));
        waitForRows(list, "老吴");
        // The row's arrow works as the follow toggle: first the server's follow record is checked,
        // then the arrow's label must change to 取消关注.
        View arrow = row(decor(list), "老吴").findViewById(R.id.row_arrow);
        arrow.performClick();
        waitFor(() -> server.has("follow", me, id));
        waitForText(arrow, "取消关注");

        // The user page reads the follow state from the server, so its header shows 取消关注 for the
        // follow just made.
        UserActivity page = launch(UserActivity.createIntent(id));
        waitForRows(page, "取消关注");
        click(page, R.id.ll_friend);
        // Clicking ll_friend on a followed user removes the follow, and the label goes back to 关注.
        waitFor(() -> !server.has("follow", me, id));
        waitForText(page.findViewById(R.id.ll_friend), "关注");
    }

    // Job 22: tab2 "关注" opens my follows and my followers.
    @Test
    public void myFollowsAndFollowers() {
        JSONObject me = server.addUser("13700000221", "老王");
        JSONObject followed = server.addUser("13700000222", "我关注的人");
        JSONObject follower = server.addUser("13700000223", "关注我的人");
        // With action "1" the token's owner follows friendId: 老王 follows one user and is followed
        // by another, without following that one back.
        server.call("userfriendadd", me.getString("Token"), fields("friendId", followed.getString("UserId"), "action", "1"));
        server.call("userfriendadd", follower.getString("Token"), fields("friendId", me.getString("UserId"), "action", "1"));
        HomeActivity home = home(me);
        tab(home, 2);
        click(home, R.id.ll_friend);
        FollowActivity follow = nextActivity();
        waitForRows(follow, "我关注的人");
        assertEquals("取消关注", ((TextView) row(decor(follow), "我关注的人").findViewById(R.id.tv_friend)).getText().toString());
        tab(follow, 1);
        waitForRows(follow, "关注我的人");
        // Tab 1 lists my followers; 老王 does not follow this one back, so the button offers +关注.
        assertEquals("+关注", ((TextView) row(decor(follow), "关注我的人").findViewById(R.id.tv_friend)).getText().toString());
    }

    // Job 23: an avatar in the home feed opens that user's page with only that user's shows.
    @Test
    public void userPageWithShows() {
        JSONObject other = server.addUser("13700000232", "老冯");
        // Point is set on the returned record, and the page must show 荣誉积分：120 below, so the test
        // relies on the server answering from this record.
        other.put("Point", 120L);
        JSONObject third = server.addUser("13700000233", "老陈");
        // There are two shows by two users: 老冯's page must show his show and not 老陈's.
        server.call("fishshowadd", other.getString("Token"), fields("data", "{\"ShowTitle\":\"今天钓到大鲤鱼\"}"));
        server.call("fishshowadd", third.getString("Token"), fields("data", "{\"ShowTitle\":\"空军一天\"}"));
        HomeActivity home = home(server.addUser("13700000231", "老褚"));
        waitForRows(home, "今天钓到大鲤鱼");
        // The avatar header inside the feed row of 老冯's show is what opens his page.
        row(decor(home), "今天钓到大鲤鱼").findViewById(R.id.row_profile_header).performClick();
        UserActivity page = nextActivity();
        waitForRows(page, "今天钓到大鲤鱼");
        String shown = screen(page);
        assertTrue(shown, shown.contains("老冯") && shown.contains("荣誉积分：120"));
        assertFalse(shown, shown.contains("空军一天"));
    }

    // Job 23, mistake: the page of a user id that the server doesn't know is the empty page.
    @Test
    public void unknownUserShowsEmptyPage() {
        signIn("13700000234", "老卫");
        // No user in this test was given this id.
        UserActivity page = launch(UserActivity.createIntent(987654L));
        // The page puts an EmptyFragment in the container once the lookup fails; idle then lets it
        // draw its 暂无内容 text.
        waitFor(() -> page.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof EmptyFragment);
        idle();
        assertTrue(screen(page), screen(page).contains("暂无内容"));
    }

    // Job 24: "私信" on a user's page opens the chat; the message sent shows in it.
    @Test
    public void chatFromUserPage() {
        JSONObject jiang = server.addUser("13700000242", "老蒋");
        long id = jiang.getLongValue("UserId");
        signIn("13700000241", "老沈");
        UserActivity page = launch(UserActivity.createIntent(id));
        waitForRows(page, "老蒋");
        click(page, R.id.ll_msg);
        Activity chat = nextActivity();
        assertEquals(ChatActivity.class, chat.getClass());
        ((EditText) chat.findViewById(R.id.chat_input)).setText("明早去钓鱼吗");
        click(chat, R.id.chat_send);
        // Messages shown in the chat are prefixed by ": ".
        assertTrue(screen(chat), screen(chat).contains(": 明早去钓鱼吗"));
        // kept for the chat account that 老蒋 signs in with
        List<EMMessage> sent = EMClient.getInstance().getMessages(jiang.getString("Imuser"));
        assertEquals("明早去钓鱼吗", sent.get(sent.size() - 1).getText());
    }

    // Job 25: tab2 "消息" lists the conversations and a tap opens the chat.
    @Test
    public void conversationsOpenTheChat() {
        // A message sent before sign-in creates one conversation, with fishing250, for the list to
        // show.
        EMClient.getInstance().sendTextMessage("fishing250", "周末水库见");
        HomeActivity home = home(server.addUser("13700000251", "老韩"));
        tab(home, 2);
        click(home, R.id.ll_msg);
        Activity conversations = nextActivity();
        // Lays the list out so that its rows exist before row() looks one up by its text.
        layout(conversations);
        // The row's text is the peer name and the last message on two lines. A ListView row needs
        // an item click, not a view click, hence tapListRow.
        tapListRow(row(decor(conversations), "fishing250\n周末水库见"));
        Activity chat = nextActivity();
        assertTrue(screen(chat), screen(chat).contains("与 fishing250 聊天") && screen(chat).contains(": 周末水库见"));
    }

    // Job 26: the toolbar button on tab2 opens the scanner; a scanned user id opens that user's page.
    @Test
    public void scanUserIdOpensUserPage() {
        long id = server.addUser("13700000262", "老杨").getLongValue("UserId");
        HomeActivity home = home(server.addUser("13700000261", "老朱"));
        tab(home, 2);
        // On tab 2 the toolbar's home button is the scanner button.
        shadowOf(home).clickMenuItem(android.R.id.home);
        ScannerActivity scanner = nextActivity();
        // Passes a decoded result straight in: a QR text holding a user id must make the scanner
        // finish and open that user's page.
        scanner.handleResult(new Result(String.valueOf(id), null, null, BarcodeFormat.QR_CODE));
        assertTrue(scanner.isFinishing());
        UserActivity page = nextActivity();
        waitForRows(page, "老杨");
    }

    // Job 27: settings "我的二维码" shows a QR image of my user id, which the scanner reads back.
    @Test
    public void myQrCodeScansBackToMe() throws Exception {
        HomeActivity home = home(server.addUser("13700000271", "老秦"));
        tab(home, 2);
        // Menu.FIRST on tab 2 opens the settings screen.
        shadowOf(home).clickMenuItem(Menu.FIRST);
        Activity settings = nextActivity();
        click(settings, R.id.row_my_qrcode);
        ProfileQrcodeActivity qr = nextActivity();
        // The QR image is set on the ImageView only when it is ready, so the test waits for a
        // drawable.
        waitFor(() -> ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable() != null);
        // The saved image is looked up by its qr_ prefix, in the external files folder if storage
        // is mounted and otherwise in internal files; exactly one must exist.
        File[] files = (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? qr.getExternalFilesDir(null) : qr.getFilesDir()).listFiles((dir, name) -> name.startsWith("qr_"));
        assertEquals(1, files.length);
        Bitmap image = BitmapFactory.decodeFile(files[0].getPath());
        // The bitmap's ARGB pixels are copied row by row, with the width as stride, then binarized
        // and decoded by ZXing. decode throws if it finds no code, which fails the test.
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels))));

        // Scanning the decoded result from settings must start a page for my own user id.
        click(settings, R.id.row_scan);
        ScannerActivity scanner = nextActivity();
        scanner.handleResult(result);
        Intent page = nextStarted();
        assertEquals(server.userByPhone("13700000271").getLongValue("UserId"),
                page.getLongExtra("com.renrolix.fishing.extra.ID", 0));
        // Launches the started intent itself and waits for my name to show on it.
        waitForRows(launch(page), "老秦");
    }

    /**
     * Changes and returns the same record, so it can wrap addUser inline; Point, Province and City
     * are the fields the boards group and order by.
     */
    private static JSONObject ranked(JSONObject user, long point, String province, String city) {
        user.put("Point", point);
        user.put("Province", province);
        user.put("City", city);
        return user;
    }

    /** A user at latitude y on the fix's longitude. */
    private static JSONObject place(JSONObject user, String y) {
        // Longitude 120.13 equals the fix's default, so the distance depends on y alone.
        user.put("City", "杭州市");
        user.put("X", "120.13");
        user.put("Y", y);
        return user;
    }

    /** Lays the screen out as a phone would, so that lists make their rows. */
    private void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force a 1080 by 1920 size whatever the views ask for; idle then runs the
        // work that layout posted.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
    }

    private void waitForRows(Activity activity, String text) {
        waitFor(() -> {
            // Lays out again on each poll, since rows that come in with an answer only become
            // views after the next layout.
            layout(activity);
            return texts(activity.getWindow().getDecorView()).contains(text);
        });
    }

    private void tapListRow(View row) {
        // The row's parent must be the ListView. Its position and item id go to performItemClick
        // as a real tap would, and idle runs the activity start that follows.
        ListView list = (ListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }
}
