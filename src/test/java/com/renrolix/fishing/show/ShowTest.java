/*
 * Robolectric tests that drive the show screens end to end against the test server from the base
 * class. Other users' shows, comments, praises and collects are created by server calls made with
 * those users' tokens. The screens are then launched and polled with waitFor until their rows show
 * the expected text. At the bottom, json packs alternating key/value pairs into an ordered JSON
 * string, and as sends them as fields and requires MsgCode 100. addShow and addDate build on as to
 * return new record ids, while praiseTwice, comment, input and assertShareSheet hold the checks
 * that several screens share.
 */
package com.renrolix.fishing.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.renrolix.fishing.AppTestCase;
import com.renrolix.fishing.R;
import com.renrolix.fishing.base.PhotoAddActivity;
import com.renrolix.fishing.date.DateActivity;
import com.renrolix.fishing.date.DateDetailActivity;
import com.renrolix.fishing.date.FishDate;
import com.renrolix.fishing.db.CfgService;
import com.renrolix.fishing.db.Show;
import com.renrolix.fishing.place.PlaceDetailActivity;
import com.renrolix.fishing.supplydemand.SupplyDemandActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** Jobs 8-15: browse, post, open, praise, comment, reply, share, my shows. */
public class ShowTest extends AppTestCase {

    // 8
    @Test
    public void browseShowsByTypeRegionAndMine() {
        // The user's region is set to the same city as the first show, so that the city tab can
        // later keep that show and drop the one from another city.
        JSONObject me = signIn("13900000801", "阿明");
        as(me, "userregionset", "province", "浙江省", "city", "杭州市", "county", "西湖区");
        addShow(server.addUser("13900000802", "老张"), "西湖鲫鱼", "野钓", "杭州市");
        addShow(server.addUser("13900000803", "老李"), "北京台钓", "台钓", "北京市");
        addShow(me, "我的翘嘴", "路亚", "杭州市");
        // The show-type tabs are built from the cached config, so the list is opened only once the
        // types have arrived.
        waitFor(() -> !CfgService.getShowType().isEmpty());
        ShowActivity shows = launch(ShowActivity.createIntent());
        Fragment list = content(shows);
        waitFor(() -> rows(list).containsAll(Arrays.asList("西湖鲫鱼", "北京台钓", "我的翘嘴")));

        // Picking one type in the first filter tab must drop the show of another type; choosing
        // the all entry brings it back.
        choose(shows, R.id.tab_layout, 0, "台钓");
        waitFor(() -> rows(list).contains("北京台钓") && !rows(list).contains("西湖鲫鱼"));
        choose(shows, R.id.tab_layout, 0, "全部");
        waitFor(() -> rows(list).contains("西湖鲫鱼"));
        choose(shows, R.id.tab_layout, 1, "本市");
        waitFor(() -> rows(list).contains("西湖鲫鱼") && !rows(list).contains("北京台钓"));
        // The third tab lists only the signed-in user's own shows.
        tab(shows, 2);
        waitFor(() -> rows(list).contains("我的翘嘴") && !rows(list).contains("西湖鲫鱼"));
    }

