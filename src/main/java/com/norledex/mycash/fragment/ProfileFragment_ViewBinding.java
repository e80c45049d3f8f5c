/*
 * Assigns ProfileFragment's four bound views from the inflated layout and clears them again on
 * unbind. Each lookup through findRequiredViewAsType fails if the id is missing or the view has
 * another type, and the field name string is used in that error message.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    target.mMsisdnTxt = Utils.findRequiredViewAsType(source, R.id.profile_msisdn, "field 'mMsisdnTxt'", TextView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'mNameTxt'", TextView.class);
    target.mWalletTxt = Utils.findRequiredViewAsType(source, R.id.profile_wallet, "field 'mWalletTxt'", TextView.class);
    target.mProfilePic = Utils.findRequiredViewAsType(source, R.id.przofile_pp_img, "field 'mProfilePic'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail instead of running twice.
    this.target = null;

    target.mMsisdnTxt = null;
    target.mNameTxt = null;
    target.mWalletTxt = null;
    target.mProfilePic = null;
  }
}
