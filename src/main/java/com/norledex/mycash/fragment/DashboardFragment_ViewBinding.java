/*
 * Binds a DashboardFragment to its layout. Four text views are stored in the fragment's fields,
 * and four card views get debouncing click listeners that call the fragment's navigation methods.
 * Each card is also kept in a field so that unbind, which may run only once, can remove its
 * listener after nulling the text fields.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private DashboardFragment target;

  /**
   * The card fields hold the clicked views only so that unbind can detach their listeners.
   */
  private View historyCardView;

  private View cashInCardView;

  private View remittanceCardView;

  private View bankCardView;

  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup throws, naming the quoted field or method, if the layout lacks the id or the
    // view is not of the expected type.
    target.mAccountNoTxt = Utils.findRequiredViewAsType(source, R.id.dashboard_account_no_txt, "field 'mAccountNoTxt'", TextView.class);
    target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.dashboard_balance_amount_txt, "field 'mAmountTxt'", TextView.class);
    target.mCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.dashboard_balance_currency_txt, "field 'mCurrencyTxt'", TextView.class);
    target.mDecimalTxt = Utils.findRequiredViewAsType(source, R.id.dashboard_balance_decimal_txt, "field 'mDecimalTxt'", TextView.class);
    // The same local is reused for each card, and the field assignment right after it keeps each
    // view reachable for unbind.
    view = Utils.findRequiredView(source, R.id.dashboard_card_history, "method 'gotoMiniStatementFragment'");
    historyCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMiniStatementFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_card_cash_in, "method 'gotoCashInFragment'");
    cashInCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoCashInFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_card_remittance, "method 'onClickRemittance'");
    remittanceCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemittance();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_card_bank, "method 'gotoBankFragment'");
    bankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBankFragment();
      }
    });
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    // Calling unbind twice throws rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountNoTxt = null;
    target.mAmountTxt = null;
    target.mCurrencyTxt = null;
    target.mDecimalTxt = null;

    // Each listener captures the fragment, so removing it lets the fragment be released.
    historyCardView.setOnClickListener(null);
    historyCardView = null;
    cashInCardView.setOnClickListener(null);
    cashInCardView = null;
    remittanceCardView.setOnClickListener(null);
    remittanceCardView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
  }
}
