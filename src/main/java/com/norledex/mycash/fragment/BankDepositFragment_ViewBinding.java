/*
 * Binds the deposit form's views into the fragment's fields and routes taps on the deposit button
 * to onClickBankDeposit. Each view is looked up as required, so a layout without one of these ids
 * fails when the binding is built. unbind clears the fields and the button listener and may run
 * only once.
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

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class BankDepositFragment_ViewBinding implements Unbinder {
  private BankDepositFragment target;

  public BankDepositFragment_ViewBinding(final BankDepositFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText, naming
    // the field in the message.
    target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.bank_deposit_amount_txt, "field 'mAmountTxt'", EditText.class);
    target.mMfsAmountTxt = Utils.findRequiredViewAsType(source, R.id.bank_deposit_mfs_balance_amount, "field 'mMfsAmountTxt'", TextView.class);
    target.mMfsCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.bank_deposit_mfs_balance_currency, "field 'mMfsCurrencyTxt'", TextView.class);
    // This one view both fills mDepositBtn and carries the click handler, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.bank_deposit_btn, "field 'mDepositBtn' and method 'onClickBankDeposit'");
    target.mDepositBtn = Utils.castView(view, R.id.bank_deposit_btn, "field 'mDepositBtn'", Button.class);
    // Kept separately because unbind nulls target.mDepositBtn but still needs the view to remove
    // its listener.
    depositButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBankDeposit();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.bank_deposit_progress_bar, "field 'mProgressBar'", SmoothProgressBar.class);
    // The narration field shares its id with the remittance layout, so fragment_bank_deposit must
    // contain that id.
    target.txtNarration = Utils.findRequiredViewAsType(source,R.id.send_remittance_narration_txt, "field 'txtNarration'", EditText.class);
  }

  @Override
  public void unbind() {
    BankDepositFragment target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target is reset; a
    // repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAmountTxt = null;
    target.mMfsAmountTxt = null;
    target.mMfsCurrencyTxt = null;
    target.mDepositBtn = null;
    target.mProgressBar = null;
    target.txtNarration = null;

    // Removing the listener stops a late tap from calling into a fragment whose views are gone.
    depositButtonView.setOnClickListener(null);
    depositButtonView = null;
  }

  private View depositButtonView;
}
