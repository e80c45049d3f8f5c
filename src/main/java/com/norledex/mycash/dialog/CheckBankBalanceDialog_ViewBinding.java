/*
 * Fills CheckBankBalanceDialog's eleven view fields from its layout, wires its three buttons to
 * onCancel and onConfirm1, and undoes all of this on unbind. It runs inside ButterKnife.bind,
 * which the dialog calls after setContentView, and every field it sets stays null until then. Two
 * buttons share onCancel, but each gets its own listener and its own field so that unbind can
 * detach it.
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

public class CheckBankBalanceDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check against a second unbind tests for this state.
     */
    private CheckBankBalanceDialog target;

    /**
     * Kept only so that unbind can remove the listeners installed on these buttons.
     */
    private View cancel1BtnView;
    private View cancel2BtnView;
    private View confirm1BtnView;

    public CheckBankBalanceDialog_ViewBinding(CheckBankBalanceDialog target) {
        // Binds against the dialog's decor view, which holds the content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public CheckBankBalanceDialog_ViewBinding(final CheckBankBalanceDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException, naming the field, if the id is missing or the
        // view is not of the given class. A layout mismatch therefore fails as soon as the dialog
        // is built.
        target.mPinView = Utils.findRequiredViewAsType(source, R.id.check_bank_balance_pin_view, "field 'mPinView'", RelativeLayout.class);
        target.mResultView = Utils.findRequiredViewAsType(source, R.id.check_bank_balance_result_view, "field 'mResultView'", RelativeLayout.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.check_bank_balance_result_loading_view, "field 'mLoadingView'", RelativeLayout.class);
        target.mErrorView = Utils.findRequiredViewAsType(source, R.id.check_bank_balance_result_error_view, "field 'mErrorView'", RelativeLayout.class);
        target.mErrorMessageTxt = Utils.findRequiredViewAsType(source, R.id.check_bank_balance_error_txt, "field 'mErrorMessageTxt'", TextView.class);
        target.mSuccessView = Utils.findRequiredViewAsType(source, R.id.check_bank_balance_result_success_view, "field 'mSuccessView'", RelativeLayout.class);
        target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.dashboard_balance_amount_txt, "field 'mAmountTxt'", TextView.class);
        target.mDecimalTxt = Utils.findRequiredViewAsType(source, R.id.dashboard_balance_decimal_txt, "field 'mDecimalTxt'", TextView.class);
        target.mCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.dashboard_balance_currency_txt, "field 'mCurrencyTxt'", TextView.class);
        target.mPincodeInput = Utils.findRequiredViewAsType(source, R.id.check_bank_balance_pin_input, "field 'mPincodeInput'", TextInputLayout.class);
        target.mPincodeTxt = Utils.findRequiredViewAsType(source, R.id.check_bank_balance_pin_txt, "field 'mPincodeTxt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.check_bank_balance_cancel1_btn, "method 'onCancel'");
        cancel1BtnView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
        // Same handler as above, with a separate view and listener.
        view = Utils.findRequiredView(source, R.id.check_bank_balance_cancel2_btn, "method 'onCancel'");
        cancel2BtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.check_bank_balance_confirm1_btn, "method 'onConfirm1'");
        confirm1BtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirm1();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local so that the fields can still be cleared through it after the member
        // is nulled.
        CheckBankBalanceDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the dialog's view references lets the views be reclaimed even while the dialog
        // object is still reachable.
        target.mPinView = null;
        target.mResultView = null;
        target.mLoadingView = null;
        target.mErrorView = null;
        target.mErrorMessageTxt = null;
        target.mSuccessView = null;
        target.mAmountTxt = null;
        target.mDecimalTxt = null;
        target.mCurrencyTxt = null;
        target.mPincodeInput = null;
        target.mPincodeTxt = null;

        // Removing the listeners stops a late click from reaching the dialog after unbind.
        cancel1BtnView.setOnClickListener(null);
        cancel1BtnView = null;
        cancel2BtnView.setOnClickListener(null);
        cancel2BtnView = null;
        confirm1BtnView.setOnClickListener(null);
        confirm1BtnView = null;
    }
}
