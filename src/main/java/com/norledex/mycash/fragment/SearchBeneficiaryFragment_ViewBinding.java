/*
 * Connects SearchBeneficiaryFragment to its inflated layout. The constructor looks up each
 * required view by id, casts it into the fragment's field, and wires the create and search buttons
 * to the fragment's click methods. unbind reverses all of this by clearing the fields and the
 * listeners, and it may be called only once.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;
import com.norledex.mycash.util.CustomPhoneText;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import net.cachapa.expandablelayout.ExpandableLayout;

public class SearchBeneficiaryFragment_ViewBinding implements Unbinder {
  private SearchBeneficiaryFragment target;

  /**
   * Kept here so unbind can detach the listeners even though the fragment's own fields are
   * cleared.
   */
  private View createBeneficiaryBtnView;
  private View searchBtnView;

  public SearchBeneficiaryFragment_ViewBinding(final SearchBeneficiaryFragment target, View source) {
    this.target = target;

    // The lookup throws when the id is missing or the view has another type, and the text names
    // the field in that error.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.search_remitter_progress_bar, "field 'mProgressBar'", SmoothProgressBar.class);
    View view = Utils.findRequiredView(source, R.id.search_beneficiary_create_new_btn, "field 'mCreateBeneficiaryView' and method 'onClickCreateBenificiary'");
    target.mCreateBeneficiaryView = Utils.castView(view, R.id.search_beneficiary_create_new_btn, "field 'mCreateBeneficiaryView'", Button.class);
    createBeneficiaryBtnView = view;
    // The debouncing listener ignores repeated taps that come before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateBenificiary();
      }
    });
    target.mBeneficiaryMobileTxt = Utils.findRequiredViewAsType(source, R.id.search_receiving_beneficiary_mobile_txt, "field 'mBeneficiaryMobileTxt'", CustomPhoneText.class);
    target.mResultExpandable = Utils.findRequiredViewAsType(source, R.id.search_receiving_beneficiary_result_expandable, "field 'mResultExpandable'", ExpandableLayout.class);
    target.mResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_receiving_beneficiary_result_recycler_view, "field 'mResultRecyclerView'", RecyclerView.class);
    target.mNoResultExpandable = Utils.findRequiredViewAsType(source, R.id.search_receiving_beneficiary_no_result_expandable, "field 'mNoResultExpandable'", ExpandableLayout.class);
    // The search button is bound only to a method, not a field, so this class keeps the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.search_receiving_beneficiary_search_btn, "method 'onClickSearch'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    SearchBeneficiaryFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mCreateBeneficiaryView = null;
    target.mBeneficiaryMobileTxt = null;
    target.mResultExpandable = null;
    target.mResultRecyclerView = null;
    target.mNoResultExpandable = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // click callbacks.
    createBeneficiaryBtnView.setOnClickListener(null);
    createBeneficiaryBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
