/*
 * Fills ConfirmCashInDialog's eight view fields from its layout and wires four buttons: two to
 * onCancel, one to onConfirm1 and one to onConfirm2. This runs inside ButterKnife.bind, and the
 * dialog can fill its text and PIN views only after that. unbind reverses every assignment and
 * listener, and throws on a second call.
 */
package com.norledex.mycash.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;
import com.google.android.material.textfield.TextInputLayout;

public class ConfirmCashInDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the binder as used up.
     */
    private ConfirmCashInDialog target;

    /**
     * Each button is kept so that unbind can remove its listener, including the two that share
     * onCancel.
     */
    private View cancel1BtnView;
    private View cancel2BtnView;
    private View confirm1BtnView;
    private View confirm2BtnView;

    public ConfirmCashInDialog_ViewBinding(ConfirmCashInDialog target) {
        // Searches the dialog's decor view, so the content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmCashInDialog_ViewBinding(final ConfirmCashInDialog target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field when the id is missing or the view is not
        // of the requested class.
        target.mConfirmView = Utils.findRequiredViewAsType(source, R.id.confirm_cash_in_confirm_view, "field 'mConfirmView'", RelativeLayout.class);
        target.mPinView = Utils.findRequiredViewAsType(source, R.id.confirm_cash_in_pin_view, "field 'mPinView'", RelativeLayout.class);
        target.mMethodTxt = Utils.findRequiredViewAsType(source, R.id.confirm_cash_in_method, "field 'mMethodTxt'", TextView.class);
        target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.confirm_cash_in_name, "field 'mNameTxt'", TextView.class);
        target.mAccountTxt = Utils.findRequiredViewAsType(source, R.id.confirm_cash_in_account, "field 'mAccountTxt'", TextView.class);
        target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.confirm_cash_in_amount, "field 'mAmountTxt'", TextView.class);
        target.mPincodeInput = Utils.findRequiredViewAsType(source, R.id.confirm_cash_in_pin_input, "field 'mPincodeInput'", TextInputLayout.class);
        target.mPincodeTxt = Utils.findRequiredViewAsType(source, R.id.confirm_cash_in_pin_txt, "field 'mPincodeTxt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.confirm_cash_in_cancel1_btn, "method 'onCancel'");
        cancel1BtnView = view;
        // The debouncing listener ignores a click that arrives before an earlier one has been
        // handled, so a double tap cannot run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_cash_in_cancel2_btn, "method 'onCancel'");
        cancel2BtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
        // This button starts the panel swap. It is debounced like the others, so a double tap
        // cannot restart the slides.
        view = Utils.findRequiredView(source, R.id.confirm_cash_in_confirm1_btn, "method 'onConfirm1'");
        confirm1BtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirm1();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_cash_in_confirm2_btn, "method 'onConfirm2'");
        confirm2BtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirm2();
            }
        });
    }

    @Override
    public void unbind() {
        // Held in a local so that its fields can still be cleared after the member is nulled.
        ConfirmCashInDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the layout be reclaimed even if the dialog object
        // lives on.
        target.mConfirmView = null;
        target.mPinView = null;
        target.mMethodTxt = null;
        target.mNameTxt = null;
        target.mAccountTxt = null;
        target.mAmountTxt = null;
        target.mPincodeInput = null;
        target.mPincodeTxt = null;

        // Removing the listeners stops a late click from reaching the dialog after unbind.
        cancel1BtnView.setOnClickListener(null);
        cancel1BtnView = null;
        cancel2BtnView.setOnClickListener(null);
        cancel2BtnView = null;
        confirm1BtnView.setOnClickListener(null);
        confirm1BtnView = null;
        confirm2BtnView.setOnClickListener(null);
        confirm2BtnView = null;
    }
}
