/*
 * Binds the profile layout's root and five named child views to final fields. inflate creates the
 * hierarchy and hands its root to bind. bind looks up each child in turn and returns an instance
 * only when all five are found; otherwise it throws with the first missing view's resource name.
 * The root must be a RelativeLayout for the final cast to succeed.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView profileMsisdn;

  @NonNull
  public final TextView profileName;

  /**
   * Looked up by its own ID, separately from rootView, even though both are typed RelativeLayout.
   */
  @NonNull
  public final RelativeLayout profileUserView;

  @NonNull
  public final TextView profileWallet;

  /**
   * The assignment in bind casts to the library's CircleImageView, so the view with this ID must
   * be that class or ClassCastException is thrown.
   */
  @NonNull
  public final CircleImageView przofilePpImg;

  /**
   * Private, so the only way to get an instance is through bind's checks.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView profileMsisdn, @NonNull TextView profileName,
      @NonNull RelativeLayout profileUserView, @NonNull TextView profileWallet,
      @NonNull CircleImageView przofilePpImg) {
    this.rootView = rootView;
    this.profileMsisdn = profileMsisdn;
    this.profileName = profileName;
    this.profileUserView = profileUserView;
    this.profileWallet = profileWallet;
    this.przofilePpImg = przofilePpImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attachment, when requested, happens through
    // addView below, so bind still receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the ID of the first missing view.
    int id;
    // Worked case: if profile_msisdn is found but profile_name is not, id ends as
    // R.id.profile_name and the last three lookups are skipped.
    missingId: {
      id = R.id.profile_msisdn;
      TextView profileMsisdn = rootView.findViewById(id);
      if (profileMsisdn == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_user_view;
      RelativeLayout profileUserView = rootView.findViewById(id);
      if (profileUserView == null) {
        break missingId;
      }

      id = R.id.profile_wallet;
      TextView profileWallet = rootView.findViewById(id);
      if (profileWallet == null) {
        break missingId;
      }

      // This is the last of the five lookups. Only once it passes are all constructor arguments
      // known to be non-null.
      id = R.id.przofile_pp_img;
      CircleImageView przofilePpImg = rootView.findViewById(id);
      if (przofilePpImg == null) {
        break missingId;
      }

      return new FragmentProfileBinding((RelativeLayout) rootView, profileMsisdn, profileName,
          profileUserView, profileWallet, przofilePpImg);
    }
    // getResourceName turns the integer id into its resource name, which makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
