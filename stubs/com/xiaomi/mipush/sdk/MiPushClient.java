// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk), which no registry serves: a service stand-in.
// It only records the calls, in order, in CALLS (readable by tests); nothing is registered or received.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MiPushClient {
    public static final List<String> CALLS = new CopyOnWriteArrayList<>();

    public static void registerPush(Context context, String appId, String appKey) {
        CALLS.add("registerPush:" + appId);
    }

    public static void unregisterPush(Context context) {
        CALLS.add("unregisterPush");
    }

    public static void setUserAccount(Context context, String userAccount, String category) {
        CALLS.add("setUserAccount:" + userAccount);
    }
}
