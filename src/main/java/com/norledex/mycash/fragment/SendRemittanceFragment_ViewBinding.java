/*
 * Fills the view fields of a SendRemittanceFragment from its inflated layout, ties the send
 * button's clicks to the fragment's onClickSendRemittance, and undoes all of it in unbind. The
 * constructor looks up each view by id under source and casts it to the field's type; the "field
 * '…'" strings name the field being bound. The send button is the only view given a listener, so
 * its view is kept in its own field for unbind to detach later. unbind can run once per binding; a
 * second call throws.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;
import com.norledex.mycash.util.CustomSpinner;
import com.google.android.material.textfield.TextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class SendRemittanceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private SendRemittanceFragment target;

  /**
   * Holds the send button apart from the target's field so unbind can still remove its listener
   * after the target's fields are nulled.
   */
  private View sendRemittanceButtonView;

  public SendRemittanceFragment_ViewBinding(final SendRemittanceFragment target, View source) {
    this.target = target;

    target.mBalanceAmountTxt = Utils.findRequiredViewAsType(source, R.id.send_remittance_balance_amount, "field 'mBalanceAmountTxt'", TextView.class);
    target.mBalanceCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.send_remittance_balance_currency, "field 'mBalanceCurrencyTxt'", TextView.class);
    target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.send_remittance_amount_txt, "field 'mAmountTxt'", EditText.class);
    target.mBranchSpinner = Utils.findRequiredViewAsType(source, R.id.send_remittance_branch_spinner, "field 'mBranchSpinner'", CustomSpinner.class);
    // One lookup serves both the button field and the click handler, and its description names
    // both.
    View view = Utils.findRequiredView(source, R.id.send_remittance_btn, "field 'mSendRemittanceButton' and method 'onClickSendRemittance'");
    target.mSendRemittanceButton = Utils.castView(view, R.id.send_remittance_btn, "field 'mSendRemittanceButton'", Button.class);
    sendRemittanceButtonView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before doClick forwards to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendRemittance();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.send_remittance_progress_bar, "field 'mProgressBar'", SmoothProgressBar.class);
    target.mCitySpinner = Utils.findRequiredViewAsType(source, R.id.send_remittance_city_spinner, "field 'mCitySpinner'", CustomSpinner.class);
    target.txtNarration = Utils.findRequiredViewAsType(source, R.id.send_remittance_narration_txt, "field 'txtNarration'", EditText.class);
    target.send_remittance_purpose_spinner = Utils.findRequiredViewAsType(source, R.id.send_remittance_purpose_spinner, "field 'send_remittance_purpose_spinner'", CustomSpinner.class);
    target.send_remittance_purpose_txt = Utils.findRequiredViewAsType(source, R.id.send_remittance_purpose_txt, "field 'send_remittance_purpose_txt'", EditText.class);
    target.send_remittance_purpose_input = Utils.findRequiredViewAsType(source, R.id.send_remittance_purpose_input, "field 'send_remittance_purpose_input'", TextInputLayout.class);
    // mAllFields is a list holding only the amount field; it is looked up by the same id as
    // mAmountTxt, so both refer to one EditText, and listFilteringNull keeps null entries out of
    // the list.
    target.mAllFields = Utils.listFilteringNull(
        Utils.<EditText>findRequiredViewAsType(source, R.id.send_remittance_amount_txt, "field 'mAllFields'", EditText.class));
  }

  @Override
  public void unbind() {
    SendRemittanceFragment target = this.target;
    // The target is read into a local before the field is cleared, so the fields below can still
    // be nulled through it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBalanceAmountTxt = null;
    target.mBalanceCurrencyTxt = null;
    target.mAmountTxt = null;
    target.mBranchSpinner = null;
    target.mSendRemittanceButton = null;
    target.mProgressBar = null;
    target.mCitySpinner = null;
    target.txtNarration = null;
    target.send_remittance_purpose_spinner = null;
    target.send_remittance_purpose_txt = null;
    target.send_remittance_purpose_input = null;
    target.mAllFields = null;

    // Detaching the click listener stops further clicks from calling onClickSendRemittance on a
    // fragment whose views are gone.
    sendRemittanceButtonView.setOnClickListener(null);
    sendRemittanceButtonView = null;
  }
}
