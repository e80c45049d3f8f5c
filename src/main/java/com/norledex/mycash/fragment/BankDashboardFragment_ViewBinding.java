/*
 * Connects the three dashboard buttons to the fragment's checkBalance, gotoBankDeposit and
 * gotoBankTransfer methods when the binding is built, and detaches them in unbind. Each button
 * view is kept in a field so that unbind can clear its listener; unbind may run once per binding.
 */
package com.norledex.mycash.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

public class BankDashboardFragment_ViewBinding implements Unbinder {

  public BankDashboardFragment_ViewBinding(final BankDashboardFragment target, View source) {
    this.target = target;

    View view;
      // findRequiredView throws if the id is absent from the layout, and the quoted text names the
      // method in that exception.
      view = Utils.findRequiredView(source, R.id.bank_dashboard_check_balance_btn, "method 'checkBalance'");
    checkBalanceButton = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first one's click has
    // been reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkBalance();
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_dashboard_deposit_btn, "method 'gotoBankDeposit'");
    depositButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBankDeposit();
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_dashboard_transfer_btn, "method 'gotoBankTransfer'");
    transferButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBankTransfer();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    checkBalanceButton.setOnClickListener(null);
    checkBalanceButton = null;
    depositButton.setOnClickListener(null);
    depositButton = null;
    transferButton.setOnClickListener(null);
    transferButton = null;
  }

  /**
   * These references are the only route unbind has to the buttons, since the fragment keeps no
   * fields for them.
   */
  private View checkBalanceButton,depositButton,transferButton;
  private BankDashboardFragment target;
}
