/*
 * Robolectric tests of the supply-and-demand screens. Other users' posts are created through the
 * test server, then the list, the post form and the my-posts screen are reached from the home
 * tabs, as a user would reach them, and polled until the expected titles show. home sets the me
 * field, which the later post and collect calls use for that user's token. The tall-screen
 * qualifier puts every row of these short lists on screen.
 */
package com.renrolix.fishing.supplydemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.renrolix.fishing.AppTestCase;
import com.renrolix.fishing.R;
import com.renrolix.fishing.common.HomeActivity;
import com.renrolix.fishing.db.CfgService;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/** Jobs 46-48: browse supply and demand, post one with a photo, my posted and collected posts. */
@Config(qualifiers = "h1200dp") // a tall screen, so that every row of a short list is on it
public class SupplyDemandTest extends AppTestCase {

    /**
     * The signed-in user; it is null until home runs, so each test calls home before it uses me.
     */
    private JSONObject me;

    // 46: from tab1: supply nearest first, then demand, a product type, sorted by time, and mine
    @Test
    public void browseBySupplyOrDemandProductTypeSortAndMine() {
        JSONObject li = server.addUser("13800004601", "老李");
        // X and Y differ for each post, so the nearest-first order the test expects is fixed: the
        // 120.13/30.27 post first, the 120.30/30.42 post last.
        post(li, "供", "钓竿", "出售二手钓竿", 120.30, 30.42);
        post(li, "供", "渔轮", "转让渔轮", 120.13, 30.27);
        post(li, "求", "饵料", "求购饵料", 120.13, 30.27);
        HomeActivity home = home("13800004600");
        // me is only set by the home call above, so the user's own post is made after it.
        post(me, "供", "浮漂", "我的浮漂", 120.20, 30.30);
        // The product-type tabs come from the supplyDemandType config, so the test waits until it
        // has loaded.
        waitFor(() -> !CfgService.getCfgContent("supplyDemandType").isEmpty());
        Fragment city = page(home, 1);
        // The city page's view may not be built yet, so the test waits until its shop button
        // exists.
        waitFor(() -> city.getView().findViewById(R.id.btn_shop) != null);
        city.getView().findViewById(R.id.btn_shop).performClick();
        SupplyDemandActivity list = nextActivity();
        // The three supply titles are expected in this order, and the demand post must be absent.
        waitFor(() -> shows(list, "转让渔轮", "我的浮漂", "出售二手钓竿") && !on(list, "求购饵料"));

        tab(list, R.id.tab_layout, 1);
        waitFor(() -> shows(list, "求购饵料") && !on(list, "转让渔轮"));
        tab(list, R.id.tab_layout, 0);
        waitFor(() -> shows(list, "转让渔轮", "我的浮漂", "出售二手钓竿"));
        choose(list, R.id.tab_layout_sec, 0, "钓竿");
        waitFor(() -> shows(list, "出售二手钓竿") && !on(list, "转让渔轮"));
        choose(list, R.id.tab_layout_sec, 0, "不限");
        waitFor(() -> shows(list, "转让渔轮", "我的浮漂", "出售二手钓竿"));
        choose(list, R.id.tab_layout_sec, 1, "时间先后");
        // Sorted by time, the user's own post, made last, comes first, and the oldest post comes
        // last.
        waitFor(() -> shows(list, "我的浮漂", "转让渔轮", "出售二手钓竿"));
        // The third secondary tab lists only the user's own posts.
        tab(list, R.id.tab_layout_sec, 2);
        waitFor(() -> shows(list, "我的浮漂") && !on(list, "转让渔轮"));
    }

    // 47: from the demand list, a demand with a photo from the picker and a product type: the photo is uploaded, the post listed
    @Test
    public void postWithAPhotoIsUploadedAndListed() throws Exception {
        // A small PNG is written to the public pictures directory, so the picker has exactly one
        // picture to offer.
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
        // The photo strip starts with one child, the slot that opens the picker; after one photo
        // is picked it has two.
        waitFor(() -> photos.getChildCount() == 1);
        photos.getChildAt(0).performClick();
        Intent toPicker = nextStarted();
        Activity picker = launch(new Intent(toPicker));
        // The first grid cell is the only picture; picking it and tapping done sends the result
        // back through returnTo.
        views(decor(picker), GridView.class).get(0).performItemClick(null, 0, 0);
        tap(decor(picker), "完成");
        returnTo(add, toPicker, picker);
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
        // Exactly one file was uploaded, and the post's Pics is that file's URL.
        assertEquals(1, server.files.size());
        assertEquals(server.baseUrl + "files/" + server.files.keySet().iterator().next(), post.getString("Pics"));

        // After returning from the form, the list must show the new post's title.
        returnTo(list, toAdd, add);
        waitFor(() -> shows(list, "求购一支鲫鱼竿"));
    }

    // 48: my supply and demand from tab2: the ones I posted, and the ones I collected
    @Test
    public void myPostsListPostedAndCollected() {
        JSONObject li = server.addUser("13800004801", "老李");
        long theirs = post(li, "供", "渔轮", "转让渔轮", 120.13, 30.27);
        HomeActivity home = home("13800004800");
        post(me, "求", "浮漂", "求购浮漂", 120.20, 30.30);
        // Collects the other user's post; MsgCode 100 means the server accepted it.
        JSONObject done = server.call("supplydemandcollect", me.getString("Token"), fields("sdId", theirs, "action", 1));
        assertEquals(100, done.getIntValue("MsgCode"));

        tab(home, R.id.tab_layout, 2);
        Fragment profile = page(home, 2);
        waitFor(() -> profile.getView() != null);
        profile.getView().findViewById(R.id.ll_shop).performClick();
        SupplyDemandMyActivity mine = nextActivity();
        // Page 0 should hold the post the user made and page 1 the post collected; neither page
        // may show the other's title.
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
        // Sets me before handing the new user to the other home overload.
        return home(me = server.addUser(phone, "小明"));
    }

    /**
     * Posts through supplydemandadd, with the fields packed into a JSON data string and the city
     * fixed, and returns the new id from Data.
     */
    private long post(JSONObject owner, String sdType, String productType, String title, double x, double y) {
        JSONObject d = new JSONObject();
        d.putAll(fields("sdType", sdType, "productType", productType, "sdTitle", title, "X", x, "Y", y, "City", "杭州市"));
        JSONObject done = server.call("supplydemandadd", owner.getString("Token"), Collections.singletonMap("data", d.toJSONString()));
        assertEquals(done.toJSONString(), 100, done.getIntValue("MsgCode"));
        return done.getLongValue("Data");
    }
}
