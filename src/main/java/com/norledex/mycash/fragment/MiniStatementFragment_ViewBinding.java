/*
 * Binds four views of MiniStatementFragment from a given root view. The constructor stores each
 * view by id on the fragment, and unbind nulls them again so the fragment no longer references
 * them.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

/**
 * Fills MiniStatementFragment's list, balance, currency and swipe-refresh fields. unbind() may run
 * only once.
 */
public class MiniStatementFragment_ViewBinding implements Unbinder {
  private MiniStatementFragment target;

  /**
   * source must be inflated from a layout that holds all four ids, usually the fragment's own
   * view.
   */
  public MiniStatementFragment_ViewBinding(MiniStatementFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong type.
    target.mTransferRecyclerView = Utils.findRequiredViewAsType(source, R.id.mini_statement_recycler_view, "field 'mTransferRecyclerView'", RecyclerView.class);
    target.mBalanceTxt = Utils.findRequiredViewAsType(source, R.id.mini_statement_balance, "field 'mBalanceTxt'", TextView.class);
    target.mCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.mini_statement_currency, "field 'mCurrencyTxt'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mini_statement_swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MiniStatementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call stops at the check above.
    this.target = null;

    target.mTransferRecyclerView = null;
    target.mBalanceTxt = null;
    target.mCurrencyTxt = null;
    target.mSwipeRefreshLayout = null;
  }
}
