/*
 * Gives typed references to the views of the fragment_transfer_detail layout, so display code can
 * fill and show or hide parts of a transfer's details without its own lookups. Callers get an
 * instance from either inflate overload, which builds the tree and then binds it, or from bind on
 * a tree that already exists. bind resolves twenty-two child views by id in a fixed order and
 * throws on the first absent one; only a full set reaches the private constructor. The top view
 * must be a RelativeLayout, which getRoot returns unchanged.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

public final class FragmentTransferDetailBinding implements ViewBinding {
  /**
   * Top of the tree; all twenty-two public fields are found by searching from this view, and it
   * leaves the class only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields mix two naming styles because each one takes its layout id's name as it stands:
   * otherBankView and the txt and view fields come from camelCase ids, the rest from snake_case
   * ids.
   */
  @NonNull
  public final LinearLayout otherBankView;

  @NonNull
  public final TextView transferDetailAccountFromAccount;

  @NonNull
  public final TextView transferDetailAccountFromUser;

  @NonNull
  public final TextView transferDetailAccountToAccount;

  @NonNull
  public final TextView transferDetailAccountToUser;

  /**
   * The LinearLayout fields and the TextView fields are looked up independently; nothing here
   * checks which TextView sits inside which LinearLayout.
   */
  @NonNull
  public final LinearLayout transferDetailAccountView;

  @NonNull
  public final TextView transferDetailGeneralAmount;

  @NonNull
  public final TextView transferDetailGeneralCharge;

  @NonNull
  public final TextView transferDetailGeneralDate;

  @NonNull
  public final TextView transferDetailGeneralType;

  @NonNull
  public final LinearLayout transferDetailGeneralView;

  @NonNull
  public final LinearLayout transferDetailPhoneView;

  @NonNull
  public final TextView transferDetailRemittanceStatus;

  @NonNull
  public final TextView transferDetailTitle;

  @NonNull
  public final TextView transferDetailTopUpPhone;

  @NonNull
  public final TextView transferDetailTransactionNo;

  @NonNull
  public final TextView txtBankAccNo;

  @NonNull
  public final TextView txtBankTransferId;

  @NonNull
  public final TextView txtNarration;

  @NonNull
  public final LinearLayout viewNarration;

  @NonNull
  public final LinearLayout viewRemittanceStatus;

  @NonNull
  public final LinearLayout viewTransactionNo;

  /**
   * Private; bind calls it only once every lookup has returned non-null, so no field is ever null
   * after construction.
   */
  private FragmentTransferDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout otherBankView, @NonNull TextView transferDetailAccountFromAccount,
      @NonNull TextView transferDetailAccountFromUser,
      @NonNull TextView transferDetailAccountToAccount,
      @NonNull TextView transferDetailAccountToUser,
      @NonNull LinearLayout transferDetailAccountView,
      @NonNull TextView transferDetailGeneralAmount, @NonNull TextView transferDetailGeneralCharge,
      @NonNull TextView transferDetailGeneralDate, @NonNull TextView transferDetailGeneralType,
      @NonNull LinearLayout transferDetailGeneralView,
      @NonNull LinearLayout transferDetailPhoneView,
      @NonNull TextView transferDetailRemittanceStatus, @NonNull TextView transferDetailTitle,
      @NonNull TextView transferDetailTopUpPhone, @NonNull TextView transferDetailTransactionNo,
      @NonNull TextView txtBankAccNo, @NonNull TextView txtBankTransferId,
      @NonNull TextView txtNarration, @NonNull LinearLayout viewNarration,
      @NonNull LinearLayout viewRemittanceStatus, @NonNull LinearLayout viewTransactionNo) {
    this.rootView = rootView;
    this.otherBankView = otherBankView;
    this.transferDetailAccountFromAccount = transferDetailAccountFromAccount;
    this.transferDetailAccountFromUser = transferDetailAccountFromUser;
    this.transferDetailAccountToAccount = transferDetailAccountToAccount;
    this.transferDetailAccountToUser = transferDetailAccountToUser;
    this.transferDetailAccountView = transferDetailAccountView;
    this.transferDetailGeneralAmount = transferDetailGeneralAmount;
    this.transferDetailGeneralCharge = transferDetailGeneralCharge;
    this.transferDetailGeneralDate = transferDetailGeneralDate;
    this.transferDetailGeneralType = transferDetailGeneralType;
    this.transferDetailGeneralView = transferDetailGeneralView;
    this.transferDetailPhoneView = transferDetailPhoneView;
    this.transferDetailRemittanceStatus = transferDetailRemittanceStatus;
    this.transferDetailTitle = transferDetailTitle;
    this.transferDetailTopUpPhone = transferDetailTopUpPhone;
    this.transferDetailTransactionNo = transferDetailTransactionNo;
    this.txtBankAccNo = txtBankAccNo;
    this.txtBankTransferId = txtBankTransferId;
    this.txtNarration = txtNarration;
    this.viewNarration = viewNarration;
    this.viewRemittanceStatus = viewRemittanceStatus;
    this.viewTransactionNo = viewTransactionNo;
  }

  /**
   * Returns the same RelativeLayout that bind cast, the view a caller adds to or returns as its
   * content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no container layout params until
   * the caller places it.
   */
  @NonNull
  public static FragmentTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called without a
   * check.
   */
  @NonNull
  public static FragmentTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout's own root rather than parent, which bind
    // then casts; parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.fragment_transfer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view in the freshly inflated layout surfaces from this call as bind's
    // NullPointerException.
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere too, as long as it holds every id below and its top is a
   * RelativeLayout; a different top type fails only at the final cast, after all lookups.
   */
  @NonNull
  public static FragmentTransferDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the code after this block, which builds the error; a successful
    // pass returns from inside and never gets there.
    missingId: {
      // Setting id before each lookup means that after a break it names the view that failed; if
      // viewNarration were absent, id would hold R.id.viewNarration and viewRemittanceStatus and
      // viewTransactionNo would not be looked up.
      id = R.id.otherBankView;
      LinearLayout otherBankView = rootView.findViewById(id);
      if (otherBankView == null) {
        break missingId;
      }

      id = R.id.transfer_detail_account_from_account;
      TextView transferDetailAccountFromAccount = rootView.findViewById(id);
      if (transferDetailAccountFromAccount == null) {
        break missingId;
      }

      id = R.id.transfer_detail_account_from_user;
      TextView transferDetailAccountFromUser = rootView.findViewById(id);
      if (transferDetailAccountFromUser == null) {
        break missingId;
      }

      id = R.id.transfer_detail_account_to_account;
      TextView transferDetailAccountToAccount = rootView.findViewById(id);
      if (transferDetailAccountToAccount == null) {
        break missingId;
      }

      id = R.id.transfer_detail_account_to_user;
      TextView transferDetailAccountToUser = rootView.findViewById(id);
      if (transferDetailAccountToUser == null) {
        break missingId;
      }

      id = R.id.transfer_detail_account_view;
      LinearLayout transferDetailAccountView = rootView.findViewById(id);
      if (transferDetailAccountView == null) {
        break missingId;
      }

      id = R.id.transfer_detail_general_amount;
      TextView transferDetailGeneralAmount = rootView.findViewById(id);
      if (transferDetailGeneralAmount == null) {
        break missingId;
      }

      id = R.id.transfer_detail_general_charge;
      TextView transferDetailGeneralCharge = rootView.findViewById(id);
      if (transferDetailGeneralCharge == null) {
        break missingId;
      }

      id = R.id.transfer_detail_general_date;
      TextView transferDetailGeneralDate = rootView.findViewById(id);
      if (transferDetailGeneralDate == null) {
        break missingId;
      }

      id = R.id.transfer_detail_general_type;
      TextView transferDetailGeneralType = rootView.findViewById(id);
      if (transferDetailGeneralType == null) {
        break missingId;
      }

      id = R.id.transfer_detail_general_view;
      LinearLayout transferDetailGeneralView = rootView.findViewById(id);
      if (transferDetailGeneralView == null) {
        break missingId;
      }

      id = R.id.transfer_detail_phone_view;
      LinearLayout transferDetailPhoneView = rootView.findViewById(id);
      if (transferDetailPhoneView == null) {
        break missingId;
      }

      id = R.id.transfer_detail_remittance_status;
      TextView transferDetailRemittanceStatus = rootView.findViewById(id);
      if (transferDetailRemittanceStatus == null) {
        break missingId;
      }

      id = R.id.transfer_detail_title;
      TextView transferDetailTitle = rootView.findViewById(id);
      if (transferDetailTitle == null) {
        break missingId;
      }

      id = R.id.transfer_detail_top_up_phone;
      TextView transferDetailTopUpPhone = rootView.findViewById(id);
      if (transferDetailTopUpPhone == null) {
        break missingId;
      }

      id = R.id.transfer_detail_transaction_no;
      TextView transferDetailTransactionNo = rootView.findViewById(id);
      if (transferDetailTransactionNo == null) {
        break missingId;
      }

      // These ids are referenced by exact name, so renaming one in the layout without changing it
      // here stops the build instead of failing at run time.
      id = R.id.txtBankAccNo;
      TextView txtBankAccNo = rootView.findViewById(id);
      if (txtBankAccNo == null) {
        break missingId;
      }

      id = R.id.txtBankTransferId;
      TextView txtBankTransferId = rootView.findViewById(id);
      if (txtBankTransferId == null) {
        break missingId;
      }

      id = R.id.txtNarration;
      TextView txtNarration = rootView.findViewById(id);
      if (txtNarration == null) {
        break missingId;
      }

      id = R.id.viewNarration;
      LinearLayout viewNarration = rootView.findViewById(id);
      if (viewNarration == null) {
        break missingId;
      }

      id = R.id.viewRemittanceStatus;
      LinearLayout viewRemittanceStatus = rootView.findViewById(id);
      if (viewRemittanceStatus == null) {
        break missingId;
      }

      id = R.id.viewTransactionNo;
      LinearLayout viewTransactionNo = rootView.findViewById(id);
      if (viewTransactionNo == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; many are TextViews, so a swap
      // would still compile and put text in the wrong view.
      return new FragmentTransferDetailBinding((RelativeLayout) rootView, otherBankView,
          transferDetailAccountFromAccount, transferDetailAccountFromUser,
          transferDetailAccountToAccount, transferDetailAccountToUser, transferDetailAccountView,
          transferDetailGeneralAmount, transferDetailGeneralCharge, transferDetailGeneralDate,
          transferDetailGeneralType, transferDetailGeneralView, transferDetailPhoneView,
          transferDetailRemittanceStatus, transferDetailTitle, transferDetailTopUpPhone,
          transferDetailTransactionNo, txtBankAccNo, txtBankTransferId, txtNarration, viewNarration,
          viewRemittanceStatus, viewTransactionNo);
    }
    // Converts the failing numeric id into its full resource name so the message names the view,
    // not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
