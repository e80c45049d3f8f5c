/*
 * Binds the phone_edittext layout but keeps no child-view references; the binding holds only a
 * root view, which for inflate is the caller's parent.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

import java.util.Objects;

public final class PhoneEdittextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PhoneEdittextBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout straight into parent, so bind gets parent
    // itself and getRoot returns the caller's container.
    inflater.inflate(R.layout.phone_edittext, parent);
    return bind(parent);
  }

  @NonNull
  public static PhoneEdittextBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check makes a null root fail here with the
    // name "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PhoneEdittextBinding(rootView);
  }
}
