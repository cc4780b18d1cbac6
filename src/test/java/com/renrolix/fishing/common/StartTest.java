package com.renrolix.fishing.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSONObject;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.AppTestCase;
import com.renrolix.fishing.R;
import com.renrolix.fishing.user.LoginActivity;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 1-7: start, sign-in, home, city, web pages, logout, update check. */
public class StartTest extends AppTestCase {

    @Test
    public void launcherStoresTheFixAndOpensLoginOrHome() {
        launchApp();
        BaiduLocation loc = AppContext.getInstance().getLoc();
        assertEquals("杭州市", loc.getCity());
        assertEquals("com.renrolix.fishing.USER.LOGIN", nextStarted().getAction());

        server.addUser("13800000001", "老王");
        signIn("13800000001", "老王");
        assertTrue(AppContext.getInstance().isUserLogin());
    }

    @Test
    public void launcherDeniedSaysWhyAndStops() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        splash.onRequestPermissionsResult(0, new String[0], new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertTrue(splash.isFinishing());
        assertTrue(latestToast(), latestToast().contains("权限"));
        assertNull(nextStarted());
    }

    @Test
    public void loginWithTheSmsCodeOpensHome() {
        launchApp();
        LoginActivity login = nextActivity();
        ((android.widget.EditText) login.findViewById(R.id.et_phone)).setText("13912345678");
        click(login, R.id.btn_sms_code);
        waitFor(() -> server.lastSmsCode("13912345678") != null);
        ((android.widget.EditText) login.findViewById(R.id.et_sms)).setText(server.lastSmsCode("13912345678"));
        click(login, R.id.btn_login);
        waitFor(() -> AppContext.getInstance().isUserLogin());
        JSONObject user = server.userByPhone("13912345678");
        assertEquals(user.getLongValue("UserId"), AppContext.getInstance().getLoginUser().getUserId());
        assertTrue(MiPushClient.CALLS.contains("setUserAccount:" + user.getLongValue("UserId")));
        Activity home = nextActivity();
        assertEquals(HomeActivity.class, home.getClass());
    }

    @Test
    public void tenDigitPhoneIsRefusedWithoutARequest() {
        launchApp();
        LoginActivity login = nextActivity();
        ((android.widget.EditText) login.findViewById(R.id.et_phone)).setText("1391234567");
        click(login, R.id.btn_sms_code);
        assertNotNull(((com.rengwuxian.materialedittext.MaterialEditText) login.findViewById(R.id.et_phone)).getError());
        assertNull(server.lastSmsCode("1391234567"));
        assertFalse(login.isFinishing());
    }
}
