/*
 * Asks for a PIN, requests the bank balance with it, and shows either the balance or an error
 * inside the same dialog. Confirm checks the PIN locally, slides the PIN panel out for the result
 * panel, and starts CallCheckBankBalance with this dialog as the callback. One of the three
 * callback methods then replaces the loading panel with the formatted balance or with a message. A
 * PIN mismatch and any other failure get different messages. Back and outside touches do not close
 * the dialog; the cancel buttons do.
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
import com.norledex.mycash.retrofit.amalbank.checkbankbalance.model.CheckBankBalanceResponse;
import com.norledex.mycash.retrofit.amalbank.checkbankbalance.network.CallCheckBankBalance;
import com.norledex.mycash.util.Constants;
import com.norledex.mycash.util.KeyboardUtil;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.textfield.TextInputLayout;

import org.joda.money.BigMoney;

import java.math.BigDecimal;

public class CheckBankBalanceDialog extends Dialog implements CallCheckBankBalance.CheckBankBalanceCallback {

    @BindView(R.id.check_bank_balance_pin_view)
    RelativeLayout mPinView;
    @BindView(R.id.check_bank_balance_result_view)
    RelativeLayout mResultView;
    @BindView(R.id.check_bank_balance_result_loading_view)
    RelativeLayout mLoadingView;
    @BindView(R.id.check_bank_balance_result_error_view)
    RelativeLayout mErrorView;
    @BindView(R.id.check_bank_balance_error_txt)
    TextView mErrorMessageTxt;
    @BindView(R.id.check_bank_balance_result_success_view)
    RelativeLayout mSuccessView;
    @BindView(R.id.dashboard_balance_amount_txt)
    TextView mAmountTxt;
    @BindView(R.id.dashboard_balance_decimal_txt)
    TextView mDecimalTxt;
    @BindView(R.id.dashboard_balance_currency_txt)
    TextView mCurrencyTxt;
    @BindView(R.id.check_bank_balance_pin_input)
    TextInputLayout mPincodeInput;
    @BindView(R.id.check_bank_balance_pin_txt)
    EditText mPincodeTxt;

    private Context mContext;
    private String mBankAccountNumber;
    private String mPincode;

    public CheckBankBalanceDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bank_balance);
        setCancelable(false);
        ButterKnife.bind(this);

        mContext = context;
    }

    /**
     * Both cancel buttons use this method. The keyboard is hidden first, while the dialog's
     * focused view can still be read.
     */
    @OnClick({R.id.check_bank_balance_cancel1_btn, R.id.check_bank_balance_cancel2_btn})
    void onCancel() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        dismiss();
    }

    @OnClick(R.id.check_bank_balance_confirm1_btn)
    void onConfirm1() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        mPincode = mPincodeTxt.getText().toString();

        // An empty PIN, or one whose length differs from Constants.PIN_LENGTH, sets an error on
        // the input and keeps the PIN panel up. No request is made.
        if (mPincode.isEmpty()) {
            mPincodeInput.setError(mContext.getString(R.string.please_enter_pincode));
        } else if (mPincode.length() != Constants.PIN_LENGTH) {
            mPincodeInput.setError(mContext.getString(R.string.incorrect_length));
        } else {
            showResultView();
            CallCheckBankBalance.call(getContext(), mPincode, this);
        }
    }

    @Override
    public void onCheckBankBalanceSuccessful(CheckBankBalanceResponse bankBalance) {
        showBalance(bankBalance);
    }

    @Override
    public void onPinMismatch() {
        showError(true);
    }

    @Override
    public void onCheckBankBalanceFailed() {
        showError(false);
    }

    /**
     * Splits the amount into a whole part, a currency code and a two-digit fraction, each shown in
     * its own text view. For example, 1234.56 gives "1234" and ".56", and 10.05 gives "10" and
     * ".05" through the %02d padding. intValue drops digits past the second decimal instead of
     * rounding, so 1.999 shows ".99".
     */
    private void showBalance(CheckBankBalanceResponse bankBalance) {
        try {
            BigMoney balance = bankBalance.getBalance();
            mAmountTxt.setText(String.valueOf(balance.getAmount().intValue()));
            mCurrencyTxt.setText(balance.getCurrencyUnit().getCurrencyCode());
            // Fractional part as two digits, computed exactly to avoid floating-point truncation
            String decimal = String.format("%02d", balance.getAmount().remainder(BigDecimal.ONE).movePointRight(2).intValue());
            mDecimalTxt.setText("." + decimal);

            // The loading panel is swapped for the balance only when every step above succeeded.
            // Any exception skips these lines and goes to the error path.
            mLoadingView.setVisibility(View.GONE);
            mSuccessView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // A balance that can't be shown is reported as a loading error.
            showError(false);
        }
    }

    /**
     * true selects the PIN-mismatch message and false the generic loading error. In both cases the
     * loading panel is replaced by the error panel.
     */
    private void showError(boolean isPincodeMismatch) {
        mLoadingView.setVisibility(View.GONE);

        if (isPincodeMismatch) {
            mErrorMessageTxt.setText(R.string.pincode_does_not_match);
        } else {
            mErrorMessageTxt.setText(R.string.error_loading_balance);
        }

        mErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * Runs two 500 ms slides at once. The PIN panel leaves to the left and becomes GONE only when
     * its slide ends. The result panel becomes VISIBLE as its slide starts, so it is seen moving
     * in from the right.
     */
    private void showResultView() {
        YoYo.with(Techniques.SlideOutLeft).duration(500).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                mPinView.setVisibility(View.GONE);
            }
        }).playOn(mPinView);

        YoYo.with(Techniques.SlideInRight).duration(500).onStart(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                mResultView.setVisibility(View.VISIBLE);
            }
        }).playOn(mResultView);
    }
}
