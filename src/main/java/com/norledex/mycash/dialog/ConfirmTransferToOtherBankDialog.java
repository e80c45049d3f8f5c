/*
 * Runs the same two-step flow for a transfer to another bank: first a summary of name, account
 * number and amount, then a PIN panel. The first confirm button slides the panels. The second
 * checks the PIN against Constants.PIN_LENGTH, and only then calls onConfirm and dismisses. Both
 * cancel buttons call onCancel and dismiss, and because the dialog is not cancelable, only these
 * buttons close it.
 */
package com.norledex.mycash.dialog;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.listener.TransactionConfirmationListener;
import com.norledex.mycash.util.Constants;
import com.norledex.mycash.util.KeyboardUtil;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.textfield.TextInputLayout;

public class ConfirmTransferToOtherBankDialog extends Dialog
{
    @BindView(R.id.confirm_transfer_to_other_bank_view)
    RelativeLayout mConfirmView;
    @BindView(R.id.confirm_transfer_to_other_bank_method)
    TextView mMethodTxt;
    @BindView(R.id.confirm_confirm_transfer_to_other_bank_name)
    TextView mNameTxt;
    @BindView(R.id.confirm_confirm_transfer_to_other_bank_account)
    TextView mAccountTxt;
    @BindView(R.id.confirm_confirm_transfer_to_other_bank_amount)
    TextView mAmountTxt;
    @BindView(R.id.confirm__transfer_to_other_bank_pin_view)
    RelativeLayout mPinView;
    @BindView(R.id.confirm_transfer_to_other_bank_pin_input)
    TextInputLayout mPincodeInput;
    @BindView(R.id.confirm_transfer_to_other_bank_pin_txt)
    EditText mPincodeTxt;

    private Context mContext;
    private TransactionConfirmationListener mCallback;

    public ConfirmTransferToOtherBankDialog(Context context, String name, String accountNumber, String amount,
                                            TransactionConfirmationListener callback)
    {
        super(context);
        // The feature request must come before setContentView, which Android requires, and bind
        // must follow it so the required views exist.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_transfer_to_other_bank);
        setCancelable(false);
        ButterKnife.bind(this);

        // The context is stored before setValues, which needs it for the currency symbol.
        mContext = context;
        mCallback = callback;

        setValues(name, accountNumber, amount);
    }

    /**
     * Name and account are shown as given. The amount gets the currency symbol appended, so "1000"
     * becomes "1000" followed by the currency_symbol string.
     */
    private void setValues(String name, String accountNumber, String amount)
    {
        mNameTxt.setText(name);
        mAccountTxt.setText(accountNumber);
        mAmountTxt.setText(String.format("%s%s", amount, mContext.getString(R.string.currency_symbol)));
    }

    /**
     * The cancel button of each panel lands here, and the listener is notified before the dialog
     * closes.
     */
    @OnClick({R.id.confirm__transfer_to_other_bank_cancel1_btn,
            R.id.confirm_transfer_to_other_bank_cancel2_btn})
    void onCancel()
    {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        mCallback.onCancel();
        dismiss();
    }

    /**
     * Moves to the PIN panel without validating or reporting anything.
     */
    @OnClick(R.id.confirm__transfer_to_other_bank_confirm1_btn)
    void onConfirm1()
    {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        showPinView();
    }

    @OnClick(R.id.confirm_transfer_to_other_bank_confirm2_btn)
    void onConfirm2()
    {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());

        String pincode = mPincodeTxt.getText().toString();

        // An empty entry and an entry of the wrong length each set an error on the TextInputLayout
        // and keep the dialog open. A PIN of exactly PIN_LENGTH characters is passed on unchanged
        // and closes the dialog.
        if (pincode.isEmpty())
            mPincodeInput.setError(mContext.getString(R.string.please_enter_pincode));
        else if (pincode.length() != Constants.PIN_LENGTH)
            mPincodeInput.setError(mContext.getString(R.string.incorrect_length));
        else
        {
            mCallback.onConfirm(pincode);
            dismiss();
        }
    }

    /**
     * Runs both 500 ms slides at once. The summary becomes GONE when its slide-out ends, freeing
     * its space, and the PIN panel becomes VISIBLE as its slide-in starts.
     */
    private void showPinView()
    {
        YoYo.with(Techniques.SlideOutLeft)
                .duration(500)
                .onEnd(new YoYo.AnimatorCallback()
                {
                    @Override
                    public void call(Animator animator)
                    {
                        mConfirmView.setVisibility(View.GONE);
                    }
                })
                .playOn(mConfirmView);

        YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .onStart(new YoYo.AnimatorCallback()
                {
                    @Override
                    public void call(Animator animator)
                    {
                        mPinView.setVisibility(View.VISIBLE);
                    }
                })
                .playOn(mPinView);
    }
}
