/*
 * A title-less dialog that cannot be cancelled and asks for an account number and a PIN. The
 * constructor sets the layout before ButterKnife.bind, because binding looks views up in that
 * content. onConfirm checks the inputs in order and shows only the first error on its
 * TextInputLayout. The listener is called, and the dialog closed, only when every check passes.
 */
package com.norledex.mycash.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.listener.LinkBankListener;
import com.norledex.mycash.util.Constants;
import com.norledex.mycash.util.KeyboardUtil;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Asks for the bank account number to link and the 4-character PIN, and passes both to the
 * listener.
 */
public class LinkBankDialog extends Dialog {

    @BindView(R.id.link_bank_account_input)
    TextInputLayout mAccountInput;
    @BindView(R.id.link_bank_account_txt)
    EditText mAccountTxt;
    @BindView(R.id.link_bank_pin_input)
    TextInputLayout mPincodeInput;
    @BindView(R.id.link_bank_pin_txt)
    EditText mPincodeTxt;

    /**
     * Used only to read the error strings in onConfirm.
     */
    private Context mContext;
    private LinkBankListener mCallback;

    public LinkBankDialog(Context context, LinkBankListener callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_link_bank);
        // Back presses and outside touches do not close it; only the cancel button or a valid
        // confirm does.
        setCancelable(false);
        // Must follow setContentView; binding earlier would find none of the ids.
        ButterKnife.bind(this);

        mContext = context;
        mCallback = callback;
    }

    @OnClick(R.id.link_bank_cancel_btn)
    void onCancel() {
        // Hides the keyboard of whichever field has focus before the dialog closes.
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        dismiss();
    }

    @OnClick(R.id.link_bank_confirm_btn)
    void onConfirm() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        String account = mAccountTxt.getText().toString().trim();
        // Unlike the account, the PIN is not trimmed, so spaces count toward its length.
        String pincode = mPincodeTxt.getText().toString();

        if (account.isEmpty()) {
            mAccountInput.setError(mContext.getString(R.string.enter_bank_acc_no));
        } else if (pincode.isEmpty()) {
            mPincodeInput.setError(mContext.getString(R.string.please_enter_pincode));
        } else if (pincode.length() != Constants.PIN_LENGTH) {
            mPincodeInput.setError(mContext.getString(R.string.incorrect_length));
        } else {
            mCallback.onConfirm(account, pincode);
            dismiss();
        }
    }
}
