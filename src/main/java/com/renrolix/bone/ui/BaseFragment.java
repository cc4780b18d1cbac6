/*
 * Does for fragments what BaseActivity does for screens. onCreate passes the arguments to
 * initArgument and turns on the options menu, onCreateView inflates getContentView and binds
 * views, onViewCreated calls afterViewCreated, and onDestroyView unbinds. Progress and error calls
 * go to the host activity when it is a BaseActivity; otherwise progress calls do nothing and
 * errors become a plain toast.
 */
package com.renrolix.bone.ui;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renrolix.bone.BaseApplication;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of all fragments: arguments, layout and binding, the options menu, and the host
 * activity's progress dialog and error handling.
 */
public abstract class BaseFragment extends Fragment {
    protected String TAG = getClass().getSimpleName();
    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initArgument is skipped when there are no arguments, so subclasses get a non-null
        // Bundle.
        if (getArguments() != null) {
            initArgument(getArguments());
        }
        // Without this, the framework would not call this fragment's menu callbacks.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentView(), container, false);
        // The binding is tied to the view, because the view can be destroyed and recreated while
        // the fragment lives on; it is released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterViewCreated(view, savedInstanceState);
    }

    protected abstract int getContentView();

    protected void initArgument(Bundle args) {
    }

    protected void afterViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        addMenuItem(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    protected void addMenuItem(Menu menu) {
    }

    protected boolean onFirstMenuSelected(MenuItem item) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The host activity sees a selected item first; a Menu.FIRST item reaches this fragment
        // only when the host's handler returns false, as BaseActivity's default
        // onFirstMenuSelected does.
        if (item.getItemId() == Menu.FIRST) {
            return onFirstMenuSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    protected void loadImg(ImageView iv, String url, @DrawableRes int placeholder, @DrawableRes int error) {
        // Glide.with(this) ties the load to the fragment's lifecycle, so it stops when the
        // fragment does.
        Glide.with(this).load(url).placeholder(placeholder).error(error).dontAnimate().into(iv);
    }

    public void showProgress(String message) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress(message);
        }
    }

    public void showProgress(@StringRes int messageRes) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress(messageRes);
        }
    }

    public void hiddenProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hiddenProgress();
        }
    }

    public void handleNetworkError(Throwable e) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).handleNetworkError(e);
        } else {
            // String.valueOf turns a null message into the text "null" instead of passing null to
            // the toast.
            BaseApplication.showToast(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound views are released with the view, so they are not used after onDestroyView.
        mUnbinder.unbind();
    }
}
