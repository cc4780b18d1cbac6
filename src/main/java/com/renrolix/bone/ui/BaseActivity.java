/*
 * onCreate sets the order in which subclasses hook in: register with AppManager,
 * beforeContentView, inflate getLayoutId, bind views, set up the toolbar if the layout has one,
 * set the status icons, then initContent and afterContentView. onDestroy undoes the dialog, the
 * binding and the registration. Titles set through setTitle land in the toolbar's toolbar_title
 * view via onTitleChanged. Request errors end in handleNetworkError, which passes ApiException to
 * handleApiError and maps any other throwable to a string resource shown as a toast.
 */
package com.renrolix.bone.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONException;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.renrolix.bone.BaseApplication;
import com.renrolix.bone.R;
import com.renrolix.bone.network.ApiException;
import com.renrolix.bone.utils.AppManager;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.user.LoginActivity;

import java.io.IOException;
import java.io.Serializable;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import retrofit2.adapter.rxjava.HttpException;

/**
 * Base of all screens: layout and binding, the toolbar with its centred title, the options menu,
 * the progress dialog and the handling of request errors.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected String TAG = getClass().getSimpleName();
    protected TextView mToolbarTitle;
    private Toolbar mToolbar;
    private Unbinder mUnbinder;
    private MaterialDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy; finishAllActivityExcept in handleApiError
        // works on this registry.
        AppManager.getAppManager().addActivity(this);
        // Runs before setContentView, so window features requested there still take effect.
        beforeContentView();
        setContentView(getLayoutId());
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        mUnbinder = ButterKnife.bind(this);
        mToolbar = findViewById(R.id.toolbar);
        // The toolbar is optional. Without R.id.toolbar, no action bar is set and mToolbarTitle
        // stays null, which onTitleChanged and changeTheme both allow for.
        if (mToolbar != null) {
            mToolbarTitle = mToolbar.findViewById(R.id.toolbar_title);
            setSupportActionBar(mToolbar);
            // The title shows in mToolbarTitle only.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // With the default true, the up arrow shows, and onOptionsItemSelected turns a tap on
            // it into finish.
            showHomeAsUp(isShowHomeAsUp());
        }
        setDarkStatusIcon(isDarkStatusIcon());
        initContent(savedInstanceState);
        // Runs last, so subclasses see bound views and anything initContent added; ChatActivity
        // reads its extras and sets its title here.
        afterContentView(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected void beforeContentView() {
    }

    /**
     * Runs between the toolbar setup and afterContentView (SingleFragmentActivity adds its
     * fragment here).
     */
    void initContent(Bundle savedInstanceState) {
    }

    protected void afterContentView(Bundle savedInstanceState) {
    }

    /**
     * Subclasses return false to hide the up arrow.
     */
    protected boolean isShowHomeAsUp() {
        return true;
    }

    protected boolean isDarkStatusIcon() {
        return false;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // setTitle ends here; the text goes to the centred toolbar_title view when the layout has
        // a toolbar.
        if (mToolbarTitle != null) {
            mToolbarTitle.setText(title);
        }
    }

    protected void showHomeAsUp(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(show);
        }
    }

    /**
     * Dark status-bar icons suit a light bar (API 23+).
     */
    protected void setDarkStatusIcon(boolean dark) {
        // The light-status-bar flag exists from API 23. Only that bit is set or cleared, and the
        // other system UI flags are kept.
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    protected void setStatusBarColor(@ColorRes int colorRes) {
        // Window.setStatusBarColor exists from API 21; older devices keep the theme's colour.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
        }
    }

    /**
     * Colours of the toolbar, status bar and title, and whether the line under the toolbar shows.
     */
    protected void changeTheme(int dividerVisibility, @ColorRes int barColorRes, @ColorRes int titleColorRes) {
        // The one colour is used for both the status bar and the toolbar background.
        setStatusBarColor(barColorRes);
        if (mToolbar != null) {
            mToolbar.setBackgroundColor(ContextCompat.getColor(this, barColorRes));
        }
        if (mToolbarTitle != null) {
            mToolbarTitle.setTextColor(ContextCompat.getColor(this, titleColorRes));
        }
        // The divider is optional in the layout; when it is missing, dividerVisibility is ignored.
        View divider = findViewById(R.id.toolbar_divider);
        if (divider != null) {
            divider.setVisibility(dividerVisibility);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Subclass items are added before super, and super's result decides whether the menu is
        // shown.
        addMenuItem(menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Subclasses add their items here; the first has the id Menu.FIRST.
     */
    protected void addMenuItem(Menu menu) {
    }

    protected boolean onFirstMenuSelected(MenuItem item) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen instead of navigating to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == Menu.FIRST) {
            return onFirstMenuSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    protected void goActivity(Intent intent) {
        startActivity(intent);
    }

    protected Serializable getSerializableExtra(String key) {
        return getIntent().getSerializableExtra(key);
    }

    protected String getStringExtra(String key) {
        return getIntent().getStringExtra(key);
    }

    protected long getLongExtra(String key) {
        // Returns 0 when the extra is missing.
        return getIntent().getLongExtra(key, 0);
    }

    protected void loadImg(ImageView iv, String url, @DrawableRes int placeholder, @DrawableRes int error) {
        Glide.with(this).load(url).placeholder(placeholder).error(error).dontAnimate().into(iv);
    }

    public void showProgress(@StringRes int messageRes) {
        showProgress(getString(messageRes));
    }

    /**
     * One modal dialog, reused: when it is already showing only its text changes.
     */
    public void showProgress(String message) {
        // The dialog is built on first use as an indeterminate spinner. cancelable(false) keeps
        // back and outside taps from closing it, so only hiddenProgress dismisses it.
        if (mProgressDialog == null) {
            mProgressDialog = new MaterialDialog.Builder(this).content(message).progress(true, 0)
                    .cancelable(false).build();
        } else {
            mProgressDialog.setContent(message);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hiddenProgress() {
        // Does nothing when the dialog was never built or is already hidden, so onDestroy can call
        // it unconditionally.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Shows the server's message; an expired login also logs out and opens the login screen.
     */
    protected void handleApiError(ApiException e) {
        // The server's message is shown for every API error, including an expired login.
        BaseApplication.showToast(e.getMessage());
        if (e.isUnauthorized()) {
            AppContext.getInstance().accountLogout();
            // The login screen is started before the others are finished, so the task is never
            // left without an activity; the exception for LoginActivity keeps the new screen
            // alive.
            startActivity(LoginActivity.createIntent());
            AppManager.getAppManager().finishAllActivityExcept(LoginActivity.class);
        }
    }

    /**
     * Error action of a request, on the main thread: API errors go to handleApiError, the others
     * show a message chosen by their type.
     */
    public void handleNetworkError(Throwable e) {
        if (e instanceof ApiException) {
            handleApiError((ApiException) e);
            return;
        }
        // Only errors that are not API errors are logged.
        Logger.e(e, TAG);
        int msg;
        // Connectivity is checked first, so while offline every error shows network_unavailable; a
        // SocketTimeoutException while offline, for example, gives that message and not
        // socket_timeout_exception.
        if (!isNetworkAvailable()) {
            msg = R.string.network_unavailable;
        } else if (e instanceof SocketTimeoutException) {
            msg = R.string.socket_timeout_exception;
        } else if (e instanceof UnknownHostException) {
            msg = R.string.unknown_host_exception;
        } else if (e instanceof ConnectException || e instanceof HttpException) {
            msg = R.string.network_exception;
        } else if (e instanceof JSONException) {
            msg = R.string.json_exception;
        } else if (e instanceof IOException) {
            msg = R.string.io_exception;
        } else if (e instanceof NullPointerException) {
            msg = R.string.null_point_exception;
        } else if (e instanceof ClassCastException) {
            msg = R.string.class_cast_exception;
        } else {
            msg = R.string.unknown_exception;
        }
        BaseApplication.showToast(getString(msg));
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, as in flight mode, counts as unavailable.
        return info != null && info.isConnected();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away, so its window is not leaked.
        hiddenProgress();
        mUnbinder.unbind();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
