/*
 * Binds the remitter-search layout's root and ten child views to final fields, following the same
 * inflate-then-bind path as the other bindings. Most lookups use the same
 * search_receiving_beneficiary_* ID names as the beneficiary-search binding. Resource ID names map
 * to one shared constant across layouts, so the two bindings differ only by which layout they
 * inflate and by the create-new button ID. bind returns an instance only when all ten views are
 * found; otherwise it throws, naming the first one missing in lookup order.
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
 * A private constructor plus final fields means a binding, once returned, always points at the
 * same set of views.
 */
public final class FragmentSearchRemitterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same ID name as in the beneficiary binding. Because findViewById searches only within this
   * root, the lookup never reaches a view in another hierarchy.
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
   * Declared as a plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View searchReceivingBeneficiaryResultDivider;

  @NonNull
  public final ExpandableLayout searchReceivingBeneficiaryResultExpandable;

  @NonNull
  public final RecyclerView searchReceivingBeneficiaryResultRecyclerView;

  @NonNull
  public final ImageView searchReceivingBeneficiarySearchBtn;

  /**
   * This is the only ID name that this binding uses and the beneficiary binding does not.
   */
  @NonNull
  public final Button searchRemitterCreateNewBtn;

  /**
   * The ID name matches the beneficiary binding's progress bar, and the view must be a
   * SmoothProgressBar or the cast in bind fails.
   */
  @NonNull
  public final SmoothProgressBar searchRemitterProgressBar;

  /**
   * Private; bind is the only caller and supplies non-null views.
   */
  private FragmentSearchRemitterBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomPhoneText searchReceivingBeneficiaryMobileTxt,
      @NonNull TextView searchReceivingBeneficiaryNoResult,
      @NonNull ExpandableLayout searchReceivingBeneficiaryNoResultExpandable,
      @NonNull TextView searchReceivingBeneficiaryResult,
      @NonNull View searchReceivingBeneficiaryResultDivider,
      @NonNull ExpandableLayout searchReceivingBeneficiaryResultExpandable,
      @NonNull RecyclerView searchReceivingBeneficiaryResultRecyclerView,
      @NonNull ImageView searchReceivingBeneficiarySearchBtn,
      @NonNull Button searchRemitterCreateNewBtn,
      @NonNull SmoothProgressBar searchRemitterProgressBar) {
    this.rootView = rootView;
    this.searchReceivingBeneficiaryMobileTxt = searchReceivingBeneficiaryMobileTxt;
    this.searchReceivingBeneficiaryNoResult = searchReceivingBeneficiaryNoResult;
    this.searchReceivingBeneficiaryNoResultExpandable = searchReceivingBeneficiaryNoResultExpandable;
    this.searchReceivingBeneficiaryResult = searchReceivingBeneficiaryResult;
    this.searchReceivingBeneficiaryResultDivider = searchReceivingBeneficiaryResultDivider;
    this.searchReceivingBeneficiaryResultExpandable = searchReceivingBeneficiaryResultExpandable;
    this.searchReceivingBeneficiaryResultRecyclerView = searchReceivingBeneficiaryResultRecyclerView;
    this.searchReceivingBeneficiarySearchBtn = searchReceivingBeneficiarySearchBtn;
    this.searchRemitterCreateNewBtn = searchRemitterCreateNewBtn;
    this.searchRemitterProgressBar = searchRemitterProgressBar;
  }

  /**
   * Returns the view bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent leaves the root detached and without container-derived layout
   * params.
   */
  @NonNull
  public static FragmentSearchRemitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRemitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the returned view is this layout's own root.
    // addView below then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_remitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRemitterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the ID of the first missing view.
    int id;
    // Worked case: if search_remitter_create_new_btn is missing, the eight lookups before it have
    // passed. id holds that button's ID, and the progress-bar lookup is skipped.
    missingId: {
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

      id = R.id.search_remitter_create_new_btn;
      Button searchRemitterCreateNewBtn = rootView.findViewById(id);
      if (searchRemitterCreateNewBtn == null) {
        break missingId;
      }

      // This is the last of the ten lookups. Once it passes, all constructor arguments are known
      // to be non-null.
      id = R.id.search_remitter_progress_bar;
      SmoothProgressBar searchRemitterProgressBar = rootView.findViewById(id);
      if (searchRemitterProgressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Otherwise this cast throws ClassCastException after
      // every lookup has already succeeded.
      return new FragmentSearchRemitterBinding((RelativeLayout) rootView,
          searchReceivingBeneficiaryMobileTxt, searchReceivingBeneficiaryNoResult,
          searchReceivingBeneficiaryNoResultExpandable, searchReceivingBeneficiaryResult,
          searchReceivingBeneficiaryResultDivider, searchReceivingBeneficiaryResultExpandable,
          searchReceivingBeneficiaryResultRecyclerView, searchReceivingBeneficiarySearchBtn,
          searchRemitterCreateNewBtn, searchRemitterProgressBar);
    }
    // id is left at the first ID that failed, and getResourceName renders it as a resource name so
    // the error message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
