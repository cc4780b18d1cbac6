/*
 * Shows a web page inside the app. The launching intent carries a BrowserParam: its title becomes
 * the screen title and its URL is loaded into the WebView. A progress view appears when each page
 * starts; when the page finishes it is hidden and the WebView is shown. JavaScript and zoom are
 * switched off before loading, and the WebView is destroyed along with the activity.
 */
package com.renrolix.fishing.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.renrolix.bone.ui.BaseActivity;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.Intents;
import com.orhanobut.logger.Logger;

/**
 * 浏览器
 */
public class BrowserActivity extends BaseActivity {

    @BindView(R.id.pb_loading)
    View pbLoading;
    @BindView(R.id.wv_browser)
    WebView wvBrowser;

    /**
     * Builds the launch intent through Intents.Builder with the BROWSER key and attaches the
     * param, which afterContentView reads back under Intents.EXTRA_BROWSER.
     */
    public static Intent createIntent(BrowserParam param) {
        return new Intents.Builder("BROWSER").
                browser(param).
                toIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.browser;
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        // Precondition: the launching intent must carry a BrowserParam, because its title and URL
        // are used right away.
        BrowserParam mBrowserParam = (BrowserParam) getSerializableExtra(Intents.EXTRA_BROWSER);
        setTitle(mBrowserParam.getTitle());
        // The client is set before loadUrl, so the start and finish callbacks of the first page
        // already switch the progress view.
        wvBrowser.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pbLoading.setVisibility(View.GONE);
                wvBrowser.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pbLoading.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning the base result keeps link navigation inside this WebView instead of
                // handing it to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // Below Jelly Bean the background is fully transparent; from Jelly Bean on, black with an
        // alpha of 1 out of 255 is set instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            wvBrowser.setBackgroundColor(Color.TRANSPARENT);
        } else {
            wvBrowser.setBackgroundColor(Color.argb(1, 0, 0, 0));
        }
        wvBrowser.getSettings().setJavaScriptEnabled(false);//禁用js脚本
        wvBrowser.getSettings().setDefaultTextEncodingName("UTF-8");//设置文字编码
        wvBrowser.getSettings().setBuiltInZoomControls(false);//禁用缩放控件
        wvBrowser.getSettings().setSupportZoom(false);//禁用缩放
        // Any exception from loadUrl is only logged, and the progress view is left as it was.
        try {
            wvBrowser.loadUrl(mBrowserParam.getUrl());
        } catch (Exception e) {
            Logger.e(e, TAG);
        }
    }

    @Override
    protected void onDestroy() {
        // Hides the views and destroys the WebView before the base class teardown runs.
        pbLoading.setVisibility(View.GONE);
        wvBrowser.setVisibility(View.GONE);
        wvBrowser.destroy();
        super.onDestroy();
    }
}
