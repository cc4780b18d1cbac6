/*
 * Checks the place screens: the home screen's city tab, the filterable place list, and the place
 * detail with its photos, map, phone, announcements, discounts and two comment tabs. It also
 * covers collecting places and dates, adding a place through a chain of picker screens, and my
 * places. Tests build owners, places, orders and comments through server calls, then drive the
 * screens and compare screen text, started intents, toasts and the server's stored rows. The
 * helpers lay lists out tall so every row is bound before texts are read, and find fragments only
 * once their view exists. forResult feeds a started screen's result back by hand, and
 * collectBeforeTheAnswer holds the server object's monitor so a tap lands before the detail.
 */
package com.renrolix.fishing.place;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.MapView;
import com.flyco.tablayout.CommonTabLayout;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.AppTestCase;
import com.renrolix.fishing.R;
import com.renrolix.fishing.base.PhotoAddActivity;
import com.renrolix.fishing.common.HomeActivity;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.date.PlaceDetailFragment;
import com.renrolix.fishing.db.CfgService;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

/** Jobs 28-33: places near the city, filters, place detail, collect, add a place, my places. */
public class PlaceTest extends AppTestCase {

    // Job 28: tab 1 lists the places of the chosen city; a row opens its detail.
    @Test
    public void cityTabListsThePlacesOfTheCity() {
        JSONObject owner = server.addUser("13700000001", "塘主");
        long id = addPlace(owner, "PlaceName", "西湖钓场");
        // The Shanghai place is the control: it must not appear in a list that shows the current
        // city.
        addPlace(owner, "PlaceName", "外滩钓场", "Province", "上海市", "City", "上海市", "County", "黄浦区");
        HomeActivity home = home(server.addUser("13700000002", "钓友"));
        tab(home, 1);
        View city = page(home, 1).getView();
        waitFor(() -> texts(city).contains("西湖钓场"));
        assertFalse(texts(city).contains("外滩钓场"));
        // Tapping a row only starts an intent; the test checks its action and id extra without
        // opening it.
        tap(city, "西湖钓场");
        Intent detail = nextStarted();
        assertEquals("com.renrolix.fishing.PLACE.DETAIL", detail.getAction());
        assertEquals(id, detail.getLongExtra("com.renrolix.fishing.extra.ID", 0));
    }

    // Job 29: the place screen filters by county, place type and charge type, and sorts.
    @Test
    public void placeScreenFiltersAndSorts() {
        JSONObject owner = server.addUser("13700000011", "塘主");
        addPlace(owner, "PlaceName", "西湖黑坑", "Charge", 2, "ChargeAmount", 100);
        long far = addPlace(owner, "PlaceName", "余杭野塘", "County", "余杭区", "PlaceType", "野塘", "X", "120.30");
        addPlace(owner, "PlaceName", "西湖野塘", "PlaceType", "野塘", "Charge", 1, "ChargeAmount", 12, "X", "120.20");
        addPlace(owner, "PlaceName", "西湖免费塘", "PlaceType", "野塘", "X", "120.25");
        JSONObject me = server.addUser("13700000012", "钓友");
        // Only 余杭野塘 is collected, so it leads when sorted by popularity although it is last when
        // the nearest come first.
        server.call("fishplacecollect", me.getString("Token"), fields("fishPlaceId", far, "action", 1));
        HomeActivity home = home(me);
        // The test waits for the placeType config to be saved before it opens the place screen.
        waitFor(() -> !CfgService.getCfgContent("placeType").isEmpty());
        tab(home, 1);
        View city = page(home, 1).getView();
        waitFor(() -> city.findViewById(R.id.btn_grounds) != null);
        city.findViewById(R.id.btn_grounds).performClick();
        PlaceActivity places = nextActivity();
        View list = places.getSupportFragmentManager().getFragments().get(0).getView();
        // rows reads place names top to bottom after laying the whole list out.
        waitFor(() -> rows(list).equals(Arrays.asList("西湖黑坑", "西湖野塘", "西湖免费塘", "余杭野塘"))); // nearest first

        CommonTabLayout tabs = places.findViewById(R.id.tab_layout);
        tab(tabs, 1);
        pick(places.mSortTypePopup, "人气最高");
        waitFor(() -> rows(list).get(0).equals("余杭野塘"));
        tab(tabs, 0);
        pick(places.mCountyPopup, "西湖区");
        // Each filter narrows the previous result. County 西湖区 leaves 3 places, then type 野塘 leaves
        // 西湖野塘 and 西湖免费塘, and charge 按斤 keeps only 西湖野塘, the one with Charge 1.
        waitFor(() -> rows(list).size() == 3 && !rows(list).contains("余杭野塘"));
        tab(tabs, 2);
        pick(places.mPlaceTypePopup, "野塘");
        waitFor(() -> rows(list).size() == 2 && !rows(list).contains("西湖黑坑"));
        tab(tabs, 3);
        pick(places.mChargeTypePopup, "按斤");
        waitFor(() -> rows(list).equals(Collections.singletonList("西湖野塘")));
        // The charge tab's title becomes the option picked.
        assertEquals("按斤", tabs.getTitleView(3).getText().toString());
    }

