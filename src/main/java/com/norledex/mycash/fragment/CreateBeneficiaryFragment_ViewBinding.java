/*
 * Binds the views of a beneficiary-creation screen into a CreateBeneficiaryFragment. The
 * constructor looks up fourteen views in the inflated layout by id and assigns them to the
 * fragment's fields. It then attaches a click listener to the create button that calls the
 * fragment's onCreateClick. unbind reverses this by clearing the fields and the listener, and may
 * run only once per binding instance.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;
import com.norledex.mycash.util.CustomPhoneText;
import com.norledex.mycash.util.CustomSpinner;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public class CreateBeneficiaryFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private CreateBeneficiaryFragment target;

  /**
   * Kept so unbind can detach the click listener, because the button is not stored on the fragment
   * itself.
   */
  private View createBtnView;

  public CreateBeneficiaryFragment_ViewBinding(final CreateBeneficiaryFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class; the quoted text names the field in that error.
    target.mFirstNameTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_f_name_txt, "field 'mFirstNameTxt'", EditText.class);
    target.mMiddleNameTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_m_name_txt, "field 'mMiddleNameTxt'", EditText.class);
    target.mLastNameTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_l_name_txt, "field 'mLastNameTxt'", EditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.create_amal_mobile_txt, "field 'mPhoneEditText'", CustomPhoneText.class);
    target.mCityExpandableLayout = Utils.findRequiredViewAsType(source, R.id.create_amal_city_expandable_layout, "field 'mCityExpandableLayout'", ExpandableLayout.class);
    target.mBranchExpandableLayout = Utils.findRequiredViewAsType(source, R.id.create_amal_branch_expandable_layout, "field 'mBranchExpandableLayout'", ExpandableLayout.class);
    target.mEmailInput = Utils.findRequiredViewAsType(source, R.id.create_amal_email_input, "field 'mEmailInput'", TextInputLayout.class);
    target.mCountrySpinner = Utils.findRequiredViewAsType(source, R.id.create_amal_country_spinner, "field 'mCountrySpinner'", CustomSpinner.class);
    target.mCitySpinner = Utils.findRequiredViewAsType(source, R.id.create_amal_city_spinner, "field 'mCitySpinner'", CustomSpinner.class);
    target.mBranchSpinner = Utils.findRequiredViewAsType(source, R.id.create_amal_branch_spinner, "field 'mBranchSpinner'", CustomSpinner.class);
    target.mAddressTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_address_txt, "field 'mAddressTxt'", EditText.class);
    target.mGenderSpinner = Utils.findRequiredViewAsType(source, R.id.create_amal_gender_spinner, "field 'mGenderSpinner'", CustomSpinner.class);
    target.mEmailTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_email_txt, "field 'mEmailTxt'", EditText.class);
    target.mPincodeTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_pincode_txt, "field 'mPincodeTxt'", EditText.class);
    // No cast is needed because only a listener is attached; the quoted text names the handler
    // method in the error if the button is missing.
    view = Utils.findRequiredView(source, R.id.create_amal_btn, "method 'onCreateClick'");
    createBtnView = view;
    // The debouncing listener ignores further clicks until the main thread has run once after the
    // first, so a quick double tap reaches onCreateClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateBeneficiaryFragment target = this.target;
    // A second call finds the target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding counts as spent as soon as unbind
    // starts.
    this.target = null;

    target.mFirstNameTxt = null;
    target.mMiddleNameTxt = null;
    target.mLastNameTxt = null;
    target.mPhoneEditText = null;
    target.mCityExpandableLayout = null;
    target.mBranchExpandableLayout = null;
    target.mEmailInput = null;
    target.mCountrySpinner = null;
    target.mCitySpinner = null;
    target.mBranchSpinner = null;
    target.mAddressTxt = null;
    target.mGenderSpinner = null;
    target.mEmailTxt = null;
    target.mPincodeTxt = null;

    // Removing the listener drops the anonymous class's reference to target, so the button no
    // longer keeps the fragment reachable.
    createBtnView.setOnClickListener(null);
    createBtnView = null;
  }
}
