/*
 * Wires ConfirmTransferToOtherBankDialog's fields and buttons to the views in its window, and
 * releases them in unbind. Field lookups come first, then the four buttons get debounced click
 * listeners, with both cancel buttons going to onCancel. Button references are kept only for
 * unbind, which may run once.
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

public class ConfirmTransferToOtherBankDialog_ViewBinding implements Unbinder
{
    /**
     * Non-null while bound; unbind clears it and uses that to reject a second call.
     */
    private ConfirmTransferToOtherBankDialog target;

    private View cancel1BtnView;
    private View cancel2BtnView;
    private View confirm1BtnView;
    private View confirm2BtnView;

    public ConfirmTransferToOtherBankDialog_ViewBinding(ConfirmTransferToOtherBankDialog target)
    {
        // Searches the window's decor view, so setContentView must have run before this binding is
        // created.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmTransferToOtherBankDialog_ViewBinding(final ConfirmTransferToOtherBankDialog target, View source)
    {
        this.target = target;

        // Lookups throw when an id is missing from source or the view has another class; the
        // quoted text names the field in that message.
        target.mConfirmView = Utils.findRequiredViewAsType(source, R.id.confirm_transfer_to_other_bank_view,
                "field 'mConfirmView'", RelativeLayout.class);
        target.mPinView = Utils.findRequiredViewAsType(source, R.id.confirm__transfer_to_other_bank_pin_view,
                "field 'mPinView'", RelativeLayout.class);
        target.mMethodTxt = Utils.findRequiredViewAsType(source, R.id.confirm_transfer_to_other_bank_method,
                "field 'mMethodTxt'", TextView.class);
        target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.confirm_confirm_transfer_to_other_bank_name,
                "field 'mNameTxt'", TextView.class);
        target.mAccountTxt = Utils.findRequiredViewAsType(source, R.id.confirm_confirm_transfer_to_other_bank_account,
                "field 'mAccountTxt'", TextView.class);
        target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.confirm_confirm_transfer_to_other_bank_amount,
                "field 'mAmountTxt'", TextView.class);
        target.mPincodeInput = Utils.findRequiredViewAsType(source, R.id.confirm_transfer_to_other_bank_pin_input,
                "field 'mPincodeInput'", TextInputLayout.class);
        target.mPincodeTxt = Utils.findRequiredViewAsType(source, R.id.confirm_transfer_to_other_bank_pin_txt,
                "field 'mPincodeTxt'", EditText.class);

        View view;
        // Cancel button of the summary panel. Its id has a doubled underscore while the PIN
        // panel's cancel id does not, so each id must match the layout exactly.
        view = Utils.findRequiredView(source, R.id.confirm__transfer_to_other_bank_cancel1_btn,
                "method 'onCancel'");
        cancel1BtnView = view;
        // The debouncing listener ignores a repeat click until it re-enables itself on the next
        // main-thread pass, so a double tap does not call the handler twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_transfer_to_other_bank_cancel2_btn,
                "method 'onCancel'");
        cancel2BtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onCancel();
            }
        });
        // Summary-panel confirm, whose handler only switches to the PIN panel.
        view = Utils.findRequiredView(source, R.id.confirm__transfer_to_other_bank_confirm1_btn,
                "method 'onConfirm1'");
        confirm1BtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onConfirm1();
            }
        });
        // PIN-panel confirm, whose handler validates the PIN.
        view = Utils.findRequiredView(source, R.id.confirm_transfer_to_other_bank_confirm2_btn,
                "method 'onConfirm2'");
        confirm2BtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onConfirm2();
            }
        });
    }

    /**
     * Throws if already unbound. Otherwise it clears target first, nulls each bound field on the
     * dialog and detaches every button listener, dropping the references those listeners held to
     * the dialog.
     */
    @Override
    public void unbind()
    {
        ConfirmTransferToOtherBankDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConfirmView = null;
        target.mPinView = null;
        target.mMethodTxt = null;
        target.mNameTxt = null;
        target.mAccountTxt = null;
        target.mAmountTxt = null;
        target.mPincodeInput = null;
        target.mPincodeTxt = null;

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
