/*
 * Attaches debounced click listeners to DynamicCountryErrorDialog's two buttons, routing btnCancel
 * to cancel and btnOkay to onOkayClick, and removes them in unbind. No fields are bound, so only
 * the two button views are kept.
 */
package com.norledex.mycash.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

public class DynamicCountryErrorDialog_ViewBinding implements Unbinder {
    private DynamicCountryErrorDialog target;

    private View cancelBtnView;
    private View okayBtnView;

    public DynamicCountryErrorDialog_ViewBinding(DynamicCountryErrorDialog target) {
        // Searches the window's decor view, which holds the layout only after the dialog's
        // onCreate has run setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public DynamicCountryErrorDialog_ViewBinding(final DynamicCountryErrorDialog target, View source) {
        this.target = target;

        View view;
        // Throws if btnCancel is not in source; the quoted text names the target method in that
        // error.
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancel'");
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOkay, "method 'onOkayClick'");
        okayBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onOkayClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Because target is cleared here, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        okayBtnView.setOnClickListener(null);
        okayBtnView = null;
    }
}
