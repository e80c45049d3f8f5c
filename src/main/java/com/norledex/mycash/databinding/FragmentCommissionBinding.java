/*
 * Binds the commission fragment layout, whose root is a SwipeRefreshLayout, to typed fields for a
 * balance container, the commission balance, currency and spec labels, and the refresh layout
 * itself. The inflate overloads build R.layout.fragment_commission and hand the root to bind,
 * which looks up four children by id and reuses the root for the fifth field. A missing child
 * stops bind with the name of the first absent id.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

public final class FragmentCommissionBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout layoutBalance;

  @NonNull
  public final TextView miniStatementCommissionBalance;

  @NonNull
  public final TextView miniStatementCurrency;

  @NonNull
  public final TextView miniStatementSpec1;

  /**
   * Same object as rootView: bind assigns the root here rather than looking up a child, so this
   * field is never reported missing.
   */
  @NonNull
  public final SwipeRefreshLayout miniStatementSwipeRefresh;

  private FragmentCommissionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout layoutBalance, @NonNull TextView miniStatementCommissionBalance,
      @NonNull TextView miniStatementCurrency, @NonNull TextView miniStatementSpec1,
      @NonNull SwipeRefreshLayout miniStatementSwipeRefresh) {
    this.rootView = rootView;
    this.layoutBalance = layoutBalance;
    this.miniStatementCommissionBalance = miniStatementCommissionBalance;
    this.miniStatementCurrency = miniStatementCurrency;
    this.miniStatementSpec1 = miniStatementSpec1;
    this.miniStatementSwipeRefresh = miniStatementSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater return the layout's own root, which is what bind
    // casts; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_commission, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so a parent must
      // be given whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a SwipeRefreshLayout holding the four ids below; any other root type makes
   * the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentCommissionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutBalance;
      RelativeLayout layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.mini_statement_commission_balance;
      TextView miniStatementCommissionBalance = rootView.findViewById(id);
      if (miniStatementCommissionBalance == null) {
        break missingId;
      }

      id = R.id.mini_statement_currency;
      TextView miniStatementCurrency = rootView.findViewById(id);
      if (miniStatementCurrency == null) {
        break missingId;
      }

      id = R.id.mini_statement_spec1;
      TextView miniStatementSpec1 = rootView.findViewById(id);
      if (miniStatementSpec1 == null) {
        break missingId;
      }

      // No lookup happens here and id is left as mini_statement_spec1's id, which matters only if
      // a break occurs.
      SwipeRefreshLayout miniStatementSwipeRefresh = (SwipeRefreshLayout) rootView;

      // Reached only after all four lookups succeed; rootView is passed twice, once as the root
      // and once as miniStatementSwipeRefresh.
      return new FragmentCommissionBinding((SwipeRefreshLayout) rootView, layoutBalance,
          miniStatementCommissionBalance, miniStatementCurrency, miniStatementSpec1,
          miniStatementSwipeRefresh);
    }
    // getResourceName returns the full name, e.g. "com.norledex.mycash:id/layoutBalance".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
