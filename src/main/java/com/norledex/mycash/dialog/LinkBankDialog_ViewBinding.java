/*
 * Binds a LinkBankDialog to its layout. The two-argument constructor stores two TextInputLayouts
 * and two EditTexts on the dialog, then sets listeners that call onCancel and onConfirm. unbind
 * nulls those fields and detaches the listeners. It works only once, because the target is cleared
 * first and checked on entry.
 */
package com.norledex.mycash.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fills the dialog's four input fields and wires its two buttons; unbind clears all of them.
 */
public class LinkBankDialog_ViewBinding implements Unbinder {
    private LinkBankDialog target;

    /**
     * The buttons are kept only so unbind can remove the listeners it set.
     */
    private View cancelBtnView;
    private View confirmBtnView;

    public LinkBankDialog_ViewBinding(LinkBankDialog target) {
        // Uses the window's decor view as the root, so the dialog's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public LinkBankDialog_ViewBinding(final LinkBankDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.mAccountInput = Utils.findRequiredViewAsType(source, R.id.link_bank_account_input, "field 'mAccountInput'", TextInputLayout.class);
        target.mAccountTxt = Utils.findRequiredViewAsType(source, R.id.link_bank_account_txt, "field 'mAccountTxt'", EditText.class);
        target.mPincodeInput = Utils.findRequiredViewAsType(source, R.id.link_bank_pin_input, "field 'mPincodeInput'", TextInputLayout.class);
        target.mPincodeTxt = Utils.findRequiredViewAsType(source, R.id.link_bank_pin_txt, "field 'mPincodeTxt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.link_bank_cancel_btn, "method 'onCancel'");
        cancelBtnView = view;
        // The debouncing listener ignores a click that follows too quickly after one already
        // handled, so a quick double tap does not run onCancel twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the dialog's package-private handler directly, which works only because
                // this class is in the dialog's package.
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.link_bank_confirm_btn, "method 'onConfirm'");
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onConfirm does its own validation, so a click with empty fields only shows
                // errors.
                target.onConfirm();
            }
        });
    }

    @Override
    public void unbind() {
        LinkBankDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second unbind throws instead of working on a
        // released dialog.
        this.target = null;

        target.mAccountInput = null;
        target.mAccountTxt = null;
        target.mPincodeInput = null;
        target.mPincodeTxt = null;

        // Detaching the listeners drops the buttons' references to the dialog.
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
