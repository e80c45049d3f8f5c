/*
 * Sends money to an account at another bank in two network steps. A tap checks that the account
 * number and amount are not empty, then looks up the account. The account name and id returned by
 * the lookup are shown with the amount in a PIN confirmation dialog. Confirming calls
 * initTransfer, which sends the transfer with its own anonymous callback. Between onStart and
 * onStop, the displayed balance follows "balance-updated-intent" broadcasts.
 */
package com.norledex.mycash.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import com.norledex.mycash.dialog.ConfirmTransferToOtherBankDialog;
import com.norledex.mycash.listener.TransactionConfirmationListener;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.amalbank.banktransfer.BankTransferCallback;
import com.norledex.mycash.retrofit.amalbank.banktransfer.model.BankAccountInfoResponse;
import com.norledex.mycash.retrofit.amalbank.banktransfer.model.BankTransferResponse;
import com.norledex.mycash.retrofit.amalbank.banktransfer.network.CallTransferToOtherBank;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.DecimalInputTextWatcher;
import com.norledex.mycash.util.KeyboardUtil;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * The class implements BankTransferCallback, but initTransfer passes an anonymous callback, so the
 * fragment's own three methods are not the ones CallTransferToOtherBank.call reports to.
 */
public class BankTransferFragment extends Fragment implements BankTransferCallback {

  @BindView(R.id.bank_transfer_amount_txt)
  EditText mAmountTxt;
  @BindView(R.id.bank_transfer_mfs_balance_amount)
  TextView mMfsAmountTxt;
  @BindView(R.id.bank_transfer_mfs_balance_currency)
  TextView mMfsCurrencyTxt;
  @BindView(R.id.bank_transfer_btn)
  Button mTransferBtn;
  @BindView(R.id.bank_transfer_progress_bar)
  SmoothProgressBar mProgressBar;
  /**
   * The account number is read once, for the lookup; the transfer is sent to that number.
   */
  @BindView(R.id.bank_transfer_bank_account__txt)
  EditText txtBankAccountNo;

  private String mAmount;

  private LocalBroadcastManager mBroadcastManager;

  /**
   * Exceptions from checkBalance are printed and swallowed, so a bad balance update cannot crash
   * the broadcast delivery.
   */
  private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      try {
        checkBalance();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  };

