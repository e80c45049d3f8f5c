/*
 * Gives typed access to the children of the dialog that confirms a transfer to another bank. Both
 * inflate overloads inflate the layout and pass its root to bind, which resolves fourteen child
 * ids in a fixed order. If every lookup succeeds, bind passes the views to the private
 * constructor; the first lookup that returns null aborts instead with an exception naming the
 * missing id. The root is a RelativeLayout and the buttons sit in a LinearLayout container. The
 * cancel and confirm buttons come in numbered pairs, alongside a PIN input block and a details
 * view.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each public field is final and, after bind succeeds, non-null. The field names must keep
 * matching the ids looked up in bind, because bind assigns each id's view to one constructor
 * parameter by position.
 */
public final class DialogConfirmTransferToOtherBankBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only LinearLayout among the fields; every other container here is a RelativeLayout.
   * Changing its type in the layout requires changing this declaration and the local variable in
   * bind to match.
   */
  @NonNull
  public final LinearLayout confirmCashOutButtonsView;

  @NonNull
  public final TextView confirmConfirmTransferToOtherBankAccount;

  @NonNull
  public final TextView confirmConfirmTransferToOtherBankAmount;

  @NonNull
  public final TextView confirmConfirmTransferToOtherBankName;

  @NonNull
  public final Button confirmTransferToOtherBankCancel1Btn;

  @NonNull
  public final Button confirmTransferToOtherBankCancel2Btn;

  @NonNull
  public final Button confirmTransferToOtherBankConfirm1Btn;

  @NonNull
  public final Button confirmTransferToOtherBankConfirm2Btn;

  @NonNull
  public final TextView confirmTransferToOtherBankHeader;

  @NonNull
  public final TextView confirmTransferToOtherBankMethod;

  @NonNull
  public final TextInputLayout confirmTransferToOtherBankPinInput;

  @NonNull
  public final EditText confirmTransferToOtherBankPinTxt;

  @NonNull
  public final RelativeLayout confirmTransferToOtherBankPinView;

  @NonNull
  public final RelativeLayout confirmTransferToOtherBankView;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The arguments are positional, so reordering parameters without reordering the call in bind
   * would silently swap views of the same type.
   */
  private DialogConfirmTransferToOtherBankBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout confirmCashOutButtonsView,
      @NonNull TextView confirmConfirmTransferToOtherBankAccount,
      @NonNull TextView confirmConfirmTransferToOtherBankAmount,
      @NonNull TextView confirmConfirmTransferToOtherBankName,
      @NonNull Button confirmTransferToOtherBankCancel1Btn,
      @NonNull Button confirmTransferToOtherBankCancel2Btn,
      @NonNull Button confirmTransferToOtherBankConfirm1Btn,
      @NonNull Button confirmTransferToOtherBankConfirm2Btn,
      @NonNull TextView confirmTransferToOtherBankHeader,
      @NonNull TextView confirmTransferToOtherBankMethod,
      @NonNull TextInputLayout confirmTransferToOtherBankPinInput,
      @NonNull EditText confirmTransferToOtherBankPinTxt,
      @NonNull RelativeLayout confirmTransferToOtherBankPinView,
      @NonNull RelativeLayout confirmTransferToOtherBankView) {
    this.rootView = rootView;
    this.confirmCashOutButtonsView = confirmCashOutButtonsView;
    this.confirmConfirmTransferToOtherBankAccount = confirmConfirmTransferToOtherBankAccount;
    this.confirmConfirmTransferToOtherBankAmount = confirmConfirmTransferToOtherBankAmount;
    this.confirmConfirmTransferToOtherBankName = confirmConfirmTransferToOtherBankName;
    this.confirmTransferToOtherBankCancel1Btn = confirmTransferToOtherBankCancel1Btn;
    this.confirmTransferToOtherBankCancel2Btn = confirmTransferToOtherBankCancel2Btn;
    this.confirmTransferToOtherBankConfirm1Btn = confirmTransferToOtherBankConfirm1Btn;
    this.confirmTransferToOtherBankConfirm2Btn = confirmTransferToOtherBankConfirm2Btn;
    this.confirmTransferToOtherBankHeader = confirmTransferToOtherBankHeader;
    this.confirmTransferToOtherBankMethod = confirmTransferToOtherBankMethod;
    this.confirmTransferToOtherBankPinInput = confirmTransferToOtherBankPinInput;
    this.confirmTransferToOtherBankPinTxt = confirmTransferToOtherBankPinTxt;
    this.confirmTransferToOtherBankPinView = confirmTransferToOtherBankPinView;
    this.confirmTransferToOtherBankView = confirmTransferToOtherBankView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root element's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static DialogConfirmTransferToOtherBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmTransferToOtherBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever the caller asked for, so the inflater returns the layout root and
    // not the parent. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_confirm_transfer_to_other_bank, parent, false);
    // Attachment is done here by hand, which keeps bind's argument the layout root in both cases.
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmTransferToOtherBankBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved, so the code after the block knows which one failed.
    int id;
    // The labelled block acts as a single exit for all fourteen lookups: any null breaks straight
    // to the error path.
    missingId: {
      // This is checked first, so it is the id reported if it is missing, even when later ids are
      // missing too.
      id = R.id.confirm_cash_out_buttons_view;
      LinearLayout confirmCashOutButtonsView = rootView.findViewById(id);
      if (confirmCashOutButtonsView == null) {
        break missingId;
      }

      id = R.id.confirm_confirm_transfer_to_other_bank_account;
      TextView confirmConfirmTransferToOtherBankAccount = rootView.findViewById(id);
      if (confirmConfirmTransferToOtherBankAccount == null) {
        break missingId;
      }

      id = R.id.confirm_confirm_transfer_to_other_bank_amount;
      TextView confirmConfirmTransferToOtherBankAmount = rootView.findViewById(id);
      if (confirmConfirmTransferToOtherBankAmount == null) {
        break missingId;
      }

      id = R.id.confirm_confirm_transfer_to_other_bank_name;
      TextView confirmConfirmTransferToOtherBankName = rootView.findViewById(id);
      if (confirmConfirmTransferToOtherBankName == null) {
        break missingId;
      }

      // Some ids here use a double underscore and others a single one. Each must match its id in
      // the layout resource exactly, or this lookup returns null and bind throws.
      id = R.id.confirm__transfer_to_other_bank_cancel1_btn;
      Button confirmTransferToOtherBankCancel1Btn = rootView.findViewById(id);
      if (confirmTransferToOtherBankCancel1Btn == null) {
        break missingId;
      }

      id = R.id.confirm_transfer_to_other_bank_cancel2_btn;
      Button confirmTransferToOtherBankCancel2Btn = rootView.findViewById(id);
      if (confirmTransferToOtherBankCancel2Btn == null) {
        break missingId;
      }

      id = R.id.confirm__transfer_to_other_bank_confirm1_btn;
      Button confirmTransferToOtherBankConfirm1Btn = rootView.findViewById(id);
      if (confirmTransferToOtherBankConfirm1Btn == null) {
        break missingId;
      }

      id = R.id.confirm_transfer_to_other_bank_confirm2_btn;
      Button confirmTransferToOtherBankConfirm2Btn = rootView.findViewById(id);
      if (confirmTransferToOtherBankConfirm2Btn == null) {
        break missingId;
      }

      id = R.id.confirm__transfer_to_other_bank_header;
      TextView confirmTransferToOtherBankHeader = rootView.findViewById(id);
      if (confirmTransferToOtherBankHeader == null) {
        break missingId;
      }

      id = R.id.confirm_transfer_to_other_bank_method;
      TextView confirmTransferToOtherBankMethod = rootView.findViewById(id);
      if (confirmTransferToOtherBankMethod == null) {
        break missingId;
      }

      id = R.id.confirm_transfer_to_other_bank_pin_input;
      TextInputLayout confirmTransferToOtherBankPinInput = rootView.findViewById(id);
      if (confirmTransferToOtherBankPinInput == null) {
        break missingId;
      }

      id = R.id.confirm_transfer_to_other_bank_pin_txt;
      EditText confirmTransferToOtherBankPinTxt = rootView.findViewById(id);
      if (confirmTransferToOtherBankPinTxt == null) {
        break missingId;
      }

      id = R.id.confirm__transfer_to_other_bank_pin_view;
      RelativeLayout confirmTransferToOtherBankPinView = rootView.findViewById(id);
      if (confirmTransferToOtherBankPinView == null) {
        break missingId;
      }

      id = R.id.confirm_transfer_to_other_bank_view;
      RelativeLayout confirmTransferToOtherBankView = rootView.findViewById(id);
      if (confirmTransferToOtherBankView == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a RelativeLayout; otherwise
      // ClassCastException is thrown here, not the missing-view exception.
      return new DialogConfirmTransferToOtherBankBinding((RelativeLayout) rootView,
          confirmCashOutButtonsView, confirmConfirmTransferToOtherBankAccount,
          confirmConfirmTransferToOtherBankAmount, confirmConfirmTransferToOtherBankName,
          confirmTransferToOtherBankCancel1Btn, confirmTransferToOtherBankCancel2Btn,
          confirmTransferToOtherBankConfirm1Btn, confirmTransferToOtherBankConfirm2Btn,
          confirmTransferToOtherBankHeader, confirmTransferToOtherBankMethod,
          confirmTransferToOtherBankPinInput, confirmTransferToOtherBankPinTxt,
          confirmTransferToOtherBankPinView, confirmTransferToOtherBankView);
    }
    // Only reachable after a break; the resource name turns the numeric id into a readable
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing view, even if others are missing as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
