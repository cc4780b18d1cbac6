/*
 * Robolectric tests that drive the app's first-run flows against the fake server object: the
 * launcher's location fix and permission handling, SMS-code sign-in, the home feed and stored
 * config, choosing a city, in-app browser pages, logout and the update check. Each test seeds
 * users, shows, ads or places on server, starts screens, and then checks both the views and what
 * ended up on the server, in CfgService or in AppContext. Screens opened by a click are read back
 * with nextStarted or nextActivity, so the assertions depend on the order in which activities and
 * services start. Home's location is steered through system properties, which are cleared in a
 * finally block so later tests are not left in Chengdu.
 */
package com.renrolix.fishing.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.AppTestCase;
import com.renrolix.fishing.R;
import com.renrolix.fishing.db.CfgService;
import com.renrolix.fishing.service.UpdateService;
import com.renrolix.fishing.show.HomeFragment;
import com.renrolix.fishing.user.LoginActivity;
import com.renrolix.fishing.user.SettingActivity;
import com.renrolix.fishing.user.User;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Jobs 1-7: start, sign-in, home, city, web pages, logout, update check. */
public class StartTest extends AppTestCase {

    // Job 1
    @Test
    public void launcherStoresTheFixAndOpensLoginOrHome() {
        // The launcher's stored fix must resolve to Hangzhou, and with nobody signed in the next
        // started intent must be the login action.
        launchApp();
        BaiduLocation loc = AppContext.getInstance().getLoc();
        assertEquals("杭州市", loc.getCity());
        assertEquals("com.renrolix.fishing.USER.LOGIN", nextStarted().getAction());

        // Signing in afterwards must flip the shared login flag in AppContext.
        signIn("13800000001", "老王");
        assertTrue(AppContext.getInstance().isUserLogin());
    }

