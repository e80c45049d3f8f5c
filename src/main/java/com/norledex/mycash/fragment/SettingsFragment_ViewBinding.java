/*
 * Fills SettingsFragment's two radio buttons and its save button from the inflated view and sends
 * save clicks, through a debouncing listener, to saveLanguageSetting. unbind nulls those three
 * fields, detaches the listener and throws if it is called a second time.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  private View saveLanguageButtonView;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    target.rdoEnglish = Utils.findRequiredViewAsType(source, R.id.rdoEnglish, "field 'rdoEnglish'", RadioButton.class);
    target.rdoFrench = Utils.findRequiredViewAsType(source, R.id.rdoFrench, "field 'rdoFrench'", RadioButton.class);
    // One lookup serves both the button field and the click method, and its description names
    // both.
    View view = Utils.findRequiredView(source, R.id.save_language_button, "field 'save_language_button' and method 'saveLanguageSetting'");
    target.save_language_button = Utils.castView(view, R.id.save_language_button, "field 'save_language_button'", Button.class);
    saveLanguageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveLanguageSetting();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdoEnglish = null;
    target.rdoFrench = null;
    target.save_language_button = null;

    // Removing the listener stops a late click from calling saveLanguageSetting after the fields
    // are cleared.
    saveLanguageButtonView.setOnClickListener(null);
    saveLanguageButtonView = null;
  }
}
