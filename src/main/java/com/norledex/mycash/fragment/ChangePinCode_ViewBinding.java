/*
 * Binds ChangePinCode's views from the inflated layout and routes confirm-button clicks to
 * onClickConfirmPinCode. unbind clears the fields and the listener again and may run only once.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class ChangePinCode_ViewBinding implements Unbinder {
  private ChangePinCode target;

  private View mConfirmPinCodeView;

  public ChangePinCode_ViewBinding(final ChangePinCode target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has the wrong type,
    // so a layout mismatch shows up at bind time.
    target.mCurrentPinCode = Utils.findRequiredViewAsType(source, R.id.input_current_pin_code, "field 'mCurrentPinCode'", EditText.class);
    target.mNewPinCode = Utils.findRequiredViewAsType(source, R.id.input_new_pin_code, "field 'mNewPinCode'", EditText.class);
    target.mNewPinCodeReEnter = Utils.findRequiredViewAsType(source, R.id.input_new_pin_code_re_enter, "field 'mNewPinCodeReEnter'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_pin_code_button, "field 'mConfirmPinCode' and method 'onClickConfirmPinCode'");
    target.mConfirmPinCode = Utils.castView(view, R.id.confirm_pin_code_button, "field 'mConfirmPinCode'", Button.class);
    // The button view is kept apart so unbind can still remove its listener after the target's
    // fields are nulled.
    mConfirmPinCodeView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not run
    // validation and send the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirmPinCode();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.change_pin_code_progress_bar, "field 'mProgressBar'", SmoothProgressBar.class);
  }

  @Override
  public void unbind() {
    ChangePinCode target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentPinCode = null;
    target.mNewPinCode = null;
    target.mNewPinCodeReEnter = null;
    target.mConfirmPinCode = null;
    target.mProgressBar = null;

    mConfirmPinCodeView.setOnClickListener(null);
    mConfirmPinCodeView = null;
  }
}