    // Job 1: a denied permission
    @Test
    public void launcherDeniedSaysWhyAndStops() {
        // setup runs the splash through create, start and resume, where it asks for permissions;
        // that request shows up as the next started intent.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        // A denial for request code 0 must finish the splash with a toast that mentions
        // permissions, and it must start no other screen.
        splash.onRequestPermissionsResult(0, new String[0], new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertTrue(splash.isFinishing());
        assertTrue(latestToast(), latestToast().contains("权限"));
        assertNull(nextStarted());

        // Asked again after a denial, it says why first; refusing there stops it too.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.CAMERA", true);
        // With the rationale flag set for the camera permission, a new splash shows an explanatory
        // MaterialDialog first; pressing its negative button must also end the launch without
        // opening anything.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MaterialDialog why = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(why.getContentView().getText().toString().contains("权限"));
        why.getActionButton(DialogAction.NEGATIVE).performClick();
        idle();
        assertTrue(again.isFinishing());
        assertNull(nextStarted());
    }

    // Job 2
    @Test
    public void loginWithTheSmsCodeOpensHome() {
        launchApp();
        LoginActivity login = nextActivity();
        ((android.widget.EditText) login.findViewById(R.id.et_phone)).setText("13912345678");
        click(login, R.id.btn_sms_code);
        // The fake server keeps the last code sent to each phone, so waiting for it lets the
        // asynchronous request finish before the code is typed back in.
        waitFor(() -> server.lastSmsCode("13912345678") != null);
        ((android.widget.EditText) login.findViewById(R.id.et_sms)).setText(server.lastSmsCode("13912345678"));
        click(login, R.id.btn_login);
        waitFor(() -> AppContext.getInstance().isUserLogin());
        JSONObject user = server.userByPhone("13912345678");
        // The signed-in id must match the server's row, and the same id must have been registered
        // as the push account, which MiPushClient.CALLS records as setUserAccount: followed by the
        // id.
        assertEquals(user.getLongValue("UserId"), AppContext.getInstance().getLoginUser().getUserId());
        assertTrue(MiPushClient.CALLS.contains("setUserAccount:" + user.getLongValue("UserId")));
        Activity home = nextActivity();
        assertEquals(HomeActivity.class, home.getClass());
    }

    // Job 2: the harmless mistake, a 10-digit phone number
    @Test
    public void tenDigitPhoneIsRefusedWithoutARequest() {
        launchApp();
        LoginActivity login = nextActivity();
        ((android.widget.EditText) login.findViewById(R.id.et_phone)).setText("1391234567");
        click(login, R.id.btn_sms_code);
        // Ten digits is one short of the 11-digit numbers used elsewhere in these tests, so the
        // field must carry an error and the server must never have seen a code request for it.
        assertNotNull(((com.rengwuxian.materialedittext.MaterialEditText) login.findViewById(R.id.et_phone)).getError());
        assertNull(server.lastSmsCode("1391234567"));
        assertFalse(login.isFinishing());

        // the agreement unchecked: Done in the code field sends no login either
        ((android.widget.CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(false);
        ((android.widget.EditText) login.findViewById(R.id.et_phone)).setText("13912345678");
        android.widget.EditText sms = login.findViewById(R.id.et_sms);
        sms.setText("1234");
        // With the agreement unchecked, Done in the code field must raise no dialog, which the
        // test takes to mean that no login was sent.
        sms.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        assertNull(ShadowDialog.getLatestDialog());
    }

    // Job 3
    @Test
    public void homeShowsTheFeedStoresTheConfigAndSyncsAMovedFix() {
        // Another user's show and an ad are seeded first, so home's feed and banner config have
        // something to load.
        JSONObject other = server.addUser("13800000031", "阿强");
        server.call("fishshowadd", other.getString("Token"),
                Collections.singletonMap("data", "{\"ShowTitle\":\"西湖边钓到一条大鲤鱼\"}"));
        server.ads.add(ad("春季钓鱼大赛", "http://ads.example/spring.aspx"));
        JSONObject me = server.addUser("13800000032", "小李");
        // The user is saved as signed in before launch, and the test then expects the launcher to
        // open home rather than login.
        AppContext.getInstance().saveAuthUser(JSON.parseObject(me.toJSONString(), User.class));
        launchApp(); // the launcher stores a fix in Hangzhou
        // The properties are set after launchApp, so the launcher's own fix stays in Hangzhou and
        // only home's later fix reads Chengdu; the finally clears them even if a wait times out.
        System.setProperty("fishing.loc.lat", "30.598"); // home's own fix is in Chengdu
        System.setProperty("fishing.loc.lng", "104.117");
        try {
            Activity home = nextActivity();
            waitForText(home.getWindow().getDecorView(), "西湖边钓到一条大鲤鱼");
            // The server's row me is updated in place, so the wait ends once home has pushed the
            // moved fix and every config list has been stored locally.
            waitFor(() -> "成都市".equals(me.getString("City")) && "104.117".equals(me.getString("X"))
                    && !CfgService.getCfgContent("supplyDemandType").isEmpty() && !CfgService.getAds().isEmpty()
                    && !CfgService.getShowType().isEmpty() && !CfgService.getCfgContent("fishType").isEmpty()
                    && !CfgService.getCfgContent("placeType").isEmpty());
        } finally {
            System.clearProperty("fishing.loc.lat");
            System.clearProperty("fishing.loc.lng");
        }
        // County and Y come from the same sync as City and X, and each stored list must equal the
        // server's seed exactly.
        assertEquals("锦江区", me.getString("County"));
        assertEquals("30.598", me.getString("Y"));
        assertEquals(server.showTypes, CfgService.getShowType());
        assertEquals(server.fishTypes, CfgService.getCfgContent("fishType"));
        assertEquals(server.placeTypes, CfgService.getCfgContent("placeType"));
        assertEquals(server.productTypes, CfgService.getCfgContent("supplyDemandType"));
        assertEquals("http://ads.example/spring.aspx", CfgService.getAds().get(0).getAdUrl());
    }

    // Job 4
    @Test
    public void choosingACityRetitlesHomeAndListsItsPlaces() {
        JSONObject owner = server.addUser("13800000041", "老周");
        // Both places have the same owner: the first keeps the default city, while the second is
        // placed in Ningbo, so after the switch only the second should be listed.
        addPlace(owner, "PlaceName", "西溪钓场");
        addPlace(owner, "PlaceName", "东钱湖钓场", "City", "宁波市", "County", "鄞州区");
        HomeActivity home = openHome("13800000042");
        assertEquals("杭州市", title(home));
        click(home, R.id.toolbar_title);
        Intent pick = nextStarted();
        // The picker is launched from a copy of the intent, so that pick itself can be handed back
        // later as the request in receiveResult.
        Activity cities = launch(new Intent(pick));
        View sidebar = cities.findViewById(R.id.rv_sidebar);
        // sections B C G H N S W: touch N
        sidebar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
                sidebar.getWidth() / 2f, sidebar.getHeight() * 4.5f / 7, 0));
        // The y coordinate of 4.5/7 of the sidebar height lands in the middle of the fifth of the
        // seven sections (B C G H N S W), which is N, and the floating title must echo that
        // letter.
        idle();
        assertEquals("N", text(sidebar.getRootView(), R.id.floating_title));
        row(decor(cities), "宁波市").performClick();
        assertTrue(cities.isFinishing());
        // Robolectric does not pass results between these activities, so the picker's result code
        // and intent are delivered to home by hand.
        shadowOf(home).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        idle();
        assertEquals("宁波市", title(home));
        tab(home, 1);
        // The places page is looked up by the tag FragmentPagerAdapter gives position 1 of the
        // pager.
        View places = home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1").getView();
        waitForText(places, "东钱湖钓场");
        // The test first waits for the Ningbo place, so the list has reloaded and the missing
        // Hangzhou place is a real filter result rather than an empty list.
        assertFalse(texts(places).contains("西溪钓场"));
    }

    // Job 5
    @Test
    public void guideBannerAgreementAndAboutOpenInTheBrowser() {
        // The ad must exist before home loads, so that the banner has a page to click.
        server.ads.add(ad("春季钓鱼大赛", "http://ads.example/spring.aspx"));
        HomeActivity home = openHome("13800000051");
        click(home, R.id.btn_exp);
        assertBrowser("钓鱼教程", "http://app.fishing.example/fishstudy.aspx");

        // The ads are stored by home's config sync; a manual refresh of page 0 then rebinds the
        // banner with them.
        waitFor(() -> !CfgService.getAds().isEmpty());
        ((HomeFragment) home.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":0")).onFireRefresh(); // pull to refresh
        waitFor(() -> bannerPage(home) != null);
        bannerPage(home).performClick();
        assertBrowser("春季钓鱼大赛", "http://ads.example/spring.aspx");

        // The settings about row and the login agreement link each go through the same browser
        // check.
        click(launch(SettingActivity.createIntent()), R.id.row_about);
        assertBrowser("关于渔友记", "http://about.example/aboutus.aspx");
        click(launch(LoginActivity.createIntent()), R.id.tv_agreement);
        assertBrowser("用户使用协议", "http://app.example/useragreement.aspx");
    }

