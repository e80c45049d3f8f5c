/*
 * Binds the bank-transfer form's views into the fragment's fields and routes taps on the transfer
 * button to onClickBankTransfer. Every view is required, so a layout missing any of the ids fails
 * when the binding is built. unbind clears each field and the button listener, leaving the
 * fragment with no view references, and throws if it is called a second time.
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

public class BankTransferFragment_ViewBinding implements Unbinder {
  private BankTransferFragment target;

  public BankTransferFragment_ViewBinding(final BankTransferFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, with the quoted
    // field name in the message.
    target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.bank_transfer_amount_txt, "field 'mAmountTxt'", EditText.class);
    target.mMfsAmountTxt = Utils.findRequiredViewAsType(source, R.id.bank_transfer_mfs_balance_amount, "field 'mMfsAmountTxt'", TextView.class);
    target.mMfsCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.bank_transfer_mfs_balance_currency, "field 'mMfsCurrencyTxt'", TextView.class);
    // The transfer button fills mTransferBtn and triggers onClickBankTransfer. The quoted text
    // names both in the exception thrown if the view is missing or is not a Button.
    view = Utils.findRequiredView(source, R.id.bank_transfer_btn, "field 'mTransferBtn' and method 'onClickBankTransfer'");
    target.mTransferBtn = Utils.castView(view, R.id.bank_transfer_btn, "field 'mTransferBtn'", Button.class);
    // Kept here because unbind() nulls target.mTransferBtn but still needs the view to clear its
    // listener.
    transferButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBankTransfer();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.bank_transfer_progress_bar, "field 'mProgressBar'", SmoothProgressBar.class);
    // The narration id is shared with the remittance layout, so fragment_bank_transfer must
    // contain it too.
    target.txtNarration = Utils.findRequiredViewAsType(source,R.id.send_remittance_narration_txt, "field 'txtNarration'", EditText.class);
    // The double underscore is part of the resource id and must match the layout exactly.
    target.txtBankAccountNo = Utils.findRequiredViewAsType(source,R.id.bank_transfer_bank_account__txt, "field 'txtBankAccountNo'", EditText.class);
  }

  @Override
  public void unbind() {
    BankTransferFragment target = this.target;
    // Reading target into a local first lets its fields be cleared after the binding has given up
    // its reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a view left out of this list would
    // keep the old layout reachable.
    target.mAmountTxt = null;
    target.mMfsAmountTxt = null;
    target.mMfsCurrencyTxt = null;
    target.mTransferBtn = null;
    target.mProgressBar = null;
    target.txtNarration = null;
    target.txtBankAccountNo = null;

    // Removing the listener stops a late tap from reaching a fragment whose fields are already
    // null.
    transferButtonView.setOnClickListener(null);
    transferButtonView = null;
  }

  private View transferButtonView;
}
