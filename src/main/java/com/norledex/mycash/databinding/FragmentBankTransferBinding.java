/*
 * Binds the bank transfer fragment layout to typed fields, so fragment code can reach its amount,
 * bank account and narration inputs, balance labels, progress bar and button without repeated
 * lookups. Both inflate overloads build the view tree from R.layout.fragment_bank_transfer and
 * pass the root to bind. bind finds each child by id, stops with the name of the first absent one,
 * and calls the private constructor only after every check passes. The fields are final and set
 * once, so inflating the layout again needs a new binding.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;
import com.google.android.material.textfield.TextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class FragmentBankTransferBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout bankTransferAmountInput;

  @NonNull
  public final EditText bankTransferAmountTxt;

  @NonNull
  public final RelativeLayout bankTransferBalanceView;

  @NonNull
  public final TextInputLayout bankTransferBankAccountInput;

  @NonNull
  public final EditText bankTransferBankAccountTxt;

  @NonNull
  public final Button bankTransferBtn;

  @NonNull
  public final TextView bankTransferMfsBalanceAmount;

  @NonNull
  public final TextView bankTransferMfsBalanceCurrency;

  @NonNull
  public final TextView bankTransferMfsBalanceSpec;

  @NonNull
  public final SmoothProgressBar bankTransferProgressBar;

  /**
   * Holds the same object as rootView, because bind takes the root itself for this field rather
   * than searching for a child, so this field can never be the one reported missing.
   */
  @NonNull
  public final RelativeLayout bankWithdrawContainer;

  @NonNull
  public final TextInputLayout sendRemittanceNarrationInput;

  @NonNull
  public final EditText sendRemittanceNarrationTxt;

  /**
   * Private so that bind is the only way in; bind calls it only after every lookup has succeeded,
   * which is why no argument is checked again here.
   */
  private FragmentBankTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout bankTransferAmountInput, @NonNull EditText bankTransferAmountTxt,
      @NonNull RelativeLayout bankTransferBalanceView,
      @NonNull TextInputLayout bankTransferBankAccountInput,
      @NonNull EditText bankTransferBankAccountTxt, @NonNull Button bankTransferBtn,
      @NonNull TextView bankTransferMfsBalanceAmount,
      @NonNull TextView bankTransferMfsBalanceCurrency,
      @NonNull TextView bankTransferMfsBalanceSpec,
      @NonNull SmoothProgressBar bankTransferProgressBar,
      @NonNull RelativeLayout bankWithdrawContainer,
      @NonNull TextInputLayout sendRemittanceNarrationInput,
      @NonNull EditText sendRemittanceNarrationTxt) {
    this.rootView = rootView;
    this.bankTransferAmountInput = bankTransferAmountInput;
    this.bankTransferAmountTxt = bankTransferAmountTxt;
    this.bankTransferBalanceView = bankTransferBalanceView;
    this.bankTransferBankAccountInput = bankTransferBankAccountInput;
    this.bankTransferBankAccountTxt = bankTransferBankAccountTxt;
    this.bankTransferBtn = bankTransferBtn;
    this.bankTransferMfsBalanceAmount = bankTransferMfsBalanceAmount;
    this.bankTransferMfsBalanceCurrency = bankTransferMfsBalanceCurrency;
    this.bankTransferMfsBalanceSpec = bankTransferMfsBalanceSpec;
    this.bankTransferProgressBar = bankTransferProgressBar;
    this.bankWithdrawContainer = bankWithdrawContainer;
    this.sendRemittanceNarrationInput = sendRemittanceNarrationInput;
    this.sendRemittanceNarrationTxt = sendRemittanceNarrationTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no layout params from a container
    // and the caller must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated root itself rather than the
    // parent, while a non-null parent still supplies the root's layout params; adding the root by
    // hand below keeps bind working on the right view.
    View root = inflater.inflate(R.layout.fragment_bank_transfer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides holding every required id, the root must be a RelativeLayout, or the casts below throw
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static FragmentBankTransferBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several are absent: with both
    // bank_transfer_btn and bank_transfer_progress_bar missing, the button check runs first and
    // breaks out, so the message names bank_transfer_btn.
    missingId: {
      id = R.id.bank_transfer_amount_input;
      // findViewById's result is cast to the declared type on assignment, so a view with this id
      // but a different class throws ClassCastException here rather than taking the null branch.
      TextInputLayout bankTransferAmountInput = rootView.findViewById(id);
      if (bankTransferAmountInput == null) {
        break missingId;
      }

      id = R.id.bank_transfer_amount_txt;
      EditText bankTransferAmountTxt = rootView.findViewById(id);
      if (bankTransferAmountTxt == null) {
        break missingId;
      }

      id = R.id.bank_transfer_balance_view;
      RelativeLayout bankTransferBalanceView = rootView.findViewById(id);
      if (bankTransferBalanceView == null) {
        break missingId;
      }

      id = R.id.bank_transfer_bank_account_input;
      TextInputLayout bankTransferBankAccountInput = rootView.findViewById(id);
      if (bankTransferBankAccountInput == null) {
        break missingId;
      }

      id = R.id.bank_transfer_bank_account__txt;
      EditText bankTransferBankAccountTxt = rootView.findViewById(id);
      if (bankTransferBankAccountTxt == null) {
        break missingId;
      }

      id = R.id.bank_transfer_btn;
      Button bankTransferBtn = rootView.findViewById(id);
      if (bankTransferBtn == null) {
        break missingId;
      }

      id = R.id.bank_transfer_mfs_balance_amount;
      TextView bankTransferMfsBalanceAmount = rootView.findViewById(id);
      if (bankTransferMfsBalanceAmount == null) {
        break missingId;
      }

      id = R.id.bank_transfer_mfs_balance_currency;
      TextView bankTransferMfsBalanceCurrency = rootView.findViewById(id);
      if (bankTransferMfsBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.bank_transfer_mfs_balance_spec;
      TextView bankTransferMfsBalanceSpec = rootView.findViewById(id);
      if (bankTransferMfsBalanceSpec == null) {
        break missingId;
      }

      id = R.id.bank_transfer_progress_bar;
      SmoothProgressBar bankTransferProgressBar = rootView.findViewById(id);
      if (bankTransferProgressBar == null) {
        break missingId;
      }

      // Nothing can be missing at this step, so id is not reassigned; it still holds the progress
      // bar's id until the next lookup overwrites it.
      RelativeLayout bankWithdrawContainer = (RelativeLayout) rootView;

      id = R.id.send_remittance_narration_input;
      TextInputLayout sendRemittanceNarrationInput = rootView.findViewById(id);
      if (sendRemittanceNarrationInput == null) {
        break missingId;
      }

      id = R.id.send_remittance_narration_txt;
      EditText sendRemittanceNarrationTxt = rootView.findViewById(id);
      if (sendRemittanceNarrationTxt == null) {
        break missingId;
      }

      // Reached only when no break fired, so all fourteen arguments are non-null; rootView and
      // bankWithdrawContainer are passed as the same object.
      return new FragmentBankTransferBinding((RelativeLayout) rootView, bankTransferAmountInput,
          bankTransferAmountTxt, bankTransferBalanceView, bankTransferBankAccountInput,
          bankTransferBankAccountTxt, bankTransferBtn, bankTransferMfsBalanceAmount,
          bankTransferMfsBalanceCurrency, bankTransferMfsBalanceSpec, bankTransferProgressBar,
          bankWithdrawContainer, sendRemittanceNarrationInput, sendRemittanceNarrationTxt);
    }
    // getResourceName gives the full name, e.g. "com.norledex.mycash:id/bank_transfer_btn", so the
    // message names the exact id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Execution reaches this line only through a break, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