    // Job 6
    @Test
    public void logoutAsksFirstThenShowsLogin() {
        HomeActivity home = openHome("13800000061");
        tab(home, 2);
        // On the third tab, Menu.FIRST opens the settings screen.
        shadowOf(home).clickMenuItem(Menu.FIRST);
        Activity settings = nextActivity();
        assertEquals(SettingActivity.class, settings.getClass());

        click(settings, R.id.btn_logout);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getView()).contains("确定要退出当前账号吗？"));
        // Cancelling the confirmation must leave the user signed in and start nothing.
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        idle();
        assertTrue(AppContext.getInstance().isUserLogin());
        assertNull(nextStarted());

        click(settings, R.id.btn_logout);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming signs the user out, opens login and finishes both home and settings.
        idle();
        assertFalse(AppContext.getInstance().isUserLogin());
        assertEquals(LoginActivity.class, nextActivity().getClass());
        assertTrue(home.isFinishing() && settings.isFinishing());
    }

    // Job 7
    @Test
    public void updateCheckReportsOnlyANewerVersion() {
        openHome("13800000071");
        // Opening home starts UpdateService; its intent is kept so runService can replay it for
        // each version case.
        Intent check = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), check.getComponent().getClassName());
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected wifi network is faked so the service sees an active network during its
        // check.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        // The test expects version 98 to count as newer than the app's own version and 97 not to,
        // so only this first run shows a toast.
        server.setLatestVersion(98, "0.9.8");
        runService(check);
        assertEquals("发现新版本 0.9.8", latestToast());

        server.setLatestVersion(97, "0.9.7");
        // Comparing toast counts rather than text proves that the second run showed nothing at
        // all.
        int shown = ShadowToast.shownToastCount();
        runService(check);
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    /** A new user signed in; returns the home screen that the launcher opens. */
    private HomeActivity openHome(String phone) {
        return home(server.addUser(phone, "钓友"));
    }

    /**
     * Builds an ad as the server returns it; the photo URL is the page URL with .png appended.
     */
    private static JSONObject ad(String name, String url) {
        JSONObject ad = new JSONObject();
        ad.put("AdName", name);
        ad.put("AdPhoto", url + ".png");
        ad.put("AdUrl", url);
        return ad;
    }

    /**
     * Reads the toolbar title through the window's decor view, so it works for any activity that
     * has that id.
     */
    private String title(Activity activity) {
        return text(activity.getWindow().getDecorView(), R.id.toolbar_title);
    }

    /** The first page of the home banner, once it has pages. */
    private static View bannerPage(Activity home) {
        View banner = home.findViewById(R.id.banner);
        // The banner's first child is taken as its pager, and null is returned until the banner
        // and pager exist and the pager holds a page, so waitFor can poll this method.
        ViewGroup pager = banner == null ? null : (ViewGroup) ((ViewGroup) banner).getChildAt(0);
        return pager == null || pager.getChildCount() == 0 ? null : pager.getChildAt(0);
    }

    /**
     * Checks that the next started activity is the in-app browser, with the expected toolbar
     * title, and that its WebView last loaded the given URL.
     */
    private void assertBrowser(String title, String url) {
        Activity browser = nextActivity();
        assertEquals(BrowserActivity.class, browser.getClass());
        assertEquals(title, title(browser));
        assertEquals(url, shadowOf((WebView) browser.findViewById(R.id.wv_browser)).getLastLoadedUrl());
    }

    private void runService(Intent intent) {
        // Each call builds a new service from the same intent, starts it once with start id 1, and
        // waits until it stops itself, so any toast has been shown before the caller checks it.
        ServiceController<UpdateService> service = Robolectric.buildService(UpdateService.class, intent).create();
        service.startCommand(0, 1);
        waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
    }
}