    // 8: a row bound again to another show, as the list does with the rows it reuses on scrolling,
    // shows that show's pictures
    @Test
    public void reusedRowShowsThePicturesOfItsNewShow() {
        signIn("13900000811", "阿明");
        JSONObject zhang = server.addUser("13900000812", "老张");
        String pic = server.baseUrl + "files/a.png";
        as(zhang, "fishshowadd", "data", json("ShowTitle", "一张图", "ShowType", "野钓", "Pics", pic, "City", "杭州市"));
        // Pics holds several URLs joined by '|'; three URLs should fill the third image slot.
        as(zhang, "fishshowadd", "data", json("ShowTitle", "三张图", "ShowType", "野钓", "Pics", pic + "|" + pic + "|" + pic, "City", "杭州市"));
        addShow(zhang, "没有图", "野钓", "杭州市");
        ShowActivity shows = launch(ShowActivity.createIntent());
        waitFor(() -> rows(content(shows)).containsAll(Arrays.asList("一张图", "三张图", "没有图")));
        RecyclerView list = list(content(shows));
        // The holder of the one-picture row is reused here, as RecyclerView reuses rows that
        // scroll away.
        RecyclerView.ViewHolder reused = list.getChildViewHolder(row(list, "一张图"));
        int three = list.getChildAdapterPosition(row(list, "三张图"));
        int none = list.getChildAdapterPosition(row(list, "没有图"));
        // Rebinding that holder to the three-picture show must make the third image visible,
        // although the holder showed only one picture before.
        list.getAdapter().bindViewHolder(reused, three);
        assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.iv_3).getVisibility());
        list.getAdapter().bindViewHolder(reused, none);
        // Binding to a show with an empty Pics must hide even the first image, as INVISIBLE rather
        // than GONE.
        assertEquals(View.INVISIBLE, reused.itemView.findViewById(R.id.iv_1).getVisibility());
    }

    // 9
    @Test
    public void postAShowWithAPhoto() throws Exception {
        signIn("13900000901", "阿明");
        waitFor(() -> !CfgService.getShowType().isEmpty());
        ShowActivity shows = launch(ShowActivity.createIntent());
        postShow(shows, "今天的鲈鱼", "路亚");
        // No other show exists in this test, so the first show the server recorded is the one just
        // posted.
        JSONObject show = server.shows.get(0);
        assertEquals("路亚", show.getString("ShowType"));
        String pic = show.getString("Pics");
        // Pics holds the uploaded file's URL; its last path segment must be a name under which the
        // server stored an upload.
        assertTrue(server.files.containsKey(pic.substring(pic.lastIndexOf('/') + 1)));
        waitFor(() -> rows(content(shows)).contains("今天的鲈鱼"));
    }

    // 9: a photo picked and then unpicked again does not count as chosen
    @Test
    public void unpickedPhotoIsNotPosted() throws Exception {
        signIn("13900000902", "阿明");
        ShowActivity shows = launch(ShowActivity.createIntent());
        // Menu item 1 starts the photo screen for a new show.
        shadowOf(shows).clickMenuItem(1);
        PhotoAddActivity add = launch(nextStarted());
        tapThePictureIn(add); // picks it
        tapThePictureIn(add); // unpicks it
        // With the photo unselected, confirming must be refused with the please-pick-a-picture
        // toast.
        shadowOf(add).clickMenuItem(1);
        assertEquals("请先选择图片", latestToast());
    }

    // 10
    @Test
    public void openAShowAndLoadMoreComments() {
        signIn("13900001001", "阿明");
        JSONObject zhang = server.addUser("13900001002", "老张");
        long id = addShow(zhang, "水库鲤鱼", "台钓", "杭州市");
        // Twelve comments fill more than one page, so the detail screen loads them in two steps.
        for (int i = 1; i <= 12; i++) {
            as(zhang, "fishshowcomment", "data", json("FishShowId", id, "Comment", "评论" + i));
        }
        ShowActivity shows = launch(ShowActivity.createIntent());
        waitFor(() -> rows(content(shows)).contains("水库鲤鱼"));
        row(list(content(shows)), "水库鲤鱼").performClick();
        ShowDetailActivity detail = nextActivity();
        // The first page holds comments 12 down to 3, which is ten of them; comments 2 and 1
        // arrive only with the next page.
        waitFor(() -> content(detail) instanceof ShowDetailFragment && rows(content(detail)).contains("评论3"));
        // The header counts all 12 comments, not just the page that has loaded.
        assertTrue(rows(content(detail)).contains("评论 12"));
        // the list's end is in view: the next page comes
        waitFor(() -> rows(content(detail)).contains("评论1"));

        // Given the supplydemand kind, the same detail screen shows a supply-and-demand post; the
        // post's title and its comment must both appear.
        long sd = as(zhang, "supplydemandadd", "data", json("SdType", "供", "SdTitle", "卖鱼竿")).getLongValue("Data");
        as(zhang, "supplydemandcomment", "data", json("SdId", sd, "Comment", "多少钱"));
        ShowDetailActivity post = launch(ShowDetailActivity.createIntent(show(sd), "supplydemand"));
        waitFor(() -> content(post) instanceof ShowDetailFragment
                && rows(content(post)).containsAll(Arrays.asList("卖鱼竿", "多少钱")));
    }

    // 11
    @Test
    public void praiseOnceThenSaysAlreadyPraised() {
        JSONObject me = signIn("13900001101", "阿明");
        JSONObject zhang = server.addUser("13900001102", "老张");
        // With the target show, eleven shows exist in all, so a second page is loaded later and
        // rebinds the rows already on screen.
        for (int i = 1; i <= 10; i++) {
            addShow(zhang, "鲫鱼" + i, "野钓", "杭州市"); // the oldest, 鲫鱼1, comes on page 2
        }
        long showId = addShow(zhang, "大青鱼", "野钓", "杭州市");
        long sdId = as(zhang, "supplydemandadd", "data", json("SdType", "供", "SdTitle", "卖渔轮",
                "ProductType", "渔轮", "Province", "浙江省", "City", "杭州市")).getLongValue("Data");
        long dateId = addDate(zhang, "周末约钓");

        ShowActivity shows = launch(ShowActivity.createIntent());
        waitForText(content(shows).getView(), "大青鱼"); // on the screen, the list's end out of view
        praiseTwice(row(content(shows).getView(), "大青鱼").findViewById(R.id.ll_praise), "praise_show", me, showId);
        waitFor(() -> rows(content(shows)).contains("鲫鱼1")); // the end in view: page 2 comes, the rows rebind
        // After page two arrives and the rows rebind, the row must still show the praise count of
        // 1.
        assertEquals("1", text(row(list(content(shows)), "大青鱼"), R.id.tv_praise));

        SupplyDemandActivity posts = launch(SupplyDemandActivity.createIntent());
        waitFor(() -> rows(content(posts)).contains("卖渔轮"));
        row(list(content(posts)), "卖渔轮").performClick();
        ShowDetailActivity post = nextActivity();
        waitFor(() -> content(post) instanceof ShowDetailFragment);
        // On a post's detail screen the praise button is in the activity layout, so it is found
        // from the activity rather than from a list row.
        praiseTwice(post.findViewById(R.id.ll_praise), "praise_sd", me, sdId);
        comment(post, "什么价"); // the header keeps the new praise count
        assertTrue(rows(content(post)).contains("赞 1"));

        DateActivity dates = launch(DateActivity.createIntent("2030-05-01"));
        waitFor(() -> rows(content(dates)).contains("西湖钓场"));
        // The date's row is found by the name of the place that addDate made.
        praiseTwice(row(list(content(dates)), "西湖钓场").findViewById(R.id.ll_praise), "praise_date", me, dateId);
    }

    // 12; a comment leaves the praise icon as it was
    @Test
    public void commentOnAShowAPostADateAndAPlace() {
        signIn("13900001201", "阿明");
        JSONObject zhang = server.addUser("13900001202", "老张");
        // The detail screen needs only the show's id, so the bare Show built by the show helper is
        // enough.
        ShowDetailActivity show = launch(ShowDetailActivity.createIntent(
                show(addShow(zhang, "夜钓黑坑", "台钓", "杭州市"))));
        comment(show, "漂亮");
        assertTrue(rows(content(show)).contains("评论 1"));
        // The server records which kind of item each comment targets; the four screens are checked
        // in turn, each sending its own kind.
        assertEquals("show", server.comments.get(0).getString("kind"));
        // After a comment, the praise icon must still be the unpraised drawable.
        assertTrue(icon(show.findViewById(R.id.iv_praise), R.mipmap.ic_fav));

        long sdId = as(zhang, "supplydemandadd", "data", json("SdType", "求", "SdTitle", "求购钓箱")).getLongValue("Data");
        comment(launch(ShowDetailActivity.createIntent(show(sdId), "supplydemand")), "我有一个");
        assertEquals("sd", server.comments.get(1).getString("kind"));

        FishDate date = new FishDate();
        date.setId(addDate(zhang, "周六出发"));
        comment(launch(DateDetailActivity.createIntent(date)), "算我一个");
        assertEquals("date", server.comments.get(2).getString("kind"));

        // The place is the first one known to the server.
        comment(launch(PlaceDetailActivity.createIntent(server.places.get(0).getLongValue("Id"))), "鱼很多");
        assertEquals("place", server.comments.get(3).getString("kind"));

        // a list row keeps its count: two more comments on the show's row show 3
        ShowActivity shows = launch(ShowActivity.createIntent());
        waitFor(() -> rows(content(shows)).contains("夜钓黑坑"));
        View row = row(list(content(shows)), "夜钓黑坑");
        // Each tap on the row's comment button opens the input dialog, and idle lets it appear
        // before input fills and confirms it.
        for (String text : Arrays.asList("好大", "在哪钓的")) {
            row.findViewById(R.id.ll_comment).performClick();
            idle();
            input(text);
        }
        // Six comments in all: four from the detail screens and these two. The row reads 3 because
        // the show already had the one comment added at the start.
        waitFor(() -> server.comments.size() == 6 && "3".equals(text(row, R.id.tv_comment)));
    }

    // 12: the harmless mistake
    @Test
    public void emptyCommentIsRefusedWithoutARequest() {
        signIn("13900001251", "阿明");
        ShowDetailActivity show = launch(ShowDetailActivity.createIntent(
                show(addShow(server.addUser("13900001252", "老张"), "夜钓黑坑", "台钓", "杭州市"))));
        waitFor(() -> content(show) instanceof ShowDetailFragment);
        click(show, R.id.ll_comment);
        // Text of spaces only is refused with a toast.
        input("   ");
        assertEquals("评论内容不能为空", latestToast());
        // idle lets any work the button posted run, so a request sent by mistake would show up in
        // server.comments.
        idle();
        assertTrue(server.comments.isEmpty());
    }

    // 13
    @Test
    public void replyToAComment() {
        signIn("13900001301", "阿明");
        JSONObject zhang = server.addUser("13900001302", "老张");
        long id = addShow(zhang, "江边鳜鱼", "路亚", "杭州市");
        as(zhang, "fishshowcomment", "data", json("FishShowId", id, "Comment", "有人一起吗"));
        ShowDetailActivity show = launch(ShowDetailActivity.createIntent(show(id)));
        waitFor(() -> content(show) instanceof ShowDetailFragment && rows(content(show)).contains("有人一起吗"));
        // Tapping a comment row opens a reply dialog whose title names the author of that comment.
        row(list(content(show)), "有人一起吗").findViewById(R.id.root_item_list).performClick();
        idle();
        assertEquals("回复@老张", ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
        input("我来");
        waitFor(() -> server.comments.size() == 2 && rows(content(show)).contains("我来"));
        JSONObject reply = server.comments.get(1);
        // The reply carries the id of the user being answered and the text of the comment
        // answered.
        assertEquals(zhang.getLongValue("UserId"), reply.getLongValue("ToUserId"));
        assertEquals("有人一起吗", reply.getString("Tocomment"));
        assertEquals("回复成功", latestToast());
        assertTrue(rows(content(show)).contains("评论 2"));
    }

    // 14
    @Test
    public void shareTheAppLinkFromAShowADateAndAPlace() {
        signIn("13900001401", "阿明");
        JSONObject zhang = server.addUser("13900001402", "老张");
        ShowDetailActivity show = launch(ShowDetailActivity.createIntent(show(addShow(zhang, "夜钓", "台钓", "杭州市"))));
        waitFor(() -> content(show) instanceof ShowDetailFragment);
        click(show, R.id.ll_share);
        assertShareSheet();

        FishDate date = new FishDate();
        date.setId(addDate(zhang, "周六出发"));
        Activity dateDetail = launch(DateDetailActivity.createIntent(date));
        // On the date and place detail screens, sharing is menu item 1.
        shadowOf(dateDetail).clickMenuItem(1);
        assertShareSheet();
        Activity place = launch(PlaceDetailActivity.createIntent(server.places.get(0).getLongValue("Id")));
        shadowOf(place).clickMenuItem(1);
        assertShareSheet();
    }

    // 15
    @Test
    public void myShowsPostedAndCollected() {
        JSONObject me = signIn("13900001501", "阿明");
        addShow(me, "我发的鲫鱼", "台钓", "杭州市");
        long other = addShow(server.addUser("13900001502", "老张"), "老张的草鱼", "野钓", "杭州市");
        // Collecting is a form call whose fields are all strings; with action 1 the show must then
        // appear on the collected page.
        as(me, "fishshowcollect", "fishShowId", String.valueOf(other), "action", "1");
        FragmentActivity my = launch(ShowMyActivity.createIntent());
        // Page 0 lists the shows the user posted and page 1 the shows collected; each page must
        // hold only its own.
        Fragment posted = page(my, 0);
        Fragment collected = page(my, 1);
        waitFor(() -> rows(posted).contains("我发的鲫鱼") && rows(collected).contains("老张的草鱼"));
        assertFalse(rows(posted).contains("老张的草鱼"));
        assertFalse(rows(collected).contains("我发的鲫鱼"));
    }

    // ------------------------------------------------------------------ helpers

    /** A praise is sent and shown; a second tap only says so. */
    private void praiseTwice(View praise, String link, JSONObject me, long id) {
        praise.performClick();
        // The icon switching to the active drawable shows that the praise was taken; the server's
        // link record is checked next.
        waitFor(() -> icon(praise.findViewById(R.id.iv_praise), R.mipmap.ic_fav_actived));
        assertTrue(server.has(link, me.getLongValue("UserId"), id));
        // Toasts are cleared so that the check below sees only the toast from the second tap.
        ShadowToast.reset();
        praise.performClick();
        idle();
        assertEquals("你已经点过赞啦~", latestToast());
    }

    /**
     * Adds one comment with the screen's comment button, then waits until the server has exactly
     * one more comment and the list shows the text. It first waits for the content to be a
     * CommentListFragment.
     */
    private void comment(FragmentActivity detail, String text) {
        waitFor(() -> content(detail) instanceof CommentListFragment);
        int before = server.comments.size();
        click(detail, R.id.ll_comment);
        input(text);
        waitFor(() -> server.comments.size() == before + 1 && rows(content(detail)).contains(text));
    }

    /**
     * Fills the latest MaterialDialog's input, presses its positive button, then calls idle so
     * that work the button posted runs before the caller checks.
     */
    private void input(String text) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(text);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
    }

    /**
     * Checks that sharing started a chooser wrapping an ACTION_SEND intent whose text has the
     * download-address phrase.
     */
    private void assertShareSheet() {
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("下载地址"));
    }

    /**
     * Drawables are compared by constant state: the view's drawable and one freshly loaded from
     * the same resource are different objects that share their constant state.
     */
    private boolean icon(View image, int res) {
        return ((ImageView) image).getDrawable().getConstantState().equals(app.getDrawable(res).getConstantState());
    }

    /**
     * A Show carrying only an id, which is enough for the detail screens' intents.
     */
    private static Show show(long id) {
        Show show = new Show();
        show.setId(id);
        return show;
    }

    /**
     * Posts a show with an empty Pics and returns the new id from the answer's Data field.
     */
    private long addShow(JSONObject user, String title, String type, String city) {
        return as(user, "fishshowadd", "data", json("ShowTitle", title, "ShowType", type, "Pics", "", "City", city))
                .getLongValue("Data");
    }

    /** A fishing date on 2030-05-01 at a new place in Hangzhou, made by that user. */
    private long addDate(JSONObject user, String detail) {
        // A date needs a place id, so a new place is made first.
        long place = addPlace(user);
        return as(user, "fishdateadd", "data", json("FishPlaceId", place, "DateDetail", detail, "StartFrom", "文三路",
                "MobilePhone", "13900000000", "StartDatetime", "2030-05-01 06:00", "PersonCount", 5)).getLongValue("Data");
    }

    /** An endpoint called by that user, as another device would. */
    private JSONObject as(JSONObject user, String endpoint, String... fields) {
        // Fields are read as alternating name/value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the last name. LinkedHashMap keeps the order in which
        // the pairs were given.
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            map.put(fields[i], fields[i + 1]);
        }
        JSONObject answer = server.call(endpoint, user.getString("Token"), map);
        // The answer's JSON is the failure message, so a MsgCode other than 100 shows what the
        // server replied.
        assertEquals(answer.toJSONString(), 100, answer.getIntValue("MsgCode"));
        return answer;
    }

    private static String json(Object... kv) {
        // JSONObject(true) keeps keys in insertion order, and values keep their types, so a long
        // id is written as a number rather than a string.
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o.toJSONString();
    }
}
