/*
 * Binds the cash-in fragment layout to typed fields for the amount and narration inputs, the
 * subscriber wallet field, the contact picker image, the balance labels, the progress bar and the
 * button. Both inflate overloads build the tree from R.layout.fragment_cash_in and give its root
 * to bind. bind looks up each of the twelve children by id and throws with the first absent id
 * before any binding is built. Every child field comes from a lookup; the root is reachable only
 * through getRoot.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;
import com.norledex.mycash.util.CustomPhoneText;
import com.google.android.material.textfield.TextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class FragmentCashInBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout cashInAmountInput;

  @NonNull
  public final EditText cashInAmountTxt;

  @NonNull
  public final TextView cashInBalanceAmount;

  @NonNull
  public final TextView cashInBalanceCurrency;

  @NonNull
  public final TextView cashInBalanceSpec;

  @NonNull
  public final RelativeLayout cashInBalanceView;

  @NonNull
  public final Button cashInBtn;

  @NonNull
  public final SmoothProgressBar cashInProgressBar;

  /**
   * Typed as CustomPhoneText, so the view under cash_in_subscriber_wallet_input must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final CustomPhoneText cashInSubscriberWalletInput;

  @NonNull
  public final ImageView p2pContactPicker;

  @NonNull
  public final TextInputLayout sendRemittanceNarrationInput;

  @NonNull
  public final EditText sendRemittanceNarrationTxt;

  /**
   * Only bind calls this, and only once all twelve lookups have returned non-null views, so the
   * fields need no further checks.
   */
  private FragmentCashInBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout cashInAmountInput, @NonNull EditText cashInAmountTxt,
      @NonNull TextView cashInBalanceAmount, @NonNull TextView cashInBalanceCurrency,
      @NonNull TextView cashInBalanceSpec, @NonNull RelativeLayout cashInBalanceView,
      @NonNull Button cashInBtn, @NonNull SmoothProgressBar cashInProgressBar,
      @NonNull CustomPhoneText cashInSubscriberWalletInput, @NonNull ImageView p2pContactPicker,
      @NonNull TextInputLayout sendRemittanceNarrationInput,
      @NonNull EditText sendRemittanceNarrationTxt) {
    this.rootView = rootView;
    this.cashInAmountInput = cashInAmountInput;
    this.cashInAmountTxt = cashInAmountTxt;
    this.cashInBalanceAmount = cashInBalanceAmount;
    this.cashInBalanceCurrency = cashInBalanceCurrency;
    this.cashInBalanceSpec = cashInBalanceSpec;
    this.cashInBalanceView = cashInBalanceView;
    this.cashInBtn = cashInBtn;
    this.cashInProgressBar = cashInProgressBar;
    this.cashInSubscriberWalletInput = cashInSubscriberWalletInput;
    this.p2pContactPicker = p2pContactPicker;
    this.sendRemittanceNarrationInput = sendRemittanceNarrationInput;
    this.sendRemittanceNarrationTxt = sendRemittanceNarrationTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params and unattached;
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated root and not the parent; the
    // parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_cash_in, parent, false);
    if (attachToParent) {
      // When attachToParent is true a null parent makes this call throw NullPointerException, so
      // the two arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the view to be a RelativeLayout containing every id below; the final cast throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static FragmentCashInBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks run in the order written, so with both cash_in_btn (seventh check) and
    // p2p_contact_picker (tenth) absent, only cash_in_btn is named; p2p_contact_picker surfaces on
    // a later bind once the first is present.
    missingId: {
      id = R.id.cash_in_amount_input;
      TextInputLayout cashInAmountInput = rootView.findViewById(id);
      if (cashInAmountInput == null) {
        break missingId;
      }

      id = R.id.cash_in_amount_txt;
      EditText cashInAmountTxt = rootView.findViewById(id);
      if (cashInAmountTxt == null) {
        break missingId;
      }

      id = R.id.cash_in_balance_amount;
      TextView cashInBalanceAmount = rootView.findViewById(id);
      if (cashInBalanceAmount == null) {
        break missingId;
      }

      id = R.id.cash_in_balance_currency;
      TextView cashInBalanceCurrency = rootView.findViewById(id);
      if (cashInBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.cash_in_balance_spec;
      TextView cashInBalanceSpec = rootView.findViewById(id);
      if (cashInBalanceSpec == null) {
        break missingId;
      }

      id = R.id.cash_in_balance_view;
      RelativeLayout cashInBalanceView = rootView.findViewById(id);
      if (cashInBalanceView == null) {
        break missingId;
      }

      id = R.id.cash_in_btn;
      Button cashInBtn = rootView.findViewById(id);
      if (cashInBtn == null) {
        break missingId;
      }

      id = R.id.cash_in_progress_bar;
      SmoothProgressBar cashInProgressBar = rootView.findViewById(id);
      if (cashInProgressBar == null) {
        break missingId;
      }

      id = R.id.cash_in_subscriber_wallet_input;
      // The generic findViewById result is cast on assignment, so a view with this id of a
      // different class fails here with ClassCastException, not with the missing-view message.
      CustomPhoneText cashInSubscriberWalletInput = rootView.findViewById(id);
      if (cashInSubscriberWalletInput == null) {
        break missingId;
      }

      id = R.id.p2p_contact_picker;
      ImageView p2pContactPicker = rootView.findViewById(id);
      if (p2pContactPicker == null) {
        break missingId;
      }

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

      // All twelve lookups succeeded to reach this return; the cast of rootView is the only step
      // left that can still fail.
      return new FragmentCashInBinding((RelativeLayout) rootView, cashInAmountInput,
          cashInAmountTxt, cashInBalanceAmount, cashInBalanceCurrency, cashInBalanceSpec,
          cashInBalanceView, cashInBtn, cashInProgressBar, cashInSubscriberWalletInput,
          p2pContactPicker, sendRemittanceNarrationInput, sendRemittanceNarrationTxt);
    }
    // A layout without p2p_contact_picker, for example, yields "Missing required view with ID:
    // com.norledex.mycash:id/p2p_contact_picker".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