  @BindView(R.id.send_remittance_narration_txt)
  EditText txtNarration;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_bank_transfer,  container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    checkBalance();
    // The decimal watcher is attached each time the view is created, and the balance is shown
    // before it is attached.
    mAmountTxt.addTextChangedListener(new DecimalInputTextWatcher(this.mAmountTxt, 2, getContext()));
  }

  /**
   * Unlike the deposit screen, this never changes the transfer button's enabled state, and it
   * checks only agentInfo for null.
   */
  private void checkBalance() {
    AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(getContext());
    if (agentInfo != null) {
      mMfsAmountTxt.setText(agentInfo.getBalance().getAmount().toPlainString());
      mMfsCurrencyTxt.setText(agentInfo.getBalance().getCurrencyUnit().getCurrencyCode());
    }
  }

  @OnClick({R.id.bank_transfer_btn})
  void onClickBankTransfer() {
    if (isAdded() && getActivity() != null) {
      KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());
    }
    // On invalid input the validator has already shown its snackbar, so nothing else happens here.
    if (BankTransferInputValidated()) {
      getBankAccInfo();
    }
  }


  private boolean BankTransferInputValidated() {
    // The account is checked first: with both fields empty only the account message appears. The
    // checks do not trim, so a field holding only spaces passes.
    if (txtBankAccountNo.getText().toString().isEmpty()) {
      CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.enter_bank_acc_no));
      return false;
    } else if (mAmountTxt.getText().toString().isEmpty()) {
      CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.please_insert_amount));
      return false;
    } else {
      return true;
    }
  }

  @Override
  public void onTransferSuccessful(BankTransferResponse transferResponse) {
    // The progress bar is hidden before the attachment check; the message and the back-stack pop
    // need an attached activity.
    hideProgressBar();
    if (isAdded() && getActivity() != null) {
      CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.transfer_to_other_bank_request_precessing));
      if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
        ((LauncherActivity) getActivity()).onPopBackStack();
      }
    }
  }

  @Override
  public void onTransferUnsuccessful(BankTransferResponse errorResponse) {
    // Here the progress bar is hidden even when detached, unlike onTransferFailed, which hides it
    // only while attached.
    hideProgressBar();
    if (isAdded() && getActivity() != null) {
      CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.transfer_to_other_bank_request_process_failed));
    }
  }

  @Override
  public void onTransferFailed() {
    if (isAdded() && getActivity() != null) {
      hideProgressBar();
      CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.transfer_to_other_bank_request_process_failed));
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
    // getContext() is used without the null check the deposit screen makes, so this assumes the
    // fragment is attached when started.
    this.mBroadcastManager = LocalBroadcastManager.getInstance(getContext());
    this.mBroadcastManager.registerReceiver(this.mMessageReceiver, new IntentFilter("balance-updated-intent"));
    // Catches up with a balance broadcast missed while stopped.
    mMessageReceiver.onReceive(getContext(), null);
  }

  @Override
  public void onStop() {
    super.onStop();
    // The null check covers a stop that runs before onStart has ever assigned the manager.
    if (this.mBroadcastManager != null) {
      this.mBroadcastManager.unregisterReceiver(this.mMessageReceiver);
    }
  }

  /**
   * The progress bar stays visible and the button disabled for the lookup. Both outcomes hide and
   * enable them before checking attachment, so they are reset even when the fragment is detached.
   */
  private void getBankAccInfo() {
    showProgressBar();
    mTransferBtn.setEnabled(false);
    // Captured before the call, so editing the field while the lookup runs does not change the
    // account the transfer goes to.
    final String bankAccNo = txtBankAccountNo.getText().toString();
    CallTransferToOtherBank.callToGetBankAccInfo(bankAccNo, new CallTransferToOtherBank.BankAccInfoCallback() {
      @Override
      public void onSuccess(BankAccountInfoResponse bankAccountInfoResponse) {
        hideProgressBar();
        mTransferBtn.setEnabled(true);
        if (isAdded() && getActivity() != null) {
          // The dialog shows the name and id returned by the lookup, together with the amount text
          // as it stands now; that amount and the number looked up are what is sent.
          final String amount = mAmountTxt.getText().toString();
          new ConfirmTransferToOtherBankDialog(getContext(), bankAccountInfoResponse.getBankAccountName(), bankAccountInfoResponse.getBankAccountId(), amount, new TransactionConfirmationListener() {
            @Override
            public void onConfirm(String pincode) {
              initTransfer(pincode, amount, bankAccNo);
            }

            // Nothing to undo on cancel: the lookup callback has already hidden the progress bar
            // and re-enabled the button.
            @Override
            public void onCancel() {

            }
          }).show();
        }
      }

      @Override
      public void onFailure() {
        hideProgressBar();
        mTransferBtn.setEnabled(true);
        if (isAdded() && getActivity() != null) {
          // This message is a literal string rather than a resource, so it is not translated with
          // the others.
          CustomSnackbar.showMessageFromFragment(getContext(), "Failed to get bank account info.");
        }
      }
    });
  }

  /**
   * The amount and account number are the ones the dialog confirmed; the narration is read from
   * its field when the PIN is confirmed. Results go to this anonymous callback, not the
   * fragment's own methods.
   */
  private void initTransfer(String pincode, String amount, String bankAccNo) {
    // The transfer button is not disabled for this call, unlike during the lookup.
    showProgressBar();
    CallTransferToOtherBank.call(getContext(), amount, pincode, txtNarration.getText().toString(), bankAccNo, new BankTransferCallback() {
      @Override
      public void onTransferSuccessful(BankTransferResponse transferResponse) {
        hideProgressBar();
        if (isAdded() && getActivity() != null) {
          CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.transfer_to_other_bank_request_precessing));
          if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
            ((LauncherActivity) getActivity()).onPopBackStack();
          }
        }
      }

      @Override
      public void onTransferUnsuccessful(BankTransferResponse errorResponse) {
        hideProgressBar();
        if (isAdded() && getActivity() != null) {
          CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.transfer_to_other_bank_request_process_failed));
        }
      }

      @Override
      public void onTransferFailed() {
        if (isAdded() && getActivity() != null) {
          // As in the fragment's own onTransferFailed, the progress bar is hidden only while
          // attached.
          hideProgressBar();
          CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.transfer_to_other_bank_request_process_failed));
        }
      }
    });
  }
}
