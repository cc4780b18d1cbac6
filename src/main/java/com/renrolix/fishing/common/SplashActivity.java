/*
 * Startup screen that asks for permissions through SplashActivityPermissionsDispatcher, then
 * requests one location fix and stores it in AppContext. It then opens HomeActivity or
 * LoginActivity depending on login state and finishes. A denial, with or without never-ask, shows
 * a toast and closes the screen instead.
 */
package com.renrolix.fishing.common;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.BDLocation;
import com.renrolix.bone.loc.BaiduLocationProvider;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.user.LoginActivity;

import permissions.dispatcher.PermissionRequest;

/**
 * 启动页: asks the permissions, stores a location fix, then opens login or home.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through the dispatcher so attemptLocation runs only after the permission check.
        SplashActivityPermissionsDispatcher.attemptLocationWithCheck(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system's answer to the dispatcher, which chooses between attemptLocation and
        // the denied or never-ask handlers.
        SplashActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    void attemptLocation() {
        new BaiduLocationProvider(this).requestLocation(new BaiduLocationProvider.LocationResultListener() {
            @Override
            public void onLocationResult(boolean success, BDLocation location) {
                // The fix can arrive after the screen is already finishing; returning then avoids
                // starting another activity or showing a stray toast.
                if (isFinishing()) {
                    return;
                }
                if (success) {
                    AppContext.getInstance().setLoc(new BaiduLocation(location));
                } else {
                    AppContext.showToast("获取当前位置失败!");
                }
                // The rest of the app reads the stored fix; without one it cannot start.
                if (AppContext.getInstance().getLoc() != null) {
                    // This check runs after both branches, so a failed request still continues
                    // whenever getLoc returns a fix.
                    startActivity(AppContext.getInstance().isUserLogin() ?
                            HomeActivity.createIntent() : LoginActivity.createIntent());
                }
                // Finishing in every case removes the splash from the back stack, so pressing back
                // from home or login does not return here.
                finish();
            }
        });
    }

    void showRationaleForPermission(final PermissionRequest request) {
        // The dialog cannot be cancelled, so the user must choose: proceed asks the system again,
        // and cancel leads to the denied handler.
        new MaterialDialog.Builder(this)
                .content("本应用需要定位、存储、相机和电话权限, 用于查找附近的钓场和钓友")
                .cancelable(false)
                .positiveText("允许")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        request.proceed();
                    }
                })
                .negativeText("拒绝")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        request.cancel();
                    }
                })
                .show();
    }

    void showDeniedForPermission() {
        AppContext.showToast("未获得定位和存储权限, 无法使用本应用");
        finish();
    }

    void showNeverAskForPermission() {
        AppContext.showToast("请在系统设置中为本应用开启定位和存储权限");
        finish();
    }
}
