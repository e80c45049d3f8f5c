/*
 * Binds a CreateRemitterFragment to its inflated layout. The constructor looks up thirteen views
 * by resource id and stores each in a field of the target. It also wires the create button to the
 * fragment's onCreateClick. unbind reverses this by nulling those fields and detaching the click
 * listener, and a binding can be released only once.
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

import net.cachapa.expandablelayout.ExpandableLayout;

public class CreateRemitterFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  private CreateRemitterFragment target;

  /**
   * Kept only so that unbind can remove the listener installed on it.
   */
  private View createBtn;

  public CreateRemitterFragment_ViewBinding(final CreateRemitterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // another type, so the layout must contain every one of these ids.
    target.mFirstNameTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_f_name_txt, "field 'mFirstNameTxt'", EditText.class);
    target.mMiddleNameTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_m_name_txt, "field 'mMiddleNameTxt'", EditText.class);
    target.mLastNameTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_l_name_txt, "field 'mLastNameTxt'", EditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.create_amal_mobile_txt, "field 'mPhoneEditText'", CustomPhoneText.class);
    target.mCityExpandableLayout = Utils.findRequiredViewAsType(source, R.id.create_amal_city_expandable_layout, "field 'mCityExpandableLayout'", ExpandableLayout.class);
    target.mBranchExpandableLayout = Utils.findRequiredViewAsType(source, R.id.create_amal_branch_expandable_layout, "field 'mBranchExpandableLayout'", ExpandableLayout.class);
    target.mCountrySpinner = Utils.findRequiredViewAsType(source, R.id.create_amal_country_spinner, "field 'mCountrySpinner'", CustomSpinner.class);
    target.mCitySpinner = Utils.findRequiredViewAsType(source, R.id.create_amal_city_spinner, "field 'mCitySpinner'", CustomSpinner.class);
    target.mBranchSpinner = Utils.findRequiredViewAsType(source, R.id.create_amal_branch_spinner, "field 'mBranchSpinner'", CustomSpinner.class);
    target.mAddressTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_address_txt, "field 'mAddressTxt'", EditText.class);
    target.mGenderSpinner = Utils.findRequiredViewAsType(source, R.id.create_amal_gender_spinner, "field 'mGenderSpinner'", CustomSpinner.class);
    target.mEmailTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_email_txt, "field 'mEmailTxt'", EditText.class);
    target.mPincodeTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_pincode_txt, "field 'mPincodeTxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.create_amal_btn, "method 'onCreateClick'");
    createBtn = view;
    // The debouncing listener drops further clicks that arrive in quick succession, so a double
    // tap triggers onCreateClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateRemitterFragment target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views of a layout that is being
    // torn down.
    target.mFirstNameTxt = null;
    target.mMiddleNameTxt = null;
    target.mLastNameTxt = null;
    target.mPhoneEditText = null;
    target.mCityExpandableLayout = null;
    target.mBranchExpandableLayout = null;
    target.mCountrySpinner = null;
    target.mCitySpinner = null;
    target.mBranchSpinner = null;
    target.mAddressTxt = null;
    target.mGenderSpinner = null;
    target.mEmailTxt = null;
    target.mPincodeTxt = null;

    // The anonymous listener captures target, so it is removed to let the fragment go as well.
    createBtn.setOnClickListener(null);
    createBtn = null;
  }
}
