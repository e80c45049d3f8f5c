/*
 * Connects ConfirmSendRemittanceDialog's annotated fields and click handlers to views in its
 * window, and undoes that in unbind. The constructor looks up each field's view and the four
 * buttons in the source view. It keeps the button references so unbind can remove their listeners.
 * Both cancel buttons route to onCancel, while each confirm button has its own handler. A binding
 * can be unbound once; a second unbind throws.
 */
package com.norledex.mycash.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;
import com.google.android.material.textfield.TextInputLayout;

public class ConfirmSendRemittanceDialog_ViewBinding implements Unbinder
{
    /**
     * The dialog whose fields are filled in; unbind sets it to null, which is how a repeat unbind
     * is detected.
     */
    private ConfirmSendRemittanceDialog target;

    /**
     * Button views kept only so unbind can detach their listeners.
     */
    private View cancel1BtnView;
    private View cancel2BtnView;
    private View confirm1BtnView;
    private View confirm2BtnView;

    public ConfirmSendRemittanceDialog_ViewBinding(ConfirmSendRemittanceDialog target)
    {
        // Uses the window's decor view as the search root, so the dialog's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmSendRemittanceDialog_ViewBinding(final ConfirmSendRemittanceDialog target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the requested
        // class; the quoted text names the field in that error.
        target.mConfirmView = Utils.findRequiredViewAsType(source, R.id.confirm_send_remittance_confirm_view,
                "field 'mConfirmView'", LinearLayout.class);
        target.mPinView = Utils.findRequiredViewAsType(source, R.id.confirm_send_remittance_pin_view,
                "field 'mPinView'", RelativeLayout.class);
        target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.confirm_send_remittance_name,
                "field 'mNameTxt'", TextView.class);
        target.mCustomerKeyTxt = Utils.findRequiredViewAsType(source, R.id.confirm_send_remittance_customer_key,
                "field 'mCustomerKeyTxt'", TextView.class);
        target.mPhoneTxt = Utils.findRequiredViewAsType(source, R.id.confirm_send_remittance_phone,
                "field 'mPhoneTxt'", TextView.class);
        target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.confirm_send_remittance_amount,
                "field 'mAmountTxt'", TextView.class);
        target.mCommissionTxt = Utils.findRequiredViewAsType(source, R.id.confirm_send_remittance_commission,
                "field 'mCommissionTxt'", TextView.class);
        target.mBeneficiaryMobile = Utils.findRequiredViewAsType(source, R.id.confirm_send_remittance_beneficiary_mobile,
                "field 'mBeneficiaryMobile'", TextView.class);
        target.mRemitterKey = Utils.findRequiredViewAsType(source, R.id.confirm_send_remitter_key,
                "field 'mRemitterKey'", TextView.class);
        target.mRemitterMobile = Utils.findRequiredViewAsType(source, R.id.confirm_send_remittance_remitter_mobile,
                "field 'mRemitterMobile'", TextView.class);
        target.mPincodeInput = Utils.findRequiredViewAsType(source, R.id.confirm_send_remittance_pin_input,
                "field 'mPincodeInput'", TextInputLayout.class);
        target.mPincodeTxt = Utils.findRequiredViewAsType(source, R.id.confirm_send_remittance_pin_txt,
                "field 'mPincodeTxt'", EditText.class);

        // One local is reused for each button, and each button is also stored in its own field so
        // unbind can reach it later.
        View view;
        view = Utils.findRequiredView(source, R.id.confirm_send_remittance_cancel1_btn,
                "method 'onCancel'");
        cancel1BtnView = view;
        // DebouncingOnClickListener drops a further click that arrives before it re-enables clicks
        // on the next main-thread pass, so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onCancel();
            }
        });
        // Second cancel button, with the same onCancel target as the first.
        view = Utils.findRequiredView(source, R.id.confirm_send_remittance_cancel2_btn,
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
        view = Utils.findRequiredView(source, R.id.confirm_send_remittance_confirm1_btn,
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
        // PIN-step confirm, routed to onConfirm2, which does the PIN validation.
        view = Utils.findRequiredView(source, R.id.confirm_send_remittance_confirm2_btn,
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
     * Copies target to a local and clears the field first, so a second call throws. It then nulls
     * every bound field and removes every button listener, so the listeners no longer hold the
     * dialog and the dialog no longer holds its views through this binding.
     */
    @Override
    public void unbind()
    {
        ConfirmSendRemittanceDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConfirmView = null;
        target.mPinView = null;
        target.mNameTxt = null;
        target.mCustomerKeyTxt = null;
        target.mPhoneTxt = null;
        target.mAmountTxt = null;
        target.mCommissionTxt = null;
        target.mBeneficiaryMobile = null;
        target.mRemitterKey = null;
        target.mRemitterMobile = null;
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
