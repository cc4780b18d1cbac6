// Stand-in for Umeng analytics (com.umeng.analytics), which no registry serves: a service stand-in.
// It only records the calls, in order, in CALLS (readable by tests); nothing is sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobclickAgent {
    public static final List<String> CALLS = new CopyOnWriteArrayList<>();

    public static void setCatchUncaughtExceptions(boolean enabled) {
        CALLS.add("setCatchUncaughtExceptions:" + enabled);
    }

    public static void setDebugMode(boolean debug) {
        CALLS.add("setDebugMode:" + debug);
    }

    public static void onProfileSignIn(String userId) {
        CALLS.add("onProfileSignIn:" + userId);
    }

    public static void onProfileSignOff() {
        CALLS.add("onProfileSignOff");
    }

    public static void onKillProcess(Context context) {
        CALLS.add("onKillProcess");
    }
}
