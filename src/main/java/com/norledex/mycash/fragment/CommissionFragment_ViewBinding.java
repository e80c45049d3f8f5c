/*
 * Binds CommissionFragment's swipe-refresh layout and two text views from the inflated layout, and
 * nulls them again in unbind, which throws if called a second time.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

public class CommissionFragment_ViewBinding implements Unbinder {
  private CommissionFragment target;

  public CommissionFragment_ViewBinding(CommissionFragment target, View source) {
    this.target = target;

    // Unlike ChangePinCode's binding, no click listener is set here; the fragment attaches its own
    // refresh listener in onViewCreated.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mini_statement_swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mCommissionBalanceTxt = Utils.findRequiredViewAsType(source, R.id.mini_statement_commission_balance, "field 'mCommissionBalanceTxt'", TextView.class);
    target.mCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.mini_statement_currency, "field 'mCurrencyTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    CommissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mCommissionBalanceTxt = null;
    target.mCurrencyTxt = null;
  }
}
