/*
 * Connects CardAddActivity's three input fields and its submit button to the views in the layout,
 * and releases them again. The submit button gets a DebouncingOnClickListener that forwards to the
 * activity's onClick. The debouncing ignores a click that follows too closely on one already
 * accepted, so a fast double tap does not submit twice.
 */
package com.renrolix.fishing.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrolix.fishing.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class CardAddActivity_ViewBinding<T extends CardAddActivity> implements Unbinder {
    protected T target;
    /**
     * Kept so that unbind can remove the listener it added.
     */
    private View submitView;

    @UiThread
    public CardAddActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.etBankname = Utils.findRequiredViewAsType(source, R.id.et_bankname, "field 'etBankname'", MaterialEditText.class);
        target.etTruename = Utils.findRequiredViewAsType(source, R.id.et_truename, "field 'etTruename'", MaterialEditText.class);
        target.etBankcard = Utils.findRequiredViewAsType(source, R.id.et_bankcard, "field 'etBankcard'", MaterialEditText.class);

        submitView = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etBankname = null;
        target.etTruename = null;
        target.etBankcard = null;

        // Clearing the listener also drops the anonymous listener's hold on the activity.
        submitView.setOnClickListener(null);
        submitView = null;

        this.target = null;
    }
}
