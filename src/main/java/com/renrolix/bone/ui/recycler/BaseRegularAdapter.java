/*
 * A base adapter for the list inside a RecyclerViewFragment. It keeps rows in the library's
 * `source` list: replace swaps all of them and append adds more, and each call redraws the list.
 * Progress, network errors and image loading are handed to the fragment given at construction, or
 * to Glide. PagedFragment calls replace or append from its page callbacks.
 */
package com.renrolix.bone.ui.recycler;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.marshalchen.ultimaterecyclerview.quickAdapter.easyRegularAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a RecyclerViewFragment's list; progress, errors and images go through the fragment.
 */
public abstract class BaseRegularAdapter<T, VH extends BaseViewHolder> extends easyRegularAdapter<T, VH> {
    /**
     * Tag for log lines, set from the runtime subclass name.
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * Progress and error calls go to this fragment.
     */
    protected RecyclerViewFragment mFragment;

    public BaseRegularAdapter(RecyclerViewFragment fragment, List<T> list) {
        super(list);
        this.mFragment = fragment;
    }

    public BaseRegularAdapter(List<T> list) {
        super(list);
    }

    /**
     * Replaces all rows; the backing list instance stays the same.
     */
    public void replace(List<T> list) {
        // The rows are copied before the clear, so a caller can pass the adapter's own list
        // without emptying it.
        List<T> rows = new ArrayList<>(list);
        source.clear();
        source.addAll(rows);
        notifyDataSetChanged();
    }

    void append(List<T> list) {
        source.addAll(list);
        notifyDataSetChanged();
    }

    T getData(int index) {
        // RecyclerViewFragment passes an index that already has the header taken off.
        return getItem(index);
    }

    protected void showProgress(String message) {
        mFragment.showProgress(message);
    }

    protected void showProgress(@StringRes int messageRes) {
        mFragment.showProgress(messageRes);
    }

    protected void hiddenProgress() {
        mFragment.hiddenProgress();
    }

    protected void handleNetworkError(Throwable e) {
        mFragment.handleNetworkError(e);
    }

    protected void loadImg(ImageView iv, String url) {
        // The request is tied to the image view's context; dontAnimate shows the image without a
        // fade.
        Glide.with(iv.getContext()).load(url).dontAnimate().into(iv);
    }

    protected void loadImg(ImageView iv, String url, @DrawableRes int placeholder, @DrawableRes int error) {
        // The placeholder shows while the image loads, and the error drawable shows if the load
        // fails.
        Glide.with(iv.getContext()).load(url).placeholder(placeholder).error(error).dontAnimate().into(iv);
    }
}
