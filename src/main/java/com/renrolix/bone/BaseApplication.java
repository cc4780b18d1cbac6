package com.renrolix.bone;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Application base: app-wide preferences, toasts and caches. The static helpers use the context
 * stored in onCreate.
 */
public abstract class BaseApplication extends Application {
    private static Context context;

    static {
        // Glide keeps its request under this id, so the app may use View.setTag on images. Glide
        // takes it once per process.
        ViewTarget.setTagId(R.id.glide_tag);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String get(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    /**
     * Reads an object stored as JSON by set(String, Object); defValue when absent.
     */
    public static <T> T get(String key, Class<T> clazz, T defValue) {
        String json = getPreferences().getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return defValue;
        }
        T value = JSON.parseObject(json, clazz);
        return value == null ? defValue : value;
    }

    public static void set(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void set(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * Stores value as JSON; null removes the key.
     */
    public static void set(String key, Object value) {
        if (value == null) {
            getPreferences().edit().remove(key).apply();
        } else {
            getPreferences().edit().putString(key, JSON.toJSONString(value)).apply();
        }
    }

    /**
     * Refresh times have keys of their own, since a name such as "loc" is also a data key.
     */
    public static void setRefreshTime(String key) {
        getPreferences().edit().putLong("refresh_time_" + key, System.currentTimeMillis()).apply();
    }

    /**
     * Milliseconds since setRefreshTime(key); about the current epoch time when never set.
     */
    public static long getRefreshInterval(String key) {
        return System.currentTimeMillis() - getPreferences().getLong("refresh_time_" + key, 0);
    }

    public static void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * True in the app's main process (other processes are named package:suffix).
     */
    public boolean isMainProcess() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return getPackageName().equals(info.processName);
            }
        }
        return false;
    }

    /**
     * Memory cache on this thread (the main one), disk cache in the background.
     */
    public void clearGlideCache() {
        Glide.get(this).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }
}
