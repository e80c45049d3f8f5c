/*
 * Gives typed access to the children of the cash-in confirmation dialog layout, so callers never
 * look views up by id themselves. Both inflate overloads inflate the layout and pass its root to
 * bind; a caller that already has the inflated root can call bind directly. bind looks up every
 * required child by id and hands them all to the private constructor, which only stores them. The
 * object holds final references fixed at bind time. If any child is absent, bind stops at the
 * first missing id in its lookup order and throws an exception naming that id.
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

/**
 * All public fields are final and non-null once an instance exists, so callers can read them
 * without null checks. Each one refers to a view inside the tree rooted at rootView, and none is
 * reassigned after construction.
 */
public final class DialogConfirmCashInBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmCashInAccount;

  @NonNull
  public final TextView confirmCashInAmount;

  @NonNull
  public final Button confirmCashInCancel1Btn;

  @NonNull
  public final Button confirmCashInCancel2Btn;

  @NonNull
  public final Button confirmCashInConfirm1Btn;

  @NonNull
  public final Button confirmCashInConfirm2Btn;

  @NonNull
  public final RelativeLayout confirmCashInConfirmView;

  @NonNull
  public final TextView confirmCashInHeader;

  @NonNull
  public final TextView confirmCashInMethod;

  @NonNull
  public final TextView confirmCashInName;

  @NonNull
  public final TextInputLayout confirmCashInPinInput;

  @NonNull
  public final EditText confirmCashInPinTxt;

  @NonNull
  public final RelativeLayout confirmCashInPinView;

  @NonNull
  public final TextView confirmCashInSpec1;

  @NonNull
  public final TextView confirmCashInSpec2;

  @NonNull
  public final TextView confirmCashInSpec3;

  /**
   * Private, so bind is the only way in; by the time this runs, bind has already checked that
   * every argument is non-null.
   */
  private DialogConfirmCashInBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmCashInAccount, @NonNull TextView confirmCashInAmount,
      @NonNull Button confirmCashInCancel1Btn, @NonNull Button confirmCashInCancel2Btn,
      @NonNull Button confirmCashInConfirm1Btn, @NonNull Button confirmCashInConfirm2Btn,
      @NonNull RelativeLayout confirmCashInConfirmView, @NonNull TextView confirmCashInHeader,
      @NonNull TextView confirmCashInMethod, @NonNull TextView confirmCashInName,
      @NonNull TextInputLayout confirmCashInPinInput, @NonNull EditText confirmCashInPinTxt,
      @NonNull RelativeLayout confirmCashInPinView, @NonNull TextView confirmCashInSpec1,
      @NonNull TextView confirmCashInSpec2, @NonNull TextView confirmCashInSpec3) {
    this.rootView = rootView;
    this.confirmCashInAccount = confirmCashInAccount;
    this.confirmCashInAmount = confirmCashInAmount;
    this.confirmCashInCancel1Btn = confirmCashInCancel1Btn;
    this.confirmCashInCancel2Btn = confirmCashInCancel2Btn;
    this.confirmCashInConfirm1Btn = confirmCashInConfirm1Btn;
    this.confirmCashInConfirm2Btn = confirmCashInConfirm2Btn;
    this.confirmCashInConfirmView = confirmCashInConfirmView;
    this.confirmCashInHeader = confirmCashInHeader;
    this.confirmCashInMethod = confirmCashInMethod;
    this.confirmCashInName = confirmCashInName;
    this.confirmCashInPinInput = confirmCashInPinInput;
    this.confirmCashInPinTxt = confirmCashInPinTxt;
    this.confirmCashInPinView = confirmCashInPinView;
    this.confirmCashInSpec1 = confirmCashInSpec1;
    this.confirmCashInSpec2 = confirmCashInSpec2;
    this.confirmCashInSpec3 = confirmCashInSpec3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params against, so the layout_
   * attributes on the root element are not applied.
   */
  @NonNull
  public static DialogConfirmCashInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCashInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. With true, inflate would return
    // the parent rather than the layout root, and bind would then search the wrong view. The
    // parent is still passed so that it can supply layout params for the root.
    View root = inflater.inflate(R.layout.dialog_confirm_cash_in, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCashInBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so after a break it still holds the id whose lookup
    // failed.
    int id;
    // Every break leaves the block, skips the return and falls through to the throw below.
    missingId: {
      // The lookup order decides which id gets reported when several are missing. For example, if
      // both the amount and the header views are absent, the error names the amount, because it is
      // checked first.
      id = R.id.confirm_cash_in_account;
      TextView confirmCashInAccount = rootView.findViewById(id);
      if (confirmCashInAccount == null) {
        break missingId;
      }

      id = R.id.confirm_cash_in_amount;
      TextView confirmCashInAmount = rootView.findViewById(id);
      if (confirmCashInAmount == null) {
        break missingId;
      }

      id = R.id.confirm_cash_in_cancel1_btn;
      Button confirmCashInCancel1Btn = rootView.findViewById(id);
      if (confirmCashInCancel1Btn == null) {
        break missingId;
      }

      id = R.id.confirm_cash_in_cancel2_btn;
      Button confirmCashInCancel2Btn = rootView.findViewById(id);
      if (confirmCashInCancel2Btn == null) {
        break missingId;
      }

      id = R.id.confirm_cash_in_confirm1_btn;
      Button confirmCashInConfirm1Btn = rootView.findViewById(id);
      if (confirmCashInConfirm1Btn == null) {
        break missingId;
      }

      id = R.id.confirm_cash_in_confirm2_btn;
      Button confirmCashInConfirm2Btn = rootView.findViewById(id);
      if (confirmCashInConfirm2Btn == null) {
        break missingId;
      }

      id = R.id.confirm_cash_in_confirm_view;
      RelativeLayout confirmCashInConfirmView = rootView.findViewById(id);
      if (confirmCashInConfirmView == null) {
        break missingId;
      }

      id = R.id.confirm_cash_in_header;
      TextView confirmCashInHeader = rootView.findViewById(id);
      if (confirmCashInHeader == null) {
        break missingId;
      }

      id = R.id.confirm_cash_in_method;
      TextView confirmCashInMethod = rootView.findViewById(id);
      if (confirmCashInMethod == null) {
        break missingId;
      }

      id = R.id.confirm_cash_in_name;
      TextView confirmCashInName = rootView.findViewById(id);
      if (confirmCashInName == null) {
        break missingId;
      }

      id = R.id.confirm_cash_in_pin_input;
      TextInputLayout confirmCashInPinInput = rootView.findViewById(id);
      if (confirmCashInPinInput == null) {
        break missingId;
      }

      id = R.id.confirm_cash_in_pin_txt;
      EditText confirmCashInPinTxt = rootView.findViewById(id);
      if (confirmCashInPinTxt == null) {
        break missingId;
      }

      id = R.id.confirm_cash_in_pin_view;
      RelativeLayout confirmCashInPinView = rootView.findViewById(id);
      if (confirmCashInPinView == null) {
        break missingId;
      }

      id = R.id.confirm_cash_in_spec1;
      TextView confirmCashInSpec1 = rootView.findViewById(id);
      if (confirmCashInSpec1 == null) {
        break missingId;
      }

      id = R.id.confirm_cash_in_spec2;
      TextView confirmCashInSpec2 = rootView.findViewById(id);
      if (confirmCashInSpec2 == null) {
        break missingId;
      }

      id = R.id.confirm_cash_in_spec3;
      TextView confirmCashInSpec3 = rootView.findViewById(id);
      if (confirmCashInSpec3 == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all the lookups have already succeeded.
      return new DialogConfirmCashInBinding((RelativeLayout) rootView, confirmCashInAccount,
          confirmCashInAmount, confirmCashInCancel1Btn, confirmCashInCancel2Btn,
          confirmCashInConfirm1Btn, confirmCashInConfirm2Btn, confirmCashInConfirmView,
          confirmCashInHeader, confirmCashInMethod, confirmCashInName, confirmCashInPinInput,
          confirmCashInPinTxt, confirmCashInPinView, confirmCashInSpec1, confirmCashInSpec2,
          confirmCashInSpec3);
    }
    // Reached only through a break. getResourceName returns the fully qualified package:type/entry
    // name, which is easier to read in a crash report than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is therefore reported as a NullPointerException carrying that name, not as a
    // null field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
