/*
 * Application subclass that starts the app's SDKs once per process and keeps in-memory copies of
 * the persisted login user, token, balance, location and push setting. Getters load a field from
 * the inherited key/value store on first use, and setters write both the field and the store, so
 * the two match only while changes go through these setters. saveAuthUser is the login path and
 * accountLogout undoes it: it clears the fields, the sticky user event, all preferences, the image
 * cache, the analytics profile and the chat session.
 */
package com.renrolix.fishing;

import android.text.TextUtils;

import butterknife.ButterKnife;

import com.baidu.mapapi.SDKInitializer;
import com.facebook.stetho.Stetho;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;
import com.renrolix.bone.BaseApplication;
import com.renrolix.bone.rx.RxBus;
import com.renrolix.fishing.common.BaiduLocation;
import com.renrolix.fishing.db.District;
import com.renrolix.fishing.user.User;
import com.renrolix.fishing.user.UserUpdatedEvent;
import com.orhanobut.logger.Logger;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.mipush.sdk.MiPushClient;

public class AppContext extends BaseApplication {
    private static String TAG = AppContext.class.getSimpleName();
    public static final boolean debug = true;

    private static AppContext instance;

    private String token;
    private User user;
    BaiduLocation location;
    District selectedLocation;


    public static synchronized AppContext getInstance() {
        if (instance == null) {
            instance = new AppContext();
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.d(TAG, "... fishing Application onCreate... pid=" + android.os.Process.myPid());
        // Stored here so the static getInstance hands out the object Android created, rather than
        // building its own.
        this.instance = this;
        if (debug) {
            ButterKnife.setDebug(true);
        }
        // 百度地图
        SDKInitializer.initialize(getApplicationContext());
        // umeng
        MobclickAgent.setCatchUncaughtExceptions(true);
        MobclickAgent.setDebugMode(debug);

        FlowConfig flowConfig = new FlowConfig.Builder(this)
                .build();
        FlowManager.init(flowConfig);

        // Push registration runs only in the main process; the stored push setting, which defaults
        // to true, chooses between register and unregister.
        if (isMainProcess()) {
            if (AppContext.getSettingMsgPush() == true) {
                MiPushClient.registerPush(this, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
            } else {
                MiPushClient.unregisterPush(this);
            }
        }
        //环信
        DemoHelper.getInstance().init(this);
        Stetho.initializeWithDefaults(this);
    }

    public boolean isUserLogin() {
        // Both a non-empty token and a user object are needed; either one alone counts as logged
        // out.
        return !TextUtils.isEmpty(getUserToken()) && getLoginUser() != null;
    }

    public User getLoginUser() {
        if (user == null) {
            // Read under key "user", with null when nothing is stored.
            user = get("user", User.class, null);
        }
        return user;
    }

    public String getUserBalance() {
        // The balance is kept as a string and reads as "0" when it was never set.
        return get("user_balance", "0");
    }

    public void setUserBalance(String value) {
        set("user_balance", value);
    }

    public String getUserToken() {
        // An empty cached token is read from the store again on every call, so after logout this
        // keeps returning "" until a new token is saved.
        if (TextUtils.isEmpty(token)) {
            token = get("user_token", "");
        }
        return token;
    }

    public boolean saveAuthUser(User user) {
        // Only a user carrying a non-empty token is saved, in this order: analytics sign-in, then
        // user, then token. A NullPointerException returns false, but any step already done stays
        // written.
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            try {
                MobclickAgent.onProfileSignIn(String.valueOf(user.getUserId()));
                updateUser(user);
                updateUserToken(user.getToken());
                return true;
            } catch (NullPointerException e) {
            }
        }
        return false;
    }

    public void updateUser(User user) {
        this.user = user;
        set("user", user);
    }

    public void updateUserToken(String token) {
        this.token = token;
        set("user_token", token);
        // Also records a refresh time under the name "token" through the inherited setRefreshTime.
        setRefreshTime("token");
    }

    public void clearCache() {
        clearGlideCache();
    }

    public void accountLogout() {
        token = "";
        user = null;
        // The sticky event is removed so subscribers that register later do not receive the
        // logged-out user.
        RxBus.getDefault().removeStickyEvent(UserUpdatedEvent.class);
        // Removes every entry in getPreferences(), not only the login keys.
        getPreferences().edit().clear().apply();
        clearCache();
        MobclickAgent.onProfileSignOff();
        EMClient.getInstance().logout(true);
    }

    public BaiduLocation getLoc() {
        if (location == null) {
            location = get("loc", BaiduLocation.class, null);
        }
        return location;
    }

    public void setLoc(BaiduLocation baiduLocation) {
        location = baiduLocation;
        set("loc", baiduLocation);
        setRefreshTime("loc");
    }

    public District getSelectedLoc() {
        if (selectedLocation == null) {
            selectedLocation = get("select_loc", District.class, null);
            if (selectedLocation == null) {
                BaiduLocation baiduLocation = getLoc();
                selectedLocation = new District();
                // With no stored district, one is built from the device location and kept only in
                // the field until setSelectedLoc persists it. For example, x 120.1 and y 30.2 give
                // the center "120.1,30.2". A stored location from getLoc() is required here.
                selectedLocation.setCitycode(baiduLocation.getCityCode());
                selectedLocation.setName(baiduLocation.getCity());
                selectedLocation.setCenter(baiduLocation.getX() + "," + baiduLocation.getY());
            }
        }
        return selectedLocation;
    }

    public void setSelectedLoc(District district) {
        selectedLocation = district;
        set("select_loc", district);
    }

    public static boolean getSettingMsgPush() {
        // Defaults to true when the setting was never written.
        return getPreferences().getBoolean("setting_msg_push", true);
    }

    public static void setSettingMsgPush(boolean value) {
        set("setting_msg_push", value);
    }
}
