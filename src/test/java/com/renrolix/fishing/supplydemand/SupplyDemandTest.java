package com.renrolix.fishing.supplydemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.CommonTabLayout;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.AppTestCase;
import com.renrolix.fishing.R;
import com.renrolix.fishing.common.HomeActivity;
import com.renrolix.fishing.db.CfgService;
import com.renrolix.fishing.user.User;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Jobs 46-48: browse supply and demand, post one with a photo, my posted and collected posts. */
@Config(qualifiers = "h1200dp") // a tall screen, so that every row of a short list is on it
public class SupplyDemandTest extends AppTestCase {

    private JSONObject me;

    // 46: from tab1: supply nearest first, then demand, a product type, sorted by time, and mine
    @Test
    public void browseBySupplyOrDemandProductTypeSortAndMine() {
        JSONObject li = server.addUser("13800004601", "老李");
        post(li, "供", "钓竿", "出售二手钓竿", 120.30, 30.42);
        post(li, "供", "渔轮", "转让渔轮", 120.13, 30.27);
        post(li, "求", "饵料", "求购饵料", 120.13, 30.27);
        HomeActivity home = home("13800004600");
        post(me, "供", "浮漂", "我的浮漂", 120.20, 30.30);
        waitFor(() -> !CfgService.getCfgContent("supplyDemandType").isEmpty());
        Fragment city = page(home, 1);
        waitFor(() -> city.getView().findViewById(R.id.btn_shop) != null);
        city.getView().findViewById(R.id.btn_shop).performClick();
        SupplyDemandActivity list = nextActivity();
        waitFor(() -> shows(list, "转让渔轮", "我的浮漂", "出售二手钓竿") && !on(list, "求购饵料"));

        tab(list, R.id.tab_layout, 1);
        waitFor(() -> shows(list, "求购饵料") && !on(list, "转让渔轮"));
        tab(list, R.id.tab_layout, 0);
        waitFor(() -> shows(list, "转让渔轮", "我的浮漂", "出售二手钓竿"));
        choose(list, 0, "钓竿");
        waitFor(() -> shows(list, "出售二手钓竿") && !on(list, "转让渔轮"));
        choose(list, 0, "不限");
        waitFor(() -> shows(list, "转让渔轮", "我的浮漂", "出售二手钓竿"));
        choose(list, 1, "时间先后");
        waitFor(() -> shows(list, "我的浮漂", "转让渔轮", "出售二手钓竿"));
        tab(list, R.id.tab_layout_sec, 2);
        waitFor(() -> shows(list, "我的浮漂") && !on(list, "转让渔轮"));
    }

    // 47: from the demand list, a demand with a photo from the picker and a product type: the photo is uploaded, the post listed
    @Test
    public void postWithAPhotoIsUploadedAndListed() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "rod.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        home("13800004700");
        waitFor(() -> !CfgService.getCfgContent("supplyDemandType").isEmpty());
        SupplyDemandActivity list = launch(SupplyDemandActivity.createIntent());
        tab(list, R.id.tab_layout, 1);
        shadowOf(list).clickMenuItem(1);
        Intent toAdd = nextStarted();
        SupplyDemandAddActivity add = launch(new Intent(toAdd));

        ViewGroup photos = add.findViewById(R.id.rv_photos);
        waitFor(() -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        Intent toPicker = nextStarted();
        Activity picker = launch(new Intent(toPicker));
        views(decor(picker), GridView.class).get(0).performItemClick(null, 0, 0);
        tap(decor(picker), "完成");
        giveResult(picker, add, toPicker);
        waitFor(() -> photos.getChildCount() == 2);

        ((EditText) add.findViewById(R.id.et_title)).setText("求购一支鲫鱼竿");
        click(add, R.id.rb_sd_type_d);
        click(add, R.id.row_type);
        tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView(), "钓竿");
        assertTrue(on(add, "钓竿"));
        // publish, tapped again while the photo is still being compressed
        waitFor(() -> {
            ShadowToast.reset();
            shadowOf(add).clickMenuItem(1);
            return !"正在压缩图片,请稍等".equals(latestToast());
        });
        waitFor(() -> add.isFinishing());
        assertEquals("发布成功", latestToast());
        JSONObject post = server.posts.get(0);
        assertEquals("求", post.getString("sdType"));
        assertEquals("钓竿", post.getString("productType"));
        assertEquals("求购一支鲫鱼竿", post.getString("sdTitle"));
        assertEquals(1, server.files.size());
        assertEquals(server.baseUrl + "files/" + server.files.keySet().iterator().next(), post.getString("Pics"));

