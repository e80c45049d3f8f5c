/*
 * Binds the beneficiary-search layout's root and ten child views to final fields. The child views
 * include two ExpandableLayout sections, a RecyclerView, a SmoothProgressBar, a CustomPhoneText,
 * buttons and text views. inflate creates the hierarchy and passes its root to bind. bind finds
 * the ten children in the order the fields are declared and constructs the binding only when none
 * is missing. Each field's declared type must match the class the layout uses for that ID, because
 * findViewById's result is cast on assignment.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;
import com.norledex.mycash.util.CustomPhoneText;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Every field is final and set once by the private constructor, so callers read views straight
 * from the fields after bind returns.
 */
public final class FragmentSearchBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button searchBeneficiaryCreateNewBtn;

  /**
   * CustomPhoneText is a project class. bind casts whatever view carries this ID to it, so the
   * layout must use that class here.
   */
  @NonNull
  public final CustomPhoneText searchReceivingBeneficiaryMobileTxt;

  @NonNull
  public final TextView searchReceivingBeneficiaryNoResult;

  @NonNull
  public final ExpandableLayout searchReceivingBeneficiaryNoResultExpandable;

  @NonNull
  public final TextView searchReceivingBeneficiaryResult;

  /**
   * Declared as a plain View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View searchReceivingBeneficiaryResultDivider;

  @NonNull
  public final ExpandableLayout searchReceivingBeneficiaryResultExpandable;

  /**
   * The binding only finds and stores this RecyclerView. It attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView searchReceivingBeneficiaryResultRecyclerView;

  @NonNull
  public final ImageView searchReceivingBeneficiarySearchBtn;

  @NonNull
  public final SmoothProgressBar searchRemitterProgressBar;

  /**
   * Private, so instances exist only after bind has verified all ten views.
   */
  private FragmentSearchBeneficiaryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button searchBeneficiaryCreateNewBtn,
      @NonNull CustomPhoneText searchReceivingBeneficiaryMobileTxt,
      @NonNull TextView searchReceivingBeneficiaryNoResult,
      @NonNull ExpandableLayout searchReceivingBeneficiaryNoResultExpandable,
      @NonNull TextView searchReceivingBeneficiaryResult,
      @NonNull View searchReceivingBeneficiaryResultDivider,
      @NonNull ExpandableLayout searchReceivingBeneficiaryResultExpandable,
      @NonNull RecyclerView searchReceivingBeneficiaryResultRecyclerView,
      @NonNull ImageView searchReceivingBeneficiarySearchBtn,
      @NonNull SmoothProgressBar searchRemitterProgressBar) {
    this.rootView = rootView;
    this.searchBeneficiaryCreateNewBtn = searchBeneficiaryCreateNewBtn;
    this.searchReceivingBeneficiaryMobileTxt = searchReceivingBeneficiaryMobileTxt;
    this.searchReceivingBeneficiaryNoResult = searchReceivingBeneficiaryNoResult;
    this.searchReceivingBeneficiaryNoResultExpandable = searchReceivingBeneficiaryNoResultExpandable;
    this.searchReceivingBeneficiaryResult = searchReceivingBeneficiaryResult;
    this.searchReceivingBeneficiaryResultDivider = searchReceivingBeneficiaryResultDivider;
    this.searchReceivingBeneficiaryResultExpandable = searchReceivingBeneficiaryResultExpandable;
    this.searchReceivingBeneficiaryResultRecyclerView = searchReceivingBeneficiaryResultRecyclerView;
    this.searchReceivingBeneficiarySearchBtn = searchReceivingBeneficiarySearchBtn;
    this.searchRemitterProgressBar = searchRemitterProgressBar;
  }

  /**
   * Returns the view passed to bind, typed as RelativeLayout, as ViewBinding requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates without a parent, so no container-derived layout params are
   * applied and nothing is attached.
   */
  @NonNull
  public static FragmentSearchBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout's own root. Attachment is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBeneficiaryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the ID of the first missing view.
    int id;
    // Worked case: if the RecyclerView is absent but the seven views before it exist, id ends as
    // R.id.search_receiving_beneficiary_result_recycler_view. The search button and progress bar
    // are then never looked up.
    missingId: {
      id = R.id.search_beneficiary_create_new_btn;
      Button searchBeneficiaryCreateNewBtn = rootView.findViewById(id);
      if (searchBeneficiaryCreateNewBtn == null) {
        break missingId;
      }

      id = R.id.search_receiving_beneficiary_mobile_txt;
      CustomPhoneText searchReceivingBeneficiaryMobileTxt = rootView.findViewById(id);
      if (searchReceivingBeneficiaryMobileTxt == null) {
        break missingId;
      }

      id = R.id.search_receiving_beneficiary_no_result;
      TextView searchReceivingBeneficiaryNoResult = rootView.findViewById(id);
      if (searchReceivingBeneficiaryNoResult == null) {
        break missingId;
      }

      id = R.id.search_receiving_beneficiary_no_result_expandable;
      ExpandableLayout searchReceivingBeneficiaryNoResultExpandable = rootView.findViewById(id);
      if (searchReceivingBeneficiaryNoResultExpandable == null) {
        break missingId;
      }

      id = R.id.search_receiving_beneficiary_result;
      TextView searchReceivingBeneficiaryResult = rootView.findViewById(id);
      if (searchReceivingBeneficiaryResult == null) {
        break missingId;
      }

      id = R.id.search_receiving_beneficiary_result_divider;
      View searchReceivingBeneficiaryResultDivider = rootView.findViewById(id);
      if (searchReceivingBeneficiaryResultDivider == null) {
        break missingId;
      }

      id = R.id.search_receiving_beneficiary_result_expandable;
      ExpandableLayout searchReceivingBeneficiaryResultExpandable = rootView.findViewById(id);
      if (searchReceivingBeneficiaryResultExpandable == null) {
        break missingId;
      }

      id = R.id.search_receiving_beneficiary_result_recycler_view;
      RecyclerView searchReceivingBeneficiaryResultRecyclerView = rootView.findViewById(id);
      if (searchReceivingBeneficiaryResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_receiving_beneficiary_search_btn;
      ImageView searchReceivingBeneficiarySearchBtn = rootView.findViewById(id);
      if (searchReceivingBeneficiarySearchBtn == null) {
        break missingId;
      }

      // This is the last of the ten lookups. Passing it means every local handed to the
      // constructor is non-null.
      id = R.id.search_remitter_progress_bar;
      SmoothProgressBar searchRemitterProgressBar = rootView.findViewById(id);
      if (searchRemitterProgressBar == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout's root is one. Any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new FragmentSearchBeneficiaryBinding((RelativeLayout) rootView,
          searchBeneficiaryCreateNewBtn, searchReceivingBeneficiaryMobileTxt,
          searchReceivingBeneficiaryNoResult, searchReceivingBeneficiaryNoResultExpandable,
          searchReceivingBeneficiaryResult, searchReceivingBeneficiaryResultDivider,
          searchReceivingBeneficiaryResultExpandable, searchReceivingBeneficiaryResultRecyclerView,
          searchReceivingBeneficiarySearchBtn, searchRemitterProgressBar);
    }
    // Only a break reaches this point, so id is the first ID whose lookup returned null.
    // getResourceName converts that ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
