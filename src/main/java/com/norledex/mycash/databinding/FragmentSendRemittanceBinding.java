/*
 * Gives typed references to the views of the fragment_send_remittance layout so callers need not
 * look each one up. Both inflate overloads build the view tree and hand it to bind, which can also
 * be called directly on a tree that is already inflated. bind finds all fifteen child views by id
 * in a fixed order, stops at the first one that is absent and throws, and otherwise passes them
 * all to the private constructor. Every field is final and set once, and getRoot returns the top
 * RelativeLayout.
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
import com.norledex.mycash.util.CustomSpinner;
import com.google.android.material.textfield.TextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class FragmentSendRemittanceBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the view every lookup in bind starts from; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Amount, narration and purpose each get a TextInputLayout field and a separate EditText field,
   * each resolved from its own id; neither is derived from the other here.
   */
  @NonNull
  public final TextInputLayout sendRemittanceAmountInput;

  @NonNull
  public final EditText sendRemittanceAmountTxt;

  @NonNull
  public final TextView sendRemittanceBalanceAmount;

  @NonNull
  public final TextView sendRemittanceBalanceCurrency;

  @NonNull
  public final TextView sendRemittanceBalanceSpec;

  @NonNull
  public final RelativeLayout sendRemittanceBalanceView;

  @NonNull
  public final CustomSpinner sendRemittanceBranchSpinner;

  @NonNull
  public final Button sendRemittanceBtn;

  @NonNull
  public final CustomSpinner sendRemittanceCitySpinner;

  @NonNull
  public final TextInputLayout sendRemittanceNarrationInput;

  @NonNull
  public final EditText sendRemittanceNarrationTxt;

  @NonNull
  public final SmoothProgressBar sendRemittanceProgressBar;

  @NonNull
  public final TextInputLayout sendRemittancePurposeInput;

  @NonNull
  public final CustomSpinner sendRemittancePurposeSpinner;

  @NonNull
  public final EditText sendRemittancePurposeTxt;

  private FragmentSendRemittanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout sendRemittanceAmountInput, @NonNull EditText sendRemittanceAmountTxt,
      @NonNull TextView sendRemittanceBalanceAmount, @NonNull TextView sendRemittanceBalanceCurrency,
      @NonNull TextView sendRemittanceBalanceSpec, @NonNull RelativeLayout sendRemittanceBalanceView,
      @NonNull CustomSpinner sendRemittanceBranchSpinner, @NonNull Button sendRemittanceBtn,
      @NonNull CustomSpinner sendRemittanceCitySpinner,
      @NonNull TextInputLayout sendRemittanceNarrationInput, @NonNull EditText sendRemittanceNarrationTxt,
      @NonNull SmoothProgressBar sendRemittanceProgressBar,
      @NonNull TextInputLayout sendRemittancePurposeInput, @NonNull CustomSpinner sendRemittancePurposeSpinner,
      @NonNull EditText sendRemittancePurposeTxt) {
    this.rootView = rootView;
    this.sendRemittanceAmountInput = sendRemittanceAmountInput;
    this.sendRemittanceAmountTxt = sendRemittanceAmountTxt;
    this.sendRemittanceBalanceAmount = sendRemittanceBalanceAmount;
    this.sendRemittanceBalanceCurrency = sendRemittanceBalanceCurrency;
    this.sendRemittanceBalanceSpec = sendRemittanceBalanceSpec;
    this.sendRemittanceBalanceView = sendRemittanceBalanceView;
    this.sendRemittanceBranchSpinner = sendRemittanceBranchSpinner;
    this.sendRemittanceBtn = sendRemittanceBtn;
    this.sendRemittanceCitySpinner = sendRemittanceCitySpinner;
    this.sendRemittanceNarrationInput = sendRemittanceNarrationInput;
    this.sendRemittanceNarrationTxt = sendRemittanceNarrationTxt;
    this.sendRemittanceProgressBar = sendRemittanceProgressBar;
    this.sendRemittancePurposeInput = sendRemittancePurposeInput;
    this.sendRemittancePurposeSpinner = sendRemittancePurposeSpinner;
    this.sendRemittancePurposeTxt = sendRemittancePurposeTxt;
  }

  /**
   * Returns the RelativeLayout given to bind; on the inflate path that is the layout's own root,
   * never the parent passed in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentSendRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for the root's layout params while
    // still returning the layout's own root instead of parent; bind needs that root because it
    // casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_send_remittance, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all fifteen ids; the view itself must be a RelativeLayout,
   * or the cast in the return throws ClassCastException even after every lookup has passed.
   */
  @NonNull
  public static FragmentSendRemittanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below; a successful run never
    // leaves it, because the block ends in a return.
    missingId: {
      // id is written before each findViewById so that after a break it still holds the id that
      // failed; if the city spinner is absent, id equals R.id.send_remittance_city_spinner at the
      // throw, and the lookups after it are never made.
      id = R.id.send_remittance_amount_input;
      TextInputLayout sendRemittanceAmountInput = rootView.findViewById(id);
      if (sendRemittanceAmountInput == null) {
        break missingId;
      }

      id = R.id.send_remittance_amount_txt;
      EditText sendRemittanceAmountTxt = rootView.findViewById(id);
      if (sendRemittanceAmountTxt == null) {
        break missingId;
      }

      id = R.id.send_remittance_balance_amount;
      TextView sendRemittanceBalanceAmount = rootView.findViewById(id);
      if (sendRemittanceBalanceAmount == null) {
        break missingId;
      }

      id = R.id.send_remittance_balance_currency;
      TextView sendRemittanceBalanceCurrency = rootView.findViewById(id);
      if (sendRemittanceBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.send_remittance_balance_spec;
      TextView sendRemittanceBalanceSpec = rootView.findViewById(id);
      if (sendRemittanceBalanceSpec == null) {
        break missingId;
      }

      id = R.id.send_remittance_balance_view;
      RelativeLayout sendRemittanceBalanceView = rootView.findViewById(id);
      if (sendRemittanceBalanceView == null) {
        break missingId;
      }

      id = R.id.send_remittance_branch_spinner;
      CustomSpinner sendRemittanceBranchSpinner = rootView.findViewById(id);
      if (sendRemittanceBranchSpinner == null) {
        break missingId;
      }

      id = R.id.send_remittance_btn;
      Button sendRemittanceBtn = rootView.findViewById(id);
      if (sendRemittanceBtn == null) {
        break missingId;
      }

      id = R.id.send_remittance_city_spinner;
      CustomSpinner sendRemittanceCitySpinner = rootView.findViewById(id);
      if (sendRemittanceCitySpinner == null) {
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

      id = R.id.send_remittance_progress_bar;
      SmoothProgressBar sendRemittanceProgressBar = rootView.findViewById(id);
      if (sendRemittanceProgressBar == null) {
        break missingId;
      }

      id = R.id.send_remittance_purpose_input;
      TextInputLayout sendRemittancePurposeInput = rootView.findViewById(id);
      if (sendRemittancePurposeInput == null) {
        break missingId;
      }

      id = R.id.send_remittance_purpose_spinner;
      CustomSpinner sendRemittancePurposeSpinner = rootView.findViewById(id);
      if (sendRemittancePurposeSpinner == null) {
        break missingId;
      }

      id = R.id.send_remittance_purpose_txt;
      EditText sendRemittancePurposeTxt = rootView.findViewById(id);
      if (sendRemittancePurposeTxt == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the compiler catches a wrong type
      // but not two EditTexts or two TextViews swapped.
      return new FragmentSendRemittanceBinding((RelativeLayout) rootView,
          sendRemittanceAmountInput, sendRemittanceAmountTxt, sendRemittanceBalanceAmount,
          sendRemittanceBalanceCurrency, sendRemittanceBalanceSpec, sendRemittanceBalanceView,
          sendRemittanceBranchSpinner, sendRemittanceBtn, sendRemittanceCitySpinner,
          sendRemittanceNarrationInput, sendRemittanceNarrationTxt, sendRemittanceProgressBar,
          sendRemittancePurposeInput, sendRemittancePurposeSpinner, sendRemittancePurposeTxt);
    }
    // getResourceName turns the numeric id into its full resource name for the message, e.g.
    // "Missing required view with ID: " followed by the package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
