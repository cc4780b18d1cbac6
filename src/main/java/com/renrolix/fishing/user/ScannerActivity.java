/*
 * Shows a camera barcode scanner inside the layout's content frame. The scanner view is created
 * once the layout is set, started with this activity as result handler on resume and stopped on
 * pause. A decoded code opens a user screen or shows a toast, and then the activity finishes.
 */
package com.renrolix.fishing.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import butterknife.BindView;

import com.google.zxing.Result;
import com.renrolix.bone.ui.BaseActivity;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.Intents;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 扫一扫
 */
public class ScannerActivity extends BaseActivity implements ZXingScannerView.ResultHandler {
    @BindView(R.id.content_frame)
    ViewGroup contentFrame;
    private ZXingScannerView mScannerView;

    public static Intent createIntent() {
        return new Intents.Builder("USER.SCANNER").toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scanner;
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        // The scanner view is built in code and added to the bound frame, so contentFrame must
        // already be set when this runs.
        mScannerView = new ZXingScannerView(this);
        contentFrame.addView(mScannerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is set before the camera starts, so the first decoded result has somewhere
        // to go.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping on pause releases the camera while the activity is not in the foreground.
        mScannerView.stopCamera();
    }

    /**
     * A number is a user id (ProfileQrcodeActivity encodes the user id); anything else is shown as
     * text.
     */
    @Override
    public void handleResult(Result rawResult) {
        String text = rawResult.getText();
        if (TextUtils.isDigitsOnly(text)) {
            startActivity(UserActivity.createIntent(Long.parseLong(text)));
        } else {
            AppContext.showToast(text);
        }
        // Finishing after either branch means each launch handles a single scan.
        finish();
    }
}
