/*
 * Binds the change-PIN fragment layout to typed fields: the current, new and re-entered PIN text
 * fields, their three TextInputLayout wrappers, a container layout, the progress bar and the
 * confirm button. Both inflate overloads build R.layout.fragment_change_pin_code and pass the root
 * to bind. bind resolves all nine children by id in a fixed order and throws before any binding
 * exists if one is absent. The root must be a RelativeLayout and is reachable only through
 * getRoot.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;
import com.google.android.material.textfield.TextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class FragmentChangePinCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout changePinCodeLayout;

  @NonNull
  public final SmoothProgressBar changePinCodeProgressBar;

  @NonNull
  public final Button confirmPinCodeButton;

  @NonNull
  public final EditText inputCurrentPinCode;

  @NonNull
  public final TextInputLayout inputCurrentPinCodeLayout;

  @NonNull
  public final EditText inputNewPinCode;

  @NonNull
  public final TextInputLayout inputNewPinCodeLayout1;

  @NonNull
  public final TextInputLayout inputNewPinCodeLayout2;

  @NonNull
  public final EditText inputNewPinCodeReEnter;

  /**
   * Private, so a binding only comes from bind, which passes nine child views it has already
   * checked for null plus the root.
   */
  private FragmentChangePinCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout changePinCodeLayout,
      @NonNull SmoothProgressBar changePinCodeProgressBar, @NonNull Button confirmPinCodeButton,
      @NonNull EditText inputCurrentPinCode,
      @NonNull TextInputLayout inputCurrentPinCodeLayout, @NonNull EditText inputNewPinCode,
      @NonNull TextInputLayout inputNewPinCodeLayout1,
      @NonNull TextInputLayout inputNewPinCodeLayout2, @NonNull EditText inputNewPinCodeReEnter) {
    this.rootView = rootView;
    this.changePinCodeLayout = changePinCodeLayout;
    this.changePinCodeProgressBar = changePinCodeProgressBar;
    this.confirmPinCodeButton = confirmPinCodeButton;
    this.inputCurrentPinCode = inputCurrentPinCode;
    this.inputCurrentPinCodeLayout = inputCurrentPinCodeLayout;
    this.inputNewPinCode = inputNewPinCode;
    this.inputNewPinCodeLayout1 = inputNewPinCodeLayout1;
    this.inputNewPinCodeLayout2 = inputNewPinCodeLayout2;
    this.inputNewPinCodeReEnter = inputNewPinCodeReEnter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind expects; the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_change_pin_code, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here; passing true with a null parent throws NullPointerException
      // on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout holding all nine ids; a different root type throws
   * ClassCastException at the constructor call below.
   */
  @NonNull
  public static FragmentChangePinCodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each later lookup runs only if every earlier one found its view, so the first absent id in
    // this order is the one reported.
    missingId: {
      id = R.id.change_pin_code_layout;
      LinearLayout changePinCodeLayout = rootView.findViewById(id);
      if (changePinCodeLayout == null) {
        break missingId;
      }

      id = R.id.change_pin_code_progress_bar;
      SmoothProgressBar changePinCodeProgressBar = rootView.findViewById(id);
      if (changePinCodeProgressBar == null) {
        break missingId;
      }

      id = R.id.confirm_pin_code_button;
      Button confirmPinCodeButton = rootView.findViewById(id);
      if (confirmPinCodeButton == null) {
        break missingId;
      }

      id = R.id.input_current_pin_code;
      EditText inputCurrentPinCode = rootView.findViewById(id);
      if (inputCurrentPinCode == null) {
        break missingId;
      }

      id = R.id.input_current_pin_code_layout;
      TextInputLayout inputCurrentPinCodeLayout = rootView.findViewById(id);
      if (inputCurrentPinCodeLayout == null) {
        break missingId;
      }

      id = R.id.input_new_pin_code;
      EditText inputNewPinCode = rootView.findViewById(id);
      if (inputNewPinCode == null) {
        break missingId;
      }

      id = R.id.input_new_pin_code_layout1;
      TextInputLayout inputNewPinCodeLayout1 = rootView.findViewById(id);
      if (inputNewPinCodeLayout1 == null) {
        break missingId;
      }

      id = R.id.input_new_pin_code_layout2;
      TextInputLayout inputNewPinCodeLayout2 = rootView.findViewById(id);
      if (inputNewPinCodeLayout2 == null) {
        break missingId;
      }

      id = R.id.input_new_pin_code_re_enter;
      EditText inputNewPinCodeReEnter = rootView.findViewById(id);
      if (inputNewPinCodeReEnter == null) {
        break missingId;
      }

      return new FragmentChangePinCodeBinding((RelativeLayout) rootView, changePinCodeLayout,
          changePinCodeProgressBar, confirmPinCodeButton, inputCurrentPinCode,
          inputCurrentPinCodeLayout, inputNewPinCode, inputNewPinCodeLayout1,
          inputNewPinCodeLayout2, inputNewPinCodeReEnter);
    }
    // For example, if only input_new_pin_code_layout2 is absent, the first seven lookups succeed,
    // the eighth breaks out with that id, and the message carries its full resource name ending in
    // id/input_new_pin_code_layout2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
