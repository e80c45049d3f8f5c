/*
 * Lets the user move an amount from the mobile balance to the bank through a PIN-confirmed
 * request. Views are bound in onCreateView, and the balance is shown once the view exists. From
 * onStart, the balance is refreshed again each time a "balance-updated-intent" broadcast arrives.
 * Tapping the button runs the form validation, opens a confirmation dialog for the PIN, and then
 * calls CallBankDeposit with this fragment as the callback. The three callback methods hide the
 * progress bar and show a result message, and a successful deposit also pops the back stack.
 */
package com.norledex.mycash.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.dialog.ConfirmBankTransferDialog;
import com.norledex.mycash.listener.TransactionConfirmationListener;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.amalbank.banktransfer.BankTransferCallback;
import com.norledex.mycash.retrofit.amalbank.banktransfer.model.BankTransferResponse;
import com.norledex.mycash.retrofit.amalbank.banktransfer.network.CallBankDeposit;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.DecimalInputTextWatcher;
import com.norledex.mycash.util.KeyboardUtil;
import com.norledex.mycash.util.SimpleErrorShowCallback;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * The fragment itself is the BankTransferCallback handed to CallBankDeposit, so its three on…
 * methods receive the deposit outcome.
 */
public class BankDepositFragment extends Fragment implements BankTransferCallback {
    /**
     * FormValidator reads this annotation in validation_komensky; an empty amount fails validation
     * and the click shows the incorrect-input message.
     */
    @BindView(R.id.bank_deposit_amount_txt)
    @NotEmpty(messageId = R.string.validation_name, order = 1)
    EditText mAmountTxt;
    @BindView(R.id.bank_deposit_mfs_balance_amount)
    TextView mMfsAmountTxt;
    @BindView(R.id.bank_deposit_mfs_balance_currency)
    TextView mMfsCurrencyTxt;
    @BindView(R.id.bank_deposit_btn)
    Button mDepositBtn;
    @BindView(R.id.bank_deposit_progress_bar)
    SmoothProgressBar mProgressBar;
    /**
     * Filled from the amount field on every click before validation; the confirm callback sends
     * this value, not the field's later text.
     */
    private String mAmount;

    private LocalBroadcastManager mBroadcastManager;

    /**
     * Any exception thrown by checkBalance, for example by views that are no longer bound, is
     * printed and dropped so the broadcast cannot crash the app.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                checkBalance();
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    @BindView(R.id.send_remittance_narration_txt)
    EditText txtNarration;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bank_deposit, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The deposit button is enabled only here, and only when a balance amount is stored;
        // without one it keeps its state from the layout.
        checkBalance();
        this.mAmountTxt.addTextChangedListener(new DecimalInputTextWatcher(this.mAmountTxt, 2,getContext()));
    }

    private void checkBalance() {
        AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(getContext());
        // All three checks are needed before toPlainString; the currency unit is read without its
        // own null check.
        if (agentInfo != null && agentInfo.getBalance() != null && agentInfo.getBalance().getAmount() != null) {
            this.mMfsAmountTxt.setText(agentInfo.getBalance().getAmount().toPlainString());
            this.mMfsCurrencyTxt.setText(agentInfo.getBalance().getCurrencyUnit().getCurrencyCode());
            // Nothing in this class disables the button again, so it stays enabled once a balance
            // has been seen.
            this.mDepositBtn.setEnabled(true);
        }
    }

    @OnClick({R.id.bank_deposit_btn})
    void onClickBankDeposit() {
        // The keyboard is hidden only while the fragment is attached, because getActivity() can be
        // null after detachment.
        if (isAdded() && getActivity() != null) {
            KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());
        }
        if (BankDepositInputValidated()) {
            new ConfirmBankTransferDialog(getContext(), getString(R.string.title_bank_deposit), new TransactionConfirmationListener() {
                @Override
                public void onConfirm(String pincode) {
                    // The progress bar appears only after the PIN is confirmed; cancelling hides
                    // it even though it was never shown.
                    showProgressBar();
                    // The narration is read at the moment the PIN is confirmed, while the amount
                    // is the one captured by the validation step.
                    CallBankDeposit.call(getContext(), mAmount, pincode,txtNarration.getText().toString(), BankDepositFragment.this);
                }

                @Override
                public void onCancel() {
                    hideProgressBar();
                }
            }
            ).show();
        } else {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.incorrect_input));
        }
    }

    /**
     * Capturing the amount comes first, so mAmount is overwritten even when validation then fails.
     */
    private boolean BankDepositInputValidated() {
        this.mAmount = this.mAmountTxt.getText().toString();

        if(validation_komensky())
            return true;

        return false;
    }

    @Override
    public void onTransferSuccessful(BankTransferResponse transferResponse) {
        hideProgressBar();
        // The progress bar is hidden before the attachment check, while the message and back
        // navigation need an attached activity.
        if (isAdded() && getActivity() != null) {
            CustomSnackbar.showMessageFromFragment(getContext(), this.getString(R.string.cash_in_request_is_being_processed));
            // This repeats the attachment check and adds isFinishing so that the back stack is not
            // popped on a closing activity; the cast requires a LauncherActivity host.
            if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                ((LauncherActivity) getActivity()).onPopBackStack();
            }
        }
    }

    @Override
    public void onTransferUnsuccessful(BankTransferResponse errorResponse) {
        // Unlike the success path, the progress bar is hidden here only when the fragment is still
        // attached.
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.bank_deposit_failed));
        }
    }

    @Override
    public void onTransferFailed() {
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.bank_deposit_failed));
        }
    }

    private void showProgressBar() {
        this.mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        this.mProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getContext() != null) {
            this.mBroadcastManager = LocalBroadcastManager.getInstance(getContext());
            // Registers only when a context is attached. onStop unregisters only if this
            // assignment happened.
            this.mBroadcastManager.registerReceiver(this.mMessageReceiver, new IntentFilter("balance-updated-intent"));
            // Catches up with a balance broadcast missed while stopped.
            mMessageReceiver.onReceive(getContext(), null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.mBroadcastManager != null) {
            this.mBroadcastManager.unregisterReceiver(this.mMessageReceiver);
        }
    }

    private boolean validation_komensky() {
        // Live validation runs only around the one-off validate call and is stopped right after
        // it; the two callbacks differ only in their boolean flag.
        FormValidator.startLiveValidation(this, new SimpleErrorShowCallback(getContext(), false));

        long start = SystemClock.elapsedRealtime();
        boolean valid  = FormValidator.validate(this, new SimpleErrorShowCallback(getContext(), true));
        // elapsedRealtime is monotonic, so the logged duration is not affected by wall-clock
        // changes.
        long elapsed = SystemClock.elapsedRealtime() - start;
        Log.d(getClass().getName(), "validation finished in [ms] " + elapsed);
        FormValidator.stopLiveValidation(this);

        if (valid)
            return true;
        else {
            return false;
        }
    }
}
