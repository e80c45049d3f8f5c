/*
 * Binds the activity_login layout to typed fields for its request, OTP, change-PIN and
 * confirmation sections, plus a progress bar, icons and buttons. inflate loads the layout and
 * hands the root to bind, which looks up twenty of the fields by id in a fixed order and stops at
 * the first one absent, throwing an exception that carries that view's resource name.
 * loginActivityView is the root itself rather than a looked-up child.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the same object is also exposed publicly as
   * loginActivityView.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding always refers to the
   * view tree it was built from; a newly inflated layout needs a new binding.
   */
  @NonNull
  public final TextView btnResendOtp;

  @NonNull
  public final ImageView iconPassword;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final LinearLayout layoutSend;

  @NonNull
  public final RelativeLayout loginActivityView;

  @NonNull
  public final Button loginChangePinBtn;

  @NonNull
  public final EditText loginChangePinEditText;

  @NonNull
  public final RelativeLayout loginChangePinView;

  @NonNull
  public final Button loginConfirmationDone;

  @NonNull
  public final RelativeLayout loginConfirmationView;

  @NonNull
  public final RelativeLayout loginContainerView;

  /**
   * loginOtpBtn and loginRequestBtn are typed as RelativeLayout and btnResendOtp as TextView, so
   * callers work with them through those types rather than as Button.
   */
  @NonNull
  public final RelativeLayout loginOtpBtn;

  @NonNull
  public final TextView loginOtpDescription;

  @NonNull
  public final EditText loginOtpEditText;

  @NonNull
  public final RelativeLayout loginOtpLayout;

  @NonNull
  public final RelativeLayout loginOtpView;

  /**
   * SmoothProgressBar comes from the castorflex library, so the layout must declare that class at
   * this id or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SmoothProgressBar loginProgressBar;

  @NonNull
  public final RelativeLayout loginRequestBtn;

  @NonNull
  public final EditText loginRequestMsisdnEditText;

  @NonNull
  public final LinearLayout loginRequestView;

  /**
   * Typed as a plain View, so any widget class at the separator id satisfies bind.
   */
  @NonNull
  public final View separator;

  /**
   * Private: instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnResendOtp,
      @NonNull ImageView iconPassword, @NonNull ImageView iconPhone,
      @NonNull LinearLayout layoutSend, @NonNull RelativeLayout loginActivityView,
      @NonNull Button loginChangePinBtn, @NonNull EditText loginChangePinEditText,
      @NonNull RelativeLayout loginChangePinView, @NonNull Button loginConfirmationDone,
      @NonNull RelativeLayout loginConfirmationView, @NonNull RelativeLayout loginContainerView,
      @NonNull RelativeLayout loginOtpBtn, @NonNull TextView loginOtpDescription,
      @NonNull EditText loginOtpEditText, @NonNull RelativeLayout loginOtpLayout,
      @NonNull RelativeLayout loginOtpView, @NonNull SmoothProgressBar loginProgressBar,
      @NonNull RelativeLayout loginRequestBtn, @NonNull EditText loginRequestMsisdnEditText,
      @NonNull LinearLayout loginRequestView, @NonNull View separator) {
    this.rootView = rootView;
    this.btnResendOtp = btnResendOtp;
    this.iconPassword = iconPassword;
    this.iconPhone = iconPhone;
    this.layoutSend = layoutSend;
    this.loginActivityView = loginActivityView;
    this.loginChangePinBtn = loginChangePinBtn;
    this.loginChangePinEditText = loginChangePinEditText;
    this.loginChangePinView = loginChangePinView;
    this.loginConfirmationDone = loginConfirmationDone;
    this.loginConfirmationView = loginConfirmationView;
    this.loginContainerView = loginContainerView;
    this.loginOtpBtn = loginOtpBtn;
    this.loginOtpDescription = loginOtpDescription;
    this.loginOtpEditText = loginOtpEditText;
    this.loginOtpLayout = loginOtpLayout;
    this.loginOtpView = loginOtpView;
    this.loginProgressBar = loginProgressBar;
    this.loginRequestBtn = loginRequestBtn;
    this.loginRequestMsisdnEditText = loginRequestMsisdnEditText;
    this.loginRequestView = loginRequestView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_* attributes have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the view is added afterwards with
    // addView; this keeps the inflated root, not the parent, as the view handed to bind. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a break leaves the block, it still names the
    // failing view for the message below.
    int id;
    missingId: {
      id = R.id.btnResendOtp;
      TextView btnResendOtp = rootView.findViewById(id);
      if (btnResendOtp == null) {
        break missingId;
      }

      id = R.id.iconPassword;
      ImageView iconPassword = rootView.findViewById(id);
      if (iconPassword == null) {
        break missingId;
      }

      id = R.id.iconPhone;
      ImageView iconPhone = rootView.findViewById(id);
      if (iconPhone == null) {
        break missingId;
      }

      id = R.id.layoutSend;
      LinearLayout layoutSend = rootView.findViewById(id);
      if (layoutSend == null) {
        break missingId;
      }

      // No lookup here: this is the root view, and the cast throws a ClassCastException, not the
      // missing-view error, if the root is another type.
      RelativeLayout loginActivityView = (RelativeLayout) rootView;

      id = R.id.login_change_pin_btn;
      Button loginChangePinBtn = rootView.findViewById(id);
      if (loginChangePinBtn == null) {
        break missingId;
      }

      id = R.id.login_change_pin_edit_text;
      EditText loginChangePinEditText = rootView.findViewById(id);
      if (loginChangePinEditText == null) {
        break missingId;
      }

      id = R.id.login_change_pin_view;
      RelativeLayout loginChangePinView = rootView.findViewById(id);
      if (loginChangePinView == null) {
        break missingId;
      }

      id = R.id.login_confirmation_done;
      Button loginConfirmationDone = rootView.findViewById(id);
      if (loginConfirmationDone == null) {
        break missingId;
      }

      id = R.id.login_confirmation_view;
      RelativeLayout loginConfirmationView = rootView.findViewById(id);
      if (loginConfirmationView == null) {
        break missingId;
      }

      id = R.id.login_container_view;
      RelativeLayout loginContainerView = rootView.findViewById(id);
      if (loginContainerView == null) {
        break missingId;
      }

      // The lookups go on in this fixed order; with several views absent, only the first one in
      // the sequence is reported.
      id = R.id.login_otp_btn;
      RelativeLayout loginOtpBtn = rootView.findViewById(id);
      if (loginOtpBtn == null) {
        break missingId;
      }

      id = R.id.login_otp_description;
      TextView loginOtpDescription = rootView.findViewById(id);
      if (loginOtpDescription == null) {
        break missingId;
      }

      id = R.id.login_otp_edit_text;
      EditText loginOtpEditText = rootView.findViewById(id);
      if (loginOtpEditText == null) {
        break missingId;
      }

      id = R.id.login_otp_layout;
      RelativeLayout loginOtpLayout = rootView.findViewById(id);
      if (loginOtpLayout == null) {
        break missingId;
      }

      id = R.id.login_otp_view;
      RelativeLayout loginOtpView = rootView.findViewById(id);
      if (loginOtpView == null) {
        break missingId;
      }

      id = R.id.login_progress_bar;
      SmoothProgressBar loginProgressBar = rootView.findViewById(id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.login_request_btn;
      RelativeLayout loginRequestBtn = rootView.findViewById(id);
      if (loginRequestBtn == null) {
        break missingId;
      }

      id = R.id.login_request_msisdn_edit_text;
      EditText loginRequestMsisdnEditText = rootView.findViewById(id);
      if (loginRequestMsisdnEditText == null) {
        break missingId;
      }

      id = R.id.login_request_view;
      LinearLayout loginRequestView = rootView.findViewById(id);
      if (loginRequestView == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all twenty views were found.
      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, btnResendOtp, iconPassword,
          iconPhone, layoutSend, loginActivityView, loginChangePinBtn, loginChangePinEditText,
          loginChangePinView, loginConfirmationDone, loginConfirmationView, loginContainerView,
          loginOtpBtn, loginOtpDescription, loginOtpEditText, loginOtpLayout, loginOtpView,
          loginProgressBar, loginRequestBtn, loginRequestMsisdnEditText, loginRequestView,
          separator);
    }
    // Reached only through a break; getResourceName gives the package-qualified id name, and the
    // error is a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