    // Job 30: the detail shows the place, its photos, map, phone, announcements, discounts and both comment tabs.
    @Test
    public void placeDetailShowsEverything() {
        JSONObject owner = server.addUser("13700000021", "塘主");
        // Pics joins two URLs with |, which the detail counts as 2张 and passes on as two PHOTOS.
        long id = addPlace(owner, "Charge", 2, "ChargeAmount", 100, "Address", "文一路1号", "Telephone", "057188886666",
                "Pics", server.baseUrl + "files/a.png|" + server.baseUrl + "files/b.png");
        String token = owner.getString("Token");
        server.call("fishshowadd", token, data("ShowTitle", "周六放鱼", "FishPlaceId", id, "Pics", ""));
        server.call("fishplaceactivityadd", token, data("FishPlaceId", id, "ActivityType", 1, "ActivityTitle", "满100减20",
                "ReachAmount", 100, "CutAmount", 20, "BeginDate", "2020-01-01 00:00:00", "EndDate", "2099-01-01 00:00:00"));
        server.call("fishplacecomment", token, data("FishPlaceId", id, "Comment", "水很清", "ToUserId", 0, "Tocomment", ""));
        JSONObject buyer = server.addUser("13700000022", "老钓");
        // A paid order that the owner confirms and the buyer reviews gives 已售1 and the pay-tab
        // comment 鱼很多; the plain place comment 水很清 shows on the default tab.
        server.call("fishplacepay", buyer.getString("Token"), data("fishPlaceId", id, "amount", 100, "activityId", 0, "payMode", "alipay"));
        JSONObject order = server.orders.get(0);
        server.notifyPaid(order.getString("Ordercode"));
        server.call("fishplaceorderhandler", token, fields("ordercode", "", "validatecode", order.getString("Validatecode"), "handletype", "confirm"));
        server.call("fishplacepaycomment", buyer.getString("Token"), data("Id", order.getLongValue("id"), "Comment", "鱼很多", "UserScore", 5));
        signIn("13700000023", "钓友");

        PlaceDetailFragment detail = detail(PlaceDetailActivity.createIntent(id));
        View view = detail.getView();
        // all lays the list out 100000 px tall so rows far down are bound too; waitFor polls until
        // the loaded data is shown.
        waitFor(() -> all(view).containsAll(Arrays.asList("西湖钓场", "100元/天", "已售1  关注0", "2张",
                "文一路1号", "057188886666", "周六放鱼", "满100减20", "水很清")));
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_pay).getVisibility());

        view.findViewById(R.id.ll_pic).performClick();
        assertEquals(2, nextStarted().getStringArrayListExtra("PHOTOS").size());
        view.findViewById(R.id.ll_address).performClick();
        // The address row targets the map app by package name; the phone row opens the dialer
        // rather than calling.
        assertEquals("com.baidu.BaiduMap", nextStarted().getPackage());
        view.findViewById(R.id.ll_phone).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:057188886666", dial.getDataString());

        // Tab 0 holds the pay comments: it shows the review and hides the place comment.
        tab((CommonTabLayout) view.findViewById(R.id.tab_layout), 0);
        waitFor(() -> all(view).contains("鱼很多"));
        assertFalse(all(view).contains("水很清"));
    }

    // Job 30: a comment written on the "消费点评" tab goes to the place's comments (the only endpoint
    // that takes a comment without an order), and shows on "交流区".
    @Test
    public void commentOnThePayTabIsPostedToThePlace() {
        JSONObject owner = server.addUser("13700000031", "塘主");
        long id = addPlace(owner, "Charge", 2, "ChargeAmount", 100);
        JSONObject me = signIn("13700000032", "钓友");
        PlaceDetailFragment detail = detail(PlaceDetailActivity.createIntent(id));
        View view = detail.getView();
        CommonTabLayout tabs = view.findViewById(R.id.tab_layout);
        tab(tabs, 0);
        view.findViewById(R.id.ll_comment).performClick();
        // The comment dialog is the latest dialog shown; its positive button posts the text.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("周末人多");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> !server.comments.isEmpty());
        JSONObject comment = server.comments.get(0);
        // kind place means it went to the place's comments, with the signed-in user as author.
        assertEquals("place", comment.getString("kind"));
        assertEquals(id, comment.getLongValue("TargetId"));
        assertEquals(me.getLongValue("UserId"), comment.getLongValue("UserId"));
        // Opened again, the place starts on "交流区", which shows the comment.
        View again = detail(PlaceDetailActivity.createIntent(id)).getView();
        waitFor(() -> all(again).contains("周末人多"));
    }

    // Job 30: a place whose coordinates lie outside China opens no map.
    @Test
    public void placeOutsideChinaOpensNoMap() {
        JSONObject owner = server.addUser("13700000041", "塘主");
        // An X of 0 puts the longitude outside China. The address row then toasts an error and
        // starts no intent, so nextStarted is null.
        long id = addPlace(owner, "PlaceName", "海外钓场", "X", "0");
        signIn("13700000042", "钓友");
        View view = detail(PlaceDetailActivity.createIntent(id)).getView();
        waitForText(view, "海外钓场");
        view.findViewById(R.id.ll_address).performClick();
        assertEquals("位置信息错误", latestToast());
        assertNull(nextStarted());
    }

    // Job 31: the detail menus collect and uncollect a place and a fishing date; a tap before the
    // detail has come does nothing.
    @Test
    public void collectAndUncollectAPlaceAndADate() {
        JSONObject owner = server.addUser("13700000051", "塘主");
        long id = addPlace(owner);
        // fishdateadd answers with the new date's id in Data.
        long dateId = server.call("fishdateadd", owner.getString("Token"), data("FishPlaceId", id, "PersonCount", 5,
                "StartDatetime", "2099-01-01 06:00:00", "DateDetail", "一起去钓鲫鱼", "StartFrom", "文三路",
                "MobilePhone", "13700000051")).getLongValue("Data");
        long me = signIn("13700000052", "钓友").getLongValue("UserId");

        // The collect tap made while the detail is held back must have no effect. After the wait,
        // menu item 2 toggles: one tap collects and the next uncollects, each checked in the toast
        // and on the server.
        PlaceDetailActivity place = collectBeforeTheAnswer(PlaceDetailActivity.createIntent(id));
        waitFor(() -> fragment(place, PlaceDetailFragment.class) != null);
        shadowOf(place).clickMenuItem(2);
        waitFor(() -> "收藏成功".equals(latestToast()));
        assertTrue(server.has("collect_place", me, id));
        shadowOf(place).clickMenuItem(2);
        waitFor(() -> "取消收藏成功".equals(latestToast()));
        assertFalse(server.has("collect_place", me, id));

        // The date detail is opened by action DATE.DETAIL and its id, and is held to the same
        // rules as the place.
        Activity date = collectBeforeTheAnswer(new Intents.Builder("DATE.DETAIL").id(dateId).toIntent());
        waitForText(date.getWindow().getDecorView(), "一起去钓鲫鱼");
        shadowOf(date).clickMenuItem(2);
        waitFor(() -> "收藏成功".equals(latestToast()));
        assertTrue(server.has("collect_date", me, dateId));
        shadowOf(date).clickMenuItem(2);
        waitFor(() -> "取消收藏成功".equals(latestToast()));
        assertFalse(server.has("collect_date", me, dateId));
    }

    // Job 32: add a place with a photo, a map point, type, fish types, charge and owner; it then shows in the list.
    @Test
    public void addAPlace() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // The 40×30 PNG in public Pictures is the one photo the picker offers.
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "pond.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        home(server.addUser("13700000061", "钓友"));
        long me = AppContext.getInstance().getLoginUser().getUserId();
        // Both configs must be saved before the add screen's type and fish-type rows are used.
        waitFor(() -> !CfgService.getCfgContent("placeType").isEmpty() && !CfgService.getCfgContent("fishType").isEmpty());
        PlaceActivity places = launch(PlaceActivity.createIntent());
        // Menu item 1 of the place list asks for the add screen; the request is kept so its result
        // can be returned later.
        shadowOf(places).clickMenuItem(1);
        Intent addRequest = nextStarted();
        PlaceAddActivity add = launch(addRequest);

        ((ViewGroup) add.findViewById(R.id.rv_photos)).getChildAt(0).performClick();
        forResult(add, picker -> {
            // Item 0 of the picker's list is picked, then 完成 returns it.
            find(picker.getWindow().getDecorView(), AdapterView.class).performItemClick(null, 0, 0);
            tap(picker.getWindow().getDecorView(), "完成");
        });
        // compressedPhotos reads the add screen's private list; waiting until it is non-empty
        // means compression is done before submit.
        waitFor(() -> !compressedPhotos(add).isEmpty());

        add.findViewById(R.id.ll_loc).performClick();
        forResult(add, map -> {
            MapView mapView = find(map.getWindow().getDecorView(), MapView.class);
            // The test waits until the map view's text is filled. A down and an up 100 px right of
            // and above the centre then set the point, whose saved X and Y are later checked
            // against lower bounds.
            waitFor(() -> !mapView.getText().toString().isEmpty());
            touch(mapView, MotionEvent.ACTION_DOWN);
            touch(mapView, MotionEvent.ACTION_UP);
            idle();
            shadowOf(map).clickMenuItem(1);
        });
        // The location field joins the province, city and county of the chosen point.
        assertEquals("浙江省杭州市西湖区", ((TextView) add.findViewById(R.id.et_loc)).getText().toString());

        add.findViewById(R.id.row_type).performClick();
        // Each picker is a screen with a result: one tap chooses the item, menu item 1 confirms,
        // and forResult passes the result back.
        forResult(add, a -> {
            tap(a.getWindow().getDecorView(), "野塘");
            shadowOf(a).clickMenuItem(1);
        });
        add.findViewById(R.id.row_fishType).performClick();
        forResult(add, a -> {
            tap(a.getWindow().getDecorView(), "鲫鱼");
            tap(a.getWindow().getDecorView(), "草鱼");
            shadowOf(a).clickMenuItem(1);
        });
        add.findViewById(R.id.row_chargeType).performClick();
        forResult(add, a -> {
            tap(a.getWindow().getDecorView(), "80元/天");
            shadowOf(a).clickMenuItem(1);
        });
        assertTrue(texts(add.getWindow().getDecorView()).contains("80元/天"));
        add.findViewById(R.id.rb_owner_boss).performClick();
        ((EditText) add.findViewById(R.id.et_name)).setText("新开钓场");
        ((EditText) add.findViewById(R.id.et_loc_detail)).setText("留下村");
        ((EditText) add.findViewById(R.id.et_phone)).setText("057100001111");
        ((EditText) add.findViewById(R.id.et_detail)).setText("新开的塘");
        shadowOf(add).clickMenuItem(1);
        waitFor(() -> add.isFinishing());
        assertEquals("发布成功", latestToast());

        JSONObject place = server.places.get(0);
        assertEquals("新开钓场", place.getString("PlaceName"));
        assertEquals("野塘", place.getString("PlaceType"));
        // The two fish types are saved joined by a semicolon.
        assertEquals("鲫鱼;草鱼", place.getString("FishType"));
        // 80元/天 is stored as Charge 2 with ChargeAmount 80.
        assertEquals(2, place.getIntValue("Charge"));
        assertEquals(80, place.getIntValue("ChargeAmount"));
        assertEquals(me, place.getLongValue("Owner"));
        assertEquals("杭州市", place.getString("City"));
        assertEquals("西湖区", place.getString("County"));
        assertTrue(place.getDoubleValue("X") > 120.13 && place.getDoubleValue("Y") > 30.27); // the pin was dragged
        // There is exactly one upload, and Pics is its URL under files/.
        assertEquals(1, server.files.size());
        assertEquals(server.baseUrl + "files/" + server.files.keySet().iterator().next(), place.getString("Pics"));
        // back on the list, which reloads; and in my places
        shadowOf(places).receiveResult(addRequest, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitForText(places.getSupportFragmentManager().getFragments().get(0).getView(), "新开钓场");
        waitForText(page(launch(PlaceMyActivity.createIntent()), 0).getView(), "新开钓场");
    }

    // Job 33: my places lists those I added and those I follow; my own place opens in its owner's mode.
    @Test
    public void myPlacesAddedAndFollowed() {
        JSONObject owner = server.addUser("13700000071", "塘主");
        long theirs = addPlace(owner, "PlaceName", "别人的钓场", "Charge", 2, "ChargeAmount", 100);
        JSONObject me = server.addUser("13700000072", "钓友");
        long mine = addPlace(me, "PlaceName", "我的钓场", "Charge", 2, "ChargeAmount", 50);
        server.call("fishplacecollect", me.getString("Token"), fields("fishPlaceId", theirs, "action", 1));
        HomeActivity home = home(me);
        tab(home, 2);
        page(home, 2).getView().findViewById(R.id.ll_grounds).performClick();
        PlaceMyActivity my = nextActivity();
        View added = page(my, 0).getView();
        waitForText(added, "我的钓场");
        assertFalse(texts(added).contains("别人的钓场"));
        View followed = page(my, 1).getView();
        waitForText(followed, "别人的钓场");
        assertFalse(texts(followed).contains("我的钓场"));

        tap(added, "我的钓场");
        Intent intent = nextStarted();
        // A row for my own place opens the detail with TYPE my_add.
        assertEquals("my_add", intent.getStringExtra("com.renrolix.fishing.extra.TYPE"));
        PlaceDetailActivity detail = launch(intent);
        waitFor(() -> fragment(detail, PlaceDetailFragment.class) != null);
        View view = fragment(detail, PlaceDetailFragment.class).getView();
        waitForText(view, "我的钓场");
        assertEquals(View.GONE, view.findViewById(R.id.ll_pay).getVisibility());
        // A fresh RoboMenu filled by onCreateOptionsMenu shows which items the owner's mode
        // offers; item 2 is the collect item.
        Menu menu = new RoboMenu(detail);
        detail.onCreateOptionsMenu(menu);
        assertNull(menu.findItem(2)); // no collect item
        assertEquals(View.VISIBLE, view.findViewById(R.id.st_placeshow).findViewById(R.id.row_arrow).getVisibility());
        assertEquals(mine, intent.getLongExtra("com.renrolix.fishing.extra.ID", 0));
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the detail and waits for the place to arrive. */
    private PlaceDetailFragment detail(Intent intent) {
        FragmentActivity activity = launch(intent);
        // Polling on fragment ends only once the fragment has a view, and the same lookup then
        // returns it.
        waitFor(() -> fragment(activity, PlaceDetailFragment.class) != null);
        return fragment(activity, PlaceDetailFragment.class);
    }

    /** Opens the detail by id and taps collect while the server still holds back the detail. */
    private <T extends Activity> T collectBeforeTheAnswer(Intent intent) {
        // The monitor on server is held only across the launch and the tap; it is released on
        // return, so the detail can arrive afterwards.
        synchronized (server) {
            T activity = launch(intent);
            shadowOf(activity).clickMenuItem(2);
            return activity;
        }
    }

    private static <T> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments that have no view yet are skipped, so callers can poll until the view is
            // created; null means none matched yet.
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Opens the screen that from asked for, lets act use it, and hands its result back to from. */
    private void forResult(Activity from, Consumer<Activity> act) {
        // The screen to open is the last one that from started. to must have finished before its
        // result is handed over, and idle lets from handle it.
        Intent request = nextStarted();
        Activity to = launch(request);
        act.accept(to);
        idle();
        assertTrue(to.isFinishing());
        shadowOf(from).receiveResult(request, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        idle();
    }

    /** The views of the tree that match, in order. */
    private static List<View> views(View view, Predicate<View> match) {
        List<View> out = new ArrayList<>();
        if (match.test(view)) {
            out.add(view);
        }
        // Parents come before their children, and children follow in index order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) view).getChildAt(i), match));
        }
        return out;
    }

    /** The texts of the screen with its list laid out tall enough for every row, as a user scrolls through it. */
    private static List<String> all(View root) {
        RecyclerView list = find(root, RecyclerView.class);
        // The list keeps its current width; the exact 100000 px height makes it lay out all rows,
        // then texts reads the whole root.
        int height = 100000;
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getWidth(), height);
        return texts(root);
    }

    /** Place names of the list rows, top to bottom. */
    private static List<String> rows(View list) {
        // all binds every row first; R.id.row_title marks the place name in each row.
        all(list);
        List<String> names = new ArrayList<>();
        for (View row : views(list, v -> v.getId() == R.id.row_title)) {
            names.add(((TextView) row).getText().toString());
        }
        return names;
    }

    /** A touch 100 px right of and above the map's centre. */
    private static void touch(View map, int action) {
        long t = SystemClock.uptimeMillis();
        // x is the centre + 100 and y is the centre − 100, because screen y grows downwards; down
        // and up share the same time and metaState 0.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, action, map.getWidth() / 2f + 100, map.getHeight() / 2f - 100, 0));
    }

    @SuppressWarnings("unchecked")
    private static List<File> compressedPhotos(PhotoAddActivity activity) throws Exception {
        // The field is private, so it is read by reflection; if the field were renamed,
        // getDeclaredField would throw NoSuchFieldException.
        Field field = PhotoAddActivity.class.getDeclaredField("compressedPhotoFiles");
        field.setAccessible(true);
        return (List<File>) field.get(activity);
    }
}
