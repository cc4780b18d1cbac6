/*
 * Routes a splash screen's request for a group of permissions to one of three outcomes: run the
 * action, show a rationale, or ask the system. attemptLocationWithCheck starts the flow. The
 * system answers later through onRequestPermissionsResult, which the activity must forward with
 * the same request code. The dispatcher then calls the activity's attemptLocation,
 * showDeniedForPermission or showNeverAskForPermission. A rationale dialog holds an
 * AttemptLocationPermissionRequest, and its proceed or cancel carries the flow on.
 */
package com.renrolix.fishing.common;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SplashActivityPermissionsDispatcher {
    private static final int REQUEST_ATTEMPTLOCATION = 0;
    /**
     * The five permissions are checked and requested as one group, so a single missing permission
     * sends the whole group down the request path.
     */
    private static final String[] PERMISSION_ATTEMPTLOCATION = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA", "android.permission.CALL_PHONE"};

    private SplashActivityPermissionsDispatcher() {
    }

    static void attemptLocationWithCheck(SplashActivity target) {
        if(PermissionUtils.hasSelfPermissions(target, PERMISSION_ATTEMPTLOCATION)) {
            target.attemptLocation();
        } else if(PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ATTEMPTLOCATION)) {
            target.showRationaleForPermission(new SplashActivityPermissionsDispatcher.AttemptLocationPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ATTEMPTLOCATION, REQUEST_ATTEMPTLOCATION);
        }

    }

    static void onRequestPermissionsResult(SplashActivity target, int requestCode, int[] grantResults) {
        switch(requestCode) {
            case REQUEST_ATTEMPTLOCATION:
                // With a target SDK below 23 the grant results are not used; the permissions
                // actually held are checked again instead.
                if(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_ATTEMPTLOCATION)) {
                    target.showDeniedForPermission();
                } else if(PermissionUtils.verifyPermissions(grantResults)) {
                    target.attemptLocation();
                } else if(!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ATTEMPTLOCATION)) {
                    target.showNeverAskForPermission();
                } else {
                    target.showDeniedForPermission();
                }
            default:
        }
    }

    private static final class AttemptLocationPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending dialog callback does not keep a finished activity alive;
         * proceed and cancel do nothing once it has been collected.
         */
        private final WeakReference<SplashActivity> weakTarget;

        private AttemptLocationPermissionRequest(SplashActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            SplashActivity target = this.weakTarget.get();
            if(target != null) {
                // Uses the same request code so the answer arrives in the REQUEST_ATTEMPTLOCATION
                // case of onRequestPermissionsResult.
                ActivityCompat.requestPermissions(target, SplashActivityPermissionsDispatcher.PERMISSION_ATTEMPTLOCATION, REQUEST_ATTEMPTLOCATION);
            }

        }

        @Override
        public void cancel() {
            SplashActivity target = this.weakTarget.get();
            if(target != null) {
                target.showDeniedForPermission();
            }

        }
    }
}
