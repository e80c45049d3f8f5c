/*
 * Binds the dialog_bank_option layout, a LinearLayout root with two buttons and a header text, to
 * typed fields. Either inflate overload loads the layout and calls bind, which looks up each view
 * by id in a fixed order and returns a binding only if all three exist.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

public final class DialogBankOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDepositToOther;

  @NonNull
  public final Button btnLinkBankAcc;

  @NonNull
  public final TextView linkBankHeader;

  private DialogBankOptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDepositToOther, @NonNull Button btnLinkBankAcc,
      @NonNull TextView linkBankHeader) {
    this.rootView = rootView;
    this.btnDepositToOther = btnDepositToOther;
    this.btnLinkBankAcc = btnLinkBankAcc;
    this.linkBankHeader = linkBankHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root then gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bank_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, btnDepositToOther, then btnLinkBankAcc, then link_bank_header,
    // so if several views are missing only the first of these is reported.
    missingId: {
      id = R.id.btnDepositToOther;
      Button btnDepositToOther = rootView.findViewById(id);
      if (btnDepositToOther == null) {
        break missingId;
      }

      id = R.id.btnLinkBankAcc;
      Button btnLinkBankAcc = rootView.findViewById(id);
      if (btnLinkBankAcc == null) {
        break missingId;
      }

      id = R.id.link_bank_header;
      TextView linkBankHeader = rootView.findViewById(id);
      if (linkBankHeader == null) {
        break missingId;
      }

      return new DialogBankOptionBinding((LinearLayout) rootView, btnDepositToOther, btnLinkBankAcc,
          linkBankHeader);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