        giveResult(add, list, toAdd);
        waitFor(() -> shows(list, "求购一支鲫鱼竿"));
    }

    // 48: my supply and demand from tab2: the ones I posted, and the ones I collected
    @Test
    public void myPostsListPostedAndCollected() {
        JSONObject li = server.addUser("13800004801", "老李");
        long theirs = post(li, "供", "渔轮", "转让渔轮", 120.13, 30.27);
        HomeActivity home = home("13800004800");
        post(me, "求", "浮漂", "求购浮漂", 120.20, 30.30);
        JSONObject done = server.call("supplydemandcollect", me.getString("Token"), fields("sdId", theirs, "action", 1));
        assertEquals(100, done.getIntValue("MsgCode"));

        tab(home, R.id.tab_layout, 2);
        Fragment profile = page(home, 2);
        waitFor(() -> profile.getView() != null);
        profile.getView().findViewById(R.id.ll_shop).performClick();
        SupplyDemandMyActivity mine = nextActivity();
        String[] pages = {"求购浮漂", "转让渔轮"};
        for (int i = 0; i < 2; i++) {
            tab(mine, R.id.tab_layout, i);
            Fragment page = page(mine, i);
            String want = pages[i], other = pages[1 - i];
            waitFor(() -> page.getView() != null && texts(page.getView()).contains(want));
            assertFalse(texts(page.getView()).contains(other));
        }
    }

    // ---------------------------------------------------------------- helpers

    /** Signs in as a new user, starts the app and returns its home screen. */
    private HomeActivity home(String phone) {
        me = server.addUser(phone, "小明");
        AppContext.getInstance().saveAuthUser(JSON.parseObject(me.toJSONString(), User.class));
        launchApp();
        return nextActivity();
    }

    private long post(JSONObject owner, String sdType, String productType, String title, double x, double y) {
        JSONObject d = new JSONObject();
        d.putAll(fields("sdType", sdType, "productType", productType, "sdTitle", title, "X", x, "Y", y, "City", "杭州市"));
        JSONObject done = server.call("supplydemandadd", owner.getString("Token"), Collections.singletonMap("data", d.toJSONString()));
        assertEquals(done.toJSONString(), 100, done.getIntValue("MsgCode"));
        return done.getLongValue("Data");
    }

    private static Map<String, String> fields(Object... pairs) {
        Map<String, String> out = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) out.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        return out;
    }

    /** The titles are all on screen, in this order. */
    private static boolean shows(Activity activity, String... titles) {
        List<String> shown = texts(decor(activity));
        int last = -1;
        for (String title : titles) {
            if (shown.indexOf(title) <= last) return false;
            last = shown.indexOf(title);
        }
        return true;
    }

    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static boolean on(Activity activity, String text) {
        return texts(decor(activity)).contains(text);
    }

    private Fragment page(AppCompatActivity activity, int i) {
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
    }

    private void tab(Activity activity, int tabs, int i) {
        ((View) ((CommonTabLayout) activity.findViewById(tabs)).getTitleView(i).getParent()).performClick();
        idle();
    }

    /** Opens the popup of a second-row tab and picks an item in it. */
    private void choose(Activity activity, int i, String item) {
        tab(activity, R.id.tab_layout_sec, i);
        ListView list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.list);
        for (int p = 0; p < list.getCount(); p++) {
            if (item.equals(list.getItemAtPosition(p))) {
                list.performItemClick(null, p, p);
                idle();
                return;
            }
        }
        fail("no " + item);
    }

    /** Taps the text as a finger does: the nearest view around it that handles clicks. */
    private void tap(View root, String text) {
        for (TextView t : views(root, TextView.class)) {
            if (text.contentEquals(t.getText())) {
                View v = t;
                while (!v.hasOnClickListeners()) v = (View) v.getParent();
                v.performClick();
                idle();
                return;
            }
        }
        fail("no " + text);
    }

    /** Hands the result that from finished with back to the screen that started it. */
    private void giveResult(Activity from, Activity to, Intent started) {
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    private static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }
}
