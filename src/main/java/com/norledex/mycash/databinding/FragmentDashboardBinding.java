/*
 * Binds the dashboard layout's root and its eleven named child views to final fields, so callers
 * reach them without doing their own lookups. Both inflate methods create the hierarchy and pass
 * its root to bind, and callers may also hand an already inflated root straight to bind. bind
 * finds each child in a fixed order and builds an instance only when every lookup succeeds, so a
 * returned binding never holds a null field. A missing view stops construction with an exception
 * that names that view's resource entry.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

/**
 * Instances come only from bind, because the constructor is private. Each field holds a reference
 * to a view inside the inflated hierarchy.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's top element must be one
   * or that cast throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dashboardAccountNoTxt;

  @NonNull
  public final TextView dashboardBalanceAmountTxt;

  @NonNull
  public final TextView dashboardBalanceCurrencyTxt;

  @NonNull
  public final TextView dashboardBalanceDecimalTxt;

  @NonNull
  public final FrameLayout dashboardCardBank;

  @NonNull
  public final FrameLayout dashboardCardCashIn;

  @NonNull
  public final FrameLayout dashboardCardHistory;

  @NonNull
  public final FrameLayout dashboardCardRemittance;

  /**
   * Guideline is a ConstraintLayout helper. bind treats it as required like the visible views, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline mainGuideline;

  @NonNull
  public final TextView txtActivity;

  @NonNull
  public final TextView txtCurrentBalance;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dashboardAccountNoTxt, @NonNull TextView dashboardBalanceAmountTxt,
      @NonNull TextView dashboardBalanceCurrencyTxt, @NonNull TextView dashboardBalanceDecimalTxt,
      @NonNull FrameLayout dashboardCardBank, @NonNull FrameLayout dashboardCardCashIn,
      @NonNull FrameLayout dashboardCardHistory, @NonNull FrameLayout dashboardCardRemittance,
      @NonNull Guideline mainGuideline, @NonNull TextView txtActivity,
      @NonNull TextView txtCurrentBalance) {
    this.rootView = rootView;
    this.dashboardAccountNoTxt = dashboardAccountNoTxt;
    this.dashboardBalanceAmountTxt = dashboardBalanceAmountTxt;
    this.dashboardBalanceCurrencyTxt = dashboardBalanceCurrencyTxt;
    this.dashboardBalanceDecimalTxt = dashboardBalanceDecimalTxt;
    this.dashboardCardBank = dashboardCardBank;
    this.dashboardCardCashIn = dashboardCardCashIn;
    this.dashboardCardHistory = dashboardCardHistory;
    this.dashboardCardRemittance = dashboardCardRemittance;
    this.mainGuideline = mainGuideline;
    this.txtActivity = txtActivity;
    this.txtCurrentBalance = txtCurrentBalance;
  }

  /**
   * Satisfies ViewBinding and returns the same object bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no container-derived layout params and is attached nowhere.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so the inflater returns the layout's own
   * root rather than the parent, and bind can search it. When attachToParent is true, addView runs
   * on parent, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still lets the inflater build layout params suited to it, even though
    // nothing is attached at this step.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup uses findViewById on rootView, which searches the view and its descendants. An
   * instance is returned only when all of them are found.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.dashboard_account_no_txt;
      TextView dashboardAccountNoTxt = rootView.findViewById(id);
      if (dashboardAccountNoTxt == null) {
        break missingId;
      }

      id = R.id.dashboard_balance_amount_txt;
      TextView dashboardBalanceAmountTxt = rootView.findViewById(id);
      if (dashboardBalanceAmountTxt == null) {
        break missingId;
      }

      id = R.id.dashboard_balance_currency_txt;
      TextView dashboardBalanceCurrencyTxt = rootView.findViewById(id);
      if (dashboardBalanceCurrencyTxt == null) {
        break missingId;
      }

      id = R.id.dashboard_balance_decimal_txt;
      TextView dashboardBalanceDecimalTxt = rootView.findViewById(id);
      if (dashboardBalanceDecimalTxt == null) {
        break missingId;
      }

      // Worked case: if this card is absent, the four text lookups above have already passed. id
      // now holds R.id.dashboard_card_bank, and the break skips every lookup below, so the
      // exception names this card.
      id = R.id.dashboard_card_bank;
      FrameLayout dashboardCardBank = rootView.findViewById(id);
      if (dashboardCardBank == null) {
        break missingId;
      }

      id = R.id.dashboard_card_cash_in;
      FrameLayout dashboardCardCashIn = rootView.findViewById(id);
      if (dashboardCardCashIn == null) {
        break missingId;
      }

      id = R.id.dashboard_card_history;
      FrameLayout dashboardCardHistory = rootView.findViewById(id);
      if (dashboardCardHistory == null) {
        break missingId;
      }

      id = R.id.dashboard_card_remittance;
      FrameLayout dashboardCardRemittance = rootView.findViewById(id);
      if (dashboardCardRemittance == null) {
        break missingId;
      }

      id = R.id.mainGuideline;
      Guideline mainGuideline = rootView.findViewById(id);
      if (mainGuideline == null) {
        break missingId;
      }

      id = R.id.txtActivity;
      TextView txtActivity = rootView.findViewById(id);
      if (txtActivity == null) {
        break missingId;
      }

      id = R.id.txtCurrentBalance;
      TextView txtCurrentBalance = rootView.findViewById(id);
      if (txtCurrentBalance == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass. A root of another type therefore throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, dashboardAccountNoTxt,
          dashboardBalanceAmountTxt, dashboardBalanceCurrencyTxt, dashboardBalanceDecimalTxt,
          dashboardCardBank, dashboardCardCashIn, dashboardCardHistory, dashboardCardRemittance,
          mainGuideline, txtActivity, txtCurrentBalance);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null. The
    // block label and this local share a name without clashing, because labels have their own
    // namespace in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
