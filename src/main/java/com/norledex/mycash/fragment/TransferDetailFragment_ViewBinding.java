/*
 * Fills the TransferDetailFragment's section containers and text fields from the inflated transfer
 * detail layout, and unbind sets each of those fields back to null. Each view is found by id under
 * source and cast to the field's type, with the "field '…'" string naming the field. No view gets
 * a listener, so unbind only clears fields. Because the target is nulled first, a second unbind
 * throws rather than clearing fields that are already null.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

public class TransferDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; null after unbind, which is how a repeated unbind is detected.
   */
  private TransferDetailFragment target;

  /**
   * The target is not final here because no listener captures it, unlike the bindings that wire
   * click handlers.
   */
  public TransferDetailFragment_ViewBinding(TransferDetailFragment target, View source) {
    this.target = target;

    // The three section containers come first; the fragment later shows the account section and,
    // by transfer type, the other sections.
    target.mGeneralView = Utils.findRequiredViewAsType(source, R.id.transfer_detail_general_view, "field 'mGeneralView'", LinearLayout.class);
    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.transfer_detail_account_view, "field 'mAccountView'", LinearLayout.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.transfer_detail_phone_view, "field 'mPhoneView'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.transfer_detail_title, "field 'mTitle'", TextView.class);
    // The id transfer_detail_general_type is bound to the field mTransferIdTxt, so the view with
    // that id shows the transfer id.
    target.mTransferIdTxt = Utils.findRequiredViewAsType(source, R.id.transfer_detail_general_type, "field 'mTransferIdTxt'", TextView.class);
    target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.transfer_detail_general_amount, "field 'mAmountTxt'", TextView.class);
    target.mServiceChargeTxt = Utils.findRequiredViewAsType(source, R.id.transfer_detail_general_charge, "field 'mServiceChargeTxt'", TextView.class);
    target.mTransactionDateTxt = Utils.findRequiredViewAsType(source, R.id.transfer_detail_general_date, "field 'mTransactionDateTxt'", TextView.class);
    target.mPhoneTxt = Utils.findRequiredViewAsType(source, R.id.transfer_detail_top_up_phone, "field 'mPhoneTxt'", TextView.class);
    target.mFromAccountTxt = Utils.findRequiredViewAsType(source, R.id.transfer_detail_account_from_account, "field 'mFromAccountTxt'", TextView.class);
    target.mToAccountTxt = Utils.findRequiredViewAsType(source, R.id.transfer_detail_account_to_account, "field 'mToAccountTxt'", TextView.class);
    target.mFromUserTxt = Utils.findRequiredViewAsType(source, R.id.transfer_detail_account_from_user, "field 'mFromUserTxt'", TextView.class);
    target.mToUserTxt = Utils.findRequiredViewAsType(source, R.id.transfer_detail_account_to_user, "field 'mToUserTxt'", TextView.class);
    // The narration text and its container are bound separately, so the fragment can hide the
    // whole row when there is no narration.
    target.txtNarration = Utils.findRequiredViewAsType(source, R.id.txtNarration, "field 'txtNarration'", TextView.class);
    target.viewNarration = Utils.findRequiredViewAsType(source, R.id.viewNarration, "field 'viewNarration'", LinearLayout.class);
    // The remittance status and transaction number each come as a container plus a text field, so
    // the fragment makes the container visible when it sets the text.
    target.viewRemittanceStatus = Utils.findRequiredViewAsType(source, R.id.viewRemittanceStatus, "field 'viewRemittanceStatus'", LinearLayout.class);
    target.transfer_detail_remittance_status = Utils.findRequiredViewAsType(source, R.id.transfer_detail_remittance_status, "field 'transfer_detail_remittance_status'", TextView.class);
    target.viewTransactionNo = Utils.findRequiredViewAsType(source, R.id.viewTransactionNo, "field 'viewTransactionNo'", LinearLayout.class);
    target.transfer_detail_transaction_no = Utils.findRequiredViewAsType(source, R.id.transfer_detail_transaction_no, "field 'transfer_detail_transaction_no'", TextView.class);
    // The other-bank fields are declared near the end of the fragment but are bound here like
    // every other field, from the same source view.
    target.otherBankView = Utils.findRequiredViewAsType(source, R.id.otherBankView, "field 'otherBankView'", LinearLayout.class);
    target.txtBankAccNo = Utils.findRequiredViewAsType(source, R.id.txtBankAccNo, "field 'txtBankAccNo'", TextView.class);
    target.txtBankTransferId = Utils.findRequiredViewAsType(source, R.id.txtBankTransferId, "field 'txtBankTransferId'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferDetailFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after its layout is destroyed; any
    // later use of these fields by the fragment meets null.
    target.mGeneralView = null;
    target.mAccountView = null;
    target.mPhoneView = null;
    target.mTitle = null;
    target.mTransferIdTxt = null;
    target.mAmountTxt = null;
    target.mServiceChargeTxt = null;
    target.mTransactionDateTxt = null;
    target.mPhoneTxt = null;
    target.mFromAccountTxt = null;
    target.mToAccountTxt = null;
    target.mFromUserTxt = null;
    target.mToUserTxt = null;
    target.txtNarration = null;
    target.viewNarration = null;
    target.viewRemittanceStatus = null;
    target.transfer_detail_remittance_status = null;
    target.viewTransactionNo = null;
    target.transfer_detail_transaction_no = null;
    target.otherBankView = null;
    target.txtBankAccNo = null;
    target.txtBankTransferId = null;
  }
}
