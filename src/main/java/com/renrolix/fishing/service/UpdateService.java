/*
 * Checks on request for a newer app build. onStartCommand reads its intent flags, may delete old
 * downloaded APKs, and may give up when not on Wi-Fi. It then fetches the latest version off the
 * main thread and compares it with BuildConfig.VERSION_CODE back on the main thread. Every path
 * ends with stopSelf(startId), so the service stops once the work for that start request is done.
 */
package com.renrolix.fishing.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.IBinder;

import com.renrolix.bone.update.FirAppVersion;
import com.renrolix.bone.utils.NumberUtils;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.BuildConfig;
import com.renrolix.fishing.network.RetrofitManager;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 检测更新: asks fir.im for the latest build and tells the user when it is newer than this one.
 */
public class UpdateService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // EXTRA_BACKGROUND: silent unless a newer version exists; EXTRA_WIFI: check on Wi-Fi only.
        final boolean background = intent.getBooleanExtra("EXTRA_BACKGROUND", false);
        // Old APK deletion runs before the Wi-Fi check, so it happens even when the version check
        // is skipped.
        if (intent.getBooleanExtra("EXTRA_DEL_OLD_APK", false)) {
            deleteOldApk();
        }
        if (intent.getBooleanExtra("EXTRA_WIFI", false) && !isWifi()) {
            // stopSelf with a start id stops the service only if no later start request has
            // arrived, so an overlapping check keeps it running.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        RetrofitManager.builder()
                .getFirAppVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FirAppVersion>() {
                    @Override
                    public void call(FirAppVersion version) {
                        // fir.im "version" is the build number, compared with versionCode.
                        if (NumberUtils.parseToInt(version.getVersion()) > BuildConfig.VERSION_CODE) {
                            AppContext.showToast("发现新版本 " + version.getVersionShort());
                        } else if (!background) {
                            AppContext.showToast("已是最新版本");
                        }
                        stopSelf(startId);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!background) {
                            AppContext.showToast("检测更新失败");
                        }
                        stopSelf(startId);
                    }
                });
        return START_NOT_STICKY;
    }

    private boolean isWifi() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // When there is no active network the info is null, and that counts as not Wi-Fi.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Removes downloaded APKs (fishing-<code>.apk) of this version or older.
     */
    private void deleteOldApk() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        // listFiles returns null when the Downloads directory does not exist or cannot be read.
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            // The prefix is eight characters and the suffix four, so "fishing-25.apk" yields "25".
            // The two cannot overlap, so a matching name has at least twelve characters and the
            // substring bounds stay valid.
            if (name.startsWith("fishing-") && name.endsWith(".apk")
                    && NumberUtils.parseToInt(name.substring(8, name.length() - 4)) <= BuildConfig.VERSION_CODE) {
                file.delete();
            }
        }
    }
}
