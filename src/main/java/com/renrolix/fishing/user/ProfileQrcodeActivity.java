/*
 * Shows a QR code that encodes the login user's id. A background thread renders an 800x800 code
 * with the app logo into a new jpg file. The UI thread then decodes that file into the image view.
 * The file goes into the app's external files dir when storage is mounted and that dir exists,
 * otherwise into internal files.
 */
package com.renrolix.fishing.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import butterknife.BindView;

import com.renrolix.bone.ui.BaseActivity;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.utils.QRCodeUtil;

import java.io.File;

/**
 * 我的二维码
 */
public class ProfileQrcodeActivity extends BaseActivity {
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;

    User mUser;

    public static Intent createIntent() {
        return new Intents.Builder("USER.PROFILE_QRCODE").toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.profile_qrcode;
    }

    @Override
    protected boolean isDarkStatusIcon() {
        return false;
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        mUser = AppContext.getInstance().getLoginUser();

        // A timestamp name means each opening writes a new file; nothing here deletes older ones.
        final String filePath = getFileRoot(this) + File.separator
                + "qr_" + System.currentTimeMillis() + ".jpg";

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Encoding and writing run off the UI thread; the image view is touched only
                // through runOnUiThread.
                boolean success = QRCodeUtil.createQRImage(String.valueOf(mUser.getUserId()), 800,
                        800, BitmapFactory.decodeResource(getResources(), R.mipmap.logo), filePath);

                // If creation fails, the image view stays empty and no message is shown.
                if (success) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivQrcode.setImageBitmap(BitmapFactory.decodeFile(filePath));
                        }
                    });
                }
            }
        }).start();
    }

    private String getFileRoot(Context context) {
        // getExternalFilesDir can return null even when storage is mounted, so internal storage is
        // the fallback.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File external = context.getExternalFilesDir(null);
            if (external != null) {
                return external.getAbsolutePath();
            }
        }
        return context.getFilesDir().getAbsolutePath();
    }
}
