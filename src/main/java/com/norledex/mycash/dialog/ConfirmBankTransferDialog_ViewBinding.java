/*
 * Fills ConfirmBankTransferDialog's method text, PIN input and PIN field from its layout, and
 * routes its cancel and confirm buttons to onCancel and onConfirm. It must be constructed after
 * setContentView. unbind reverses every step and throws if it is called again.
 */
package com.norledex.mycash.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;
import com.google.android.material.textfield.TextInputLayout;

public class ConfirmBankTransferDialog_ViewBinding implements Unbinder {
    private ConfirmBankTransferDialog target;

    private View cancelBtnView;
    private View confirmBtnView;

    public ConfirmBankTransferDialog_ViewBinding(ConfirmBankTransferDialog target) {
        // Uses the decor view so that the lookups search the whole dialog window.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmBankTransferDialog_ViewBinding(final ConfirmBankTransferDialog target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field if the id is absent or the view has a
        // different type.
        target.mMethodTxt = Utils.findRequiredViewAsType(source, R.id.confirm_bank_transfer_method, "field 'mMethodTxt'", TextView.class);
        target.mPincodeInput = Utils.findRequiredViewAsType(source, R.id.confirm_bank_transfer_pin_input, "field 'mPincodeInput'", TextInputLayout.class);
        target.mPincodeTxt = Utils.findRequiredViewAsType(source, R.id.confirm_bank_transfer_pin_txt, "field 'mPincodeTxt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.confirm_bank_transfer_cancel_btn, "method 'onCancel'");
        cancelBtnView = view;
        // Debounced, so a quick double tap cannot make onCancel notify the listener twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_bank_transfer_confirm_btn, "method 'onConfirm'");
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirm();
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmBankTransferDialog target = this.target;
        // Guards against a second unbind, which would otherwise reach the already-nulled button
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMethodTxt = null;
        target.mPincodeInput = null;
        target.mPincodeTxt = null;

        // Detaching the listeners means the buttons no longer reach the dialog.
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
