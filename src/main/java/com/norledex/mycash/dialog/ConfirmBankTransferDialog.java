/*
 * Shows a transfer method, collects a PIN, and passes the PIN or a cancellation to a
 * TransactionConfirmationListener before closing. The PIN is checked here only for presence and
 * length. An invalid entry leaves the dialog open with an error on the input.
 */
package com.norledex.mycash.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.listener.TransactionConfirmationListener;
import com.norledex.mycash.util.Constants;
import com.norledex.mycash.util.KeyboardUtil;
import com.google.android.material.textfield.TextInputLayout;

public class ConfirmBankTransferDialog extends Dialog {

    @BindView(R.id.confirm_bank_transfer_method)
    TextView mMethodTxt;
    @BindView(R.id.confirm_bank_transfer_pin_input)
    TextInputLayout mPincodeInput;
    @BindView(R.id.confirm_bank_transfer_pin_txt)
    EditText mPincodeTxt;

    private Context mContext;
    private TransactionConfirmationListener mCallback;

    public ConfirmBankTransferDialog(Context context,
                                     String method,
                                     TransactionConfirmationListener callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_bank_transfer);
        setCancelable(false);
        ButterKnife.bind(this);

        mContext = context;
        mCallback = callback;
        // Set after ButterKnife.bind, because mMethodTxt is null until binding fills it.
        mMethodTxt.setText(method);
    }

    /**
     * setCancelable(false) disables back presses, so this button is how the user cancels. It tells
     * the listener through onCancel before dismissing.
     */
    @OnClick(R.id.confirm_bank_transfer_cancel_btn)
    void onCancel() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        mCallback.onCancel();
        dismiss();
    }

    @OnClick(R.id.confirm_bank_transfer_confirm_btn)
    void onConfirm() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        String pincode = mPincodeTxt.getText().toString();

        if (pincode.isEmpty()) {
            mPincodeInput.setError(mContext.getString(R.string.please_enter_pincode));
        } else if (pincode.length() != Constants.PIN_LENGTH) {
            mPincodeInput.setError(mContext.getString(R.string.incorrect_length));
        } else {
            // The listener runs before dismiss, while the dialog is still showing, and receives
            // exactly PIN_LENGTH characters.
            mCallback.onConfirm(pincode);
            dismiss();
        }
    }
}
