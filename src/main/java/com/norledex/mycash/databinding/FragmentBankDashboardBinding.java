/*
 * Gives typed access to the three buttons of the bank dashboard fragment layout. The inflate
 * overloads inflate that layout and pass its root to bind. bind finds the three buttons in order
 * and builds the binding, or throws an exception naming the first id it could not find. The root
 * is a LinearLayout.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

/**
 * Holds only a LinearLayout root and three buttons, so any lookup failure in bind must come from
 * one of those three ids.
 */
public final class FragmentBankDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bankDashboardCheckBalanceBtn;

  @NonNull
  public final Button bankDashboardDepositBtn;

  @NonNull
  public final Button bankDashboardTransferBtn;

  private FragmentBankDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull Button bankDashboardCheckBalanceBtn, @NonNull Button bankDashboardDepositBtn,
      @NonNull Button bankDashboardTransferBtn) {
    this.rootView = rootView;
    this.bankDashboardCheckBalanceBtn = bankDashboardCheckBalanceBtn;
    this.bankDashboardDepositBtn = bankDashboardDepositBtn;
    this.bankDashboardTransferBtn = bankDashboardTransferBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false for the inflater so that it returns the layout root; the
    // optional attach happens below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bank_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order balance, deposit, transfer; with two buttons absent, the earlier one
      // in that order is the one reported.
      id = R.id.bank_dashboard_check_balance_btn;
      Button bankDashboardCheckBalanceBtn = rootView.findViewById(id);
      if (bankDashboardCheckBalanceBtn == null) {
        break missingId;
      }

      id = R.id.bank_dashboard_deposit_btn;
      Button bankDashboardDepositBtn = rootView.findViewById(id);
      if (bankDashboardDepositBtn == null) {
        break missingId;
      }

      id = R.id.bank_dashboard_transfer_btn;
      Button bankDashboardTransferBtn = rootView.findViewById(id);
      if (bankDashboardTransferBtn == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a differently typed root throws ClassCastException
      // instead.
      return new FragmentBankDashboardBinding((LinearLayout) rootView, bankDashboardCheckBalanceBtn,
          bankDashboardDepositBtn, bankDashboardTransferBtn);
    }
    // Reached only via a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
