package com.renrolix.fishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.CommonTabLayout;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.renrolix.fishing.base.PhotoAddActivity;
import com.renrolix.fishing.common.HomeActivity;
import com.renrolix.fishing.common.SplashActivity;
import com.renrolix.fishing.db.CfgService;
import com.renrolix.fishing.server.FakeServer;
import com.renrolix.fishing.user.User;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs the app under Robolectric against a fresh server replacement, and walks through its screens
 * the way a user does: launch, tap, wait for the answer, follow the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected FakeServer server;
    protected Application app;

    @Before
    public void startServer() {
        server = FakeServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The launcher with its permissions granted: stores the location fix and opens login or home. */
    protected Activity launchApp() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        final Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.isFinishing());
        return splash;
    }

    /** A user that the server knows, signed in on this device, with a location fix stored. */
    protected JSONObject signIn(String phone, String nickname) {
        JSONObject user = server.addUser(phone, nickname);
        home(user);
        return user;
    }

    /** Signs the user in on this device and returns the home screen that the launcher opens. */
    protected HomeActivity home(JSONObject user) {
        AppContext.getInstance().saveAuthUser(JSON.parseObject(user.toJSONString(), User.class));
        launchApp();
        return nextActivity();
    }

    /** Starts the activity that the intent names, through the manifest as the system does. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch(Intent intent) {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            assertTrue("no activity for " + intent, info != null);
            name = info.activityInfo.name;
        }
        try {
            // A copy: the controller sets the component on the intent it is given.
            ActivityController<T> controller = Robolectric.buildActivity((Class<T>) Class.forName(name), new Intent(intent));
            T activity = controller.setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen that the app asked to start, or null. */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Starts the next screen that the app asked for. */
    protected <T extends Activity> T nextActivity() {
        Intent intent = nextStarted();
        assertTrue("no activity was started", intent != null);
        return launch(intent);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, as the answer of a request arrives. */
    protected void waitFor(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        try {
            while (true) {
                idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > deadline) {
                    throw new AssertionError("timed out waiting");
                }
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected void waitForText(View root, String text) {
        waitFor(() -> texts(root).contains(text));
    }

    protected String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected View click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
        return view;
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Hands the result of the finished callee back to the caller that started it with started. */
    protected void returnTo(Activity caller, Intent started, Activity callee) {
        shadowOf(caller).receiveResult(started, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        idle();
    }

    /** Taps tab i of the screen's tab bar R.id.tab_layout. */
    protected void tab(Activity activity, int i) {
        tab(activity, R.id.tab_layout, i);
    }

    /** Taps tab i of the screen's tab bar with id tabs. */
    protected void tab(Activity activity, int tabs, int i) {
        tab((CommonTabLayout) activity.findViewById(tabs), i);
    }

    /** Taps tab i of the tab bar. */
    protected void tab(CommonTabLayout tabs, int i) {
        ((View) tabs.getTitleView(i).getParent()).performClick();
        idle();
    }

    /** Opens the popup of filter tab i in the tab bar tabs and picks the item in it. */
    protected void choose(Activity activity, int tabs, int i, String item) {
        tab(activity, tabs, i);
        pick(shadowOf(app).getLatestPopupWindow(), item);
    }

    /** Picks the item in the list of the popup. */
    protected void pick(PopupWindow popup, String item) {
        AdapterView<?> list = popup.getContentView().findViewById(R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(list.getItemAtPosition(i).toString())) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no " + item + " in the popup");
    }

    /** Taps the text as a finger does: the nearest view around it that handles clicks. */
    protected void tap(View root, String text) {
        for (TextView t : views(root, TextView.class)) {
            if (text.contentEquals(t.getText())) {
                View v = t;
                while (!v.hasOnClickListeners()) v = (View) v.getParent();
                v.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** The user adds a free place of his own in 杭州市西湖区; (key, value) pairs change the defaults. */
    protected long addPlace(JSONObject user, Object... pairs) {
        List<Object> place = new ArrayList<>(Arrays.asList("PlaceName", "西湖钓场", "PlaceType", "黑坑", "Charge", 0,
                "ChargeAmount", 0, "Owner", user.getLongValue("UserId"), "Province", "浙江省", "City", "杭州市",
                "County", "西湖区", "X", "120.14", "Y", "30.28", "Pics", ""));
        place.addAll(Arrays.asList(pairs));
        JSONObject answer = server.call("fishplaceadd", user.getString("Token"), data(place.toArray()));
        assertEquals(answer.toJSONString(), 100, answer.getIntValue("MsgCode"));
        return answer.getLongValue("Data");
    }

    /** Through the camera menu of a show list: picks a photo from the Pictures folder, the type and a title, and sends. */
    protected void postShow(Activity shows, String title, String type) throws Exception {
        waitFor(() -> !CfgService.getShowType().isEmpty());
        shadowOf(shows).clickMenuItem(1);
        Intent addIntent = nextStarted();
        PhotoAddActivity add = launch(addIntent);
        tapThePictureIn(add);

        click(add, R.id.row_type);
        RecyclerView types = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        layout(types);
        row(types, type).performClick();
        idle();
        ((TextView) add.findViewById(R.id.et_title)).setText(title);
        shadowOf(add).clickMenuItem(1);
        waitFor(() -> add.isFinishing());
        assertEquals("发布成功", latestToast());
        returnTo(shows, addIntent, add);
    }

    /** Taps the add tile and, in the picker, the newest picture (catch.png, written here); waits for compression. */
    protected void tapThePictureIn(PhotoAddActivity add) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "catch.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView photos = add.findViewById(R.id.rv_photos);
        layout(photos);
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        Intent pickerIntent = nextStarted();
        Activity picker = launch(pickerIntent);
        find(decor(picker), AdapterView.class).performItemClick(null, 0, 0);
        tap(decor(picker), "完成");
        returnTo(add, pickerIntent, picker);
        Field compressing = PhotoAddActivity.class.getDeclaredField("isCompressingPhoto");
        compressing.setAccessible(true);
        waitFor(() -> !compressing.getBoolean(add));
    }

    /** The list row that shows the text: the row of a RecyclerView or a list in the tree. */
    protected static View row(View root, String text) {
        for (View v : views(root, View.class)) {
            if ((v.getParent() instanceof RecyclerView || v.getParent() instanceof AdapterView) && texts(v).contains(text)) {
                return v;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The views of the tree of that type, in order. */
    protected static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /** The first view of the tree of that type, or null. */
    protected static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The fragment in R.id.fragment_container. */
    protected static Fragment content(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Page i of the screen's pager. */
    protected static Fragment page(FragmentActivity activity, int i) {
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
    }

    /** The texts of a list's rows, all rows laid out as on a tall screen. */
    protected static List<String> rows(Fragment fragment) {
        return texts(list(fragment));
    }

    /** The fragment's list, laid out as on a tall screen. */
    protected static RecyclerView list(Fragment fragment) {
        RecyclerView list = ((UltimateRecyclerView) fragment.getView().findViewById(R.id.ultimate_recycler_view)).mRecyclerView;
        layout(list);
        return list;
    }

    /** Lays the view out 1080 px wide on a screen tall enough for every row. */
    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /** The window's root view. */
    protected static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The text is on screen. */
    protected static boolean on(Activity activity, String text) {
        return texts(decor(activity)).contains(text);
    }

    /** The texts are all on screen, in this order. */
    protected static boolean shows(Activity activity, String... all) {
        List<String> shown = texts(decor(activity));
        int last = -1;
        for (String text : all) {
            if (shown.indexOf(text) <= last) return false;
            last = shown.indexOf(text);
        }
        return true;
    }

    /** Request fields from (key, value) pairs. */
    protected static Map<String, String> fields(Object... pairs) {
        Map<String, String> out = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) out.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        return out;
    }

    /** The request field "data": a JSON object of (key, value) pairs. */
    protected static Map<String, String> data(Object... pairs) {
        JSONObject d = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) d.put((String) pairs[i], pairs[i + 1]);
        return Collections.singletonMap("data", d.toJSONString());
    }

    /** Every text shown in the view tree, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    protected static String screen(Activity activity) {
        return String.join(" | ", texts(activity.getWindow().getDecorView()));
    }

    protected static String screen(Fragment fragment) {
        return String.join(" | ", texts(fragment.getView()));
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
