/*
 * Runs a two-step confirmation for a cash-in. The first panel shows the name, account and amount,
 * and its confirm button slides in a PIN panel. That panel's confirm button checks the PIN and
 * passes it to a TransactionConfirmationListener. Either cancel button only closes the dialog, and
 * the listener is not told. setCancelable(false) makes the buttons the only way out through user
 * input.
 */
package com.norledex.mycash.dialog;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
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

public class ConfirmCashInDialog extends Dialog {

    @BindView(R.id.confirm_cash_in_confirm_view)
    RelativeLayout mConfirmView;
    @BindView(R.id.confirm_cash_in_pin_view)
    RelativeLayout mPinView;
    @BindView(R.id.confirm_cash_in_method)
    TextView mMethodTxt;
    @BindView(R.id.confirm_cash_in_name)
    TextView mNameTxt;
    @BindView(R.id.confirm_cash_in_account)
    TextView mAccountTxt;
    @BindView(R.id.confirm_cash_in_amount)
    TextView mAmountTxt;
    @BindView(R.id.confirm_cash_in_pin_input)
    TextInputLayout mPincodeInput;
    @BindView(R.id.confirm_cash_in_pin_txt)
    EditText mPincodeTxt;

    private Context mContext;
    private TransactionConfirmationListener mCallback;

    public ConfirmCashInDialog(Context context,
                               String name,
                               String account,
                               String amount,
                               TransactionConfirmationListener callback) {
        super(context);
        setContentView(R.layout.dialog_confirm_cash_in);
        setCancelable(false);
        ButterKnife.bind(this);

        mContext = context;
        mCallback = callback;
        // Called after ButterKnife.bind, because the text views are null until then.
        setValues(name, account, amount);
    }

    private void setValues(String name, String account, String amount) {
        mNameTxt.setText(name);
        mAccountTxt.setText(account);
        // Appends the currency_symbol string to the amount as given, with no space. For example,
        // "50" is followed directly by the symbol. The amount is not parsed or reformatted.
        mAmountTxt.setText(String.format("%s%s", amount, mContext.getString(R.string.currency_symbol)));
    }

    @OnClick({R.id.confirm_cash_in_cancel1_btn, R.id.confirm_cash_in_cancel2_btn})
    void onCancel() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        dismiss();
    }

    /**
     * The first step validates nothing; it only swaps the panels.
     */
    @OnClick(R.id.confirm_cash_in_confirm1_btn)
    void onConfirm1() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        showPinView();
    }

    @OnClick(R.id.confirm_cash_in_confirm2_btn)
    void onConfirm2() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        String pincode = mPincodeTxt.getText().toString();

        // An empty or wrong-length PIN sets an error and leaves the PIN panel up for another try.
        if (pincode.isEmpty()) {
            mPincodeInput.setError(mContext.getString(R.string.please_enter_pincode));
        } else if (pincode.length() != Constants.PIN_LENGTH) {
            mPincodeInput.setError(mContext.getString(R.string.incorrect_length));
        } else {
            // The listener receives the PIN before dismiss, while the dialog is still showing.
            mCallback.onConfirm(pincode);
            dismiss();
        }
    }

    /**
     * Both 500 ms slides start together. The confirm panel becomes GONE only after it has slid out
     * to the left. The PIN panel becomes VISIBLE at the start of its slide in from the right, so
     * both panels are on screen midway through.
     */
    private void showPinView() {
        YoYo.with(Techniques.SlideOutLeft).duration(500).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                mConfirmView.setVisibility(View.GONE);
            }
        }).playOn(mConfirmView);

        YoYo.with(Techniques.SlideInRight).duration(500).onStart(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                mPinView.setVisibility(View.VISIBLE);
            }
        }).playOn(mPinView);
    }
}
