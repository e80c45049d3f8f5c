/*
 * Connects SearchRemitterFragment to its layout: the constructor looks up each required view in
 * the source view, casts it into the fragment's fields, and attaches debounced click listeners
 * that call createNewRemitter and onClickSearch. unbind reverses this by clearing the fields and
 * detaching both listeners, and works only once per binding.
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

public class SearchRemitterFragment_ViewBinding implements Unbinder {
  private SearchRemitterFragment target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View createRemitterBtnView;

  private View searchBtnView;

  public SearchRemitterFragment_ViewBinding(final SearchRemitterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is missing or has
    // another type, so a layout mismatch shows up at bind time.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.search_remitter_progress_bar, "field 'mProgressBar'", SmoothProgressBar.class);
    view = Utils.findRequiredView(source, R.id.search_remitter_create_new_btn, "field 'mCreateRemitterView' and method 'createNewRemitter'");
    target.mCreateRemitterView = Utils.castView(view, R.id.search_remitter_create_new_btn, "field 'mCreateRemitterView'", Button.class);
    createRemitterBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a double tap does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createNewRemitter();
      }
    });
    target.mRemitterMobileTxt = Utils.findRequiredViewAsType(source, R.id.search_receiving_beneficiary_mobile_txt, "field 'mRemitterMobileTxt'", CustomPhoneText.class);
    target.mResultExpandable = Utils.findRequiredViewAsType(source, R.id.search_receiving_beneficiary_result_expandable, "field 'mResultExpandable'", ExpandableLayout.class);
    target.mResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_receiving_beneficiary_result_recycler_view, "field 'mResultRecyclerView'", RecyclerView.class);
    target.mNoResultExpandable = Utils.findRequiredViewAsType(source, R.id.search_receiving_beneficiary_no_result_expandable, "field 'mNoResultExpandable'", ExpandableLayout.class);
    // The search button has no field; only its click listener is bound.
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
    SearchRemitterFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mCreateRemitterView = null;
    target.mRemitterMobileTxt = null;
    target.mResultExpandable = null;
    target.mResultRecyclerView = null;
    target.mNoResultExpandable = null;

    createRemitterBtnView.setOnClickListener(null);
    createRemitterBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
