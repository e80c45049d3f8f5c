/*
 * Gives typed access to the views of the bank deposit fragment layout: amount and narration
 * inputs, a balance display, a deposit button and a progress bar. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves ten ids in order, stops at the first one
 * that returns null and reports its resource name in an exception. Otherwise it passes every view
 * to the private constructor, and the fields then stay fixed.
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

/**
 * All public fields are final and non-null after bind returns. The input fields come in pairs: a
 * TextInputLayout wrapper and the EditText inside it.
 */
public final class FragmentBankDepositBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout bankDepositAmountInput;

  @NonNull
  public final EditText bankDepositAmountTxt;

  @NonNull
  public final RelativeLayout bankDepositBalanceView;

  @NonNull
  public final Button bankDepositBtn;

  @NonNull
  public final TextView bankDepositMfsBalanceAmount;

  @NonNull
  public final TextView bankDepositMfsBalanceCurrency;

  @NonNull
  public final TextView bankDepositMfsBalanceSpec;

  /**
   * Typed as the third-party SmoothProgressBar class. findViewById infers that type from the
   * declaration, so the layout element with this id must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SmoothProgressBar bankDepositProgressBar;

  /**
   * This pair uses a different prefix from the other fields, but it is bound from the same layout
   * by its own ids, like every other field.
   */
  @NonNull
  public final TextInputLayout sendRemittanceNarrationInput;

  @NonNull
  public final EditText sendRemittanceNarrationTxt;

  /**
   * Private, so only bind creates instances, after checking each view for null. The parameters are
   * positional, so the call in bind must list the views in this same order.
   */
  private FragmentBankDepositBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout bankDepositAmountInput, @NonNull EditText bankDepositAmountTxt,
      @NonNull RelativeLayout bankDepositBalanceView, @NonNull Button bankDepositBtn,
      @NonNull TextView bankDepositMfsBalanceAmount,
      @NonNull TextView bankDepositMfsBalanceCurrency,
      @NonNull TextView bankDepositMfsBalanceSpec,
      @NonNull SmoothProgressBar bankDepositProgressBar,
      @NonNull TextInputLayout sendRemittanceNarrationInput,
      @NonNull EditText sendRemittanceNarrationTxt) {
    this.rootView = rootView;
    this.bankDepositAmountInput = bankDepositAmountInput;
    this.bankDepositAmountTxt = bankDepositAmountTxt;
    this.bankDepositBalanceView = bankDepositBalanceView;
    this.bankDepositBtn = bankDepositBtn;
    this.bankDepositMfsBalanceAmount = bankDepositMfsBalanceAmount;
    this.bankDepositMfsBalanceCurrency = bankDepositMfsBalanceCurrency;
    this.bankDepositMfsBalanceSpec = bankDepositMfsBalanceSpec;
    this.bankDepositProgressBar = bankDepositProgressBar;
    this.sendRemittanceNarrationInput = sendRemittanceNarrationInput;
    this.sendRemittanceNarrationTxt = sendRemittanceNarrationTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be resolved into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever the caller wants, so the inflater returns the layout root for bind.
    // Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_bank_deposit, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankDepositBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that the failing id survives the break.
    int id;
    // Any null lookup breaks out here, skipping the return and landing on the throw.
    missingId: {
      // The lookup order sets which id is reported: if both this input and the progress bar are
      // missing, the exception names this one, because it is resolved first.
      id = R.id.bank_deposit_amount_input;
      TextInputLayout bankDepositAmountInput = rootView.findViewById(id);
      if (bankDepositAmountInput == null) {
        break missingId;
      }

      id = R.id.bank_deposit_amount_txt;
      EditText bankDepositAmountTxt = rootView.findViewById(id);
      if (bankDepositAmountTxt == null) {
        break missingId;
      }

      id = R.id.bank_deposit_balance_view;
      RelativeLayout bankDepositBalanceView = rootView.findViewById(id);
      if (bankDepositBalanceView == null) {
        break missingId;
      }

      id = R.id.bank_deposit_btn;
      Button bankDepositBtn = rootView.findViewById(id);
      if (bankDepositBtn == null) {
        break missingId;
      }

      id = R.id.bank_deposit_mfs_balance_amount;
      TextView bankDepositMfsBalanceAmount = rootView.findViewById(id);
      if (bankDepositMfsBalanceAmount == null) {
        break missingId;
      }

      id = R.id.bank_deposit_mfs_balance_currency;
      TextView bankDepositMfsBalanceCurrency = rootView.findViewById(id);
      if (bankDepositMfsBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.bank_deposit_mfs_balance_spec;
      TextView bankDepositMfsBalanceSpec = rootView.findViewById(id);
      if (bankDepositMfsBalanceSpec == null) {
        break missingId;
      }

      id = R.id.bank_deposit_progress_bar;
      SmoothProgressBar bankDepositProgressBar = rootView.findViewById(id);
      if (bankDepositProgressBar == null) {
        break missingId;
      }

      id = R.id.send_remittance_narration_input;
      TextInputLayout sendRemittanceNarrationInput = rootView.findViewById(id);
      if (sendRemittanceNarrationInput == null) {
        break missingId;
      }

      // Last lookup; once it passes, all ten views are known to be non-null.
      id = R.id.send_remittance_narration_txt;
      EditText sendRemittanceNarrationTxt = rootView.findViewById(id);
      if (sendRemittanceNarrationTxt == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, or it throws ClassCastException
      // despite every view having been found.
      return new FragmentBankDepositBinding((RelativeLayout) rootView, bankDepositAmountInput,
          bankDepositAmountTxt, bankDepositBalanceView, bankDepositBtn, bankDepositMfsBalanceAmount,
          bankDepositMfsBalanceCurrency, bankDepositMfsBalanceSpec, bankDepositProgressBar,
          sendRemittanceNarrationInput, sendRemittanceNarrationTxt);
    }
    // getResourceName converts the stored numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, so fixing one id may reveal another missing one on the
    // next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
