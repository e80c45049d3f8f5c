/*
 * Shows the cached agent record: phone number, full name, wallet id and profile photo. The record
 * is read once in onCreateView and shown in onViewCreated, so cache updates made later appear only
 * after the view is recreated.
 */
package com.norledex.mycash.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norledex.mycash.constants.UrlConstants;
import com.norledex.mycash.R;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.util.AgentInfoUtil;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment extends Fragment {

    @BindView(R.id.profile_msisdn)
    TextView mMsisdnTxt;
    @BindView(R.id.profile_name)
    TextView mNameTxt;
    @BindView(R.id.profile_wallet)
    TextView mWalletTxt;
    @BindView(R.id.przofile_pp_img)
    CircleImageView mProfilePic;

    private AgentInfo mAgentInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, view);
        // showProfileInfo uses this record without a null check, so a cached record must exist
        // when this screen opens.
        mAgentInfo = AgentInfoUtil.getAgentInfo(getContext());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        showProfileInfo();
    }

    private void showProfileInfo() {
        mMsisdnTxt.setText(mAgentInfo.getMsisdn());
        mNameTxt.setText(getName());
        mWalletTxt.setText(String.valueOf(mAgentInfo.getWalletId()));
        setProfilePic();
    }

    private void setProfilePic() {
        // A null or empty photo path skips loading, and the view keeps the image set in its
        // layout. Otherwise only the last path segment is kept: "uploads/agents/p123.jpg" becomes
        // BASE_URL + "image/p123.jpg/get".
        String imgUrl = mAgentInfo.getAgentScannedPhoto();
        if (imgUrl != null && !imgUrl.isEmpty()) {
            imgUrl = "image/" + imgUrl.substring(imgUrl.lastIndexOf('/') + 1) + "/get";
            imgUrl = UrlConstants.BASE_URL + imgUrl;
            // The placeholder shows while the image loads and stays if the load fails.
            Glide.with(this)
                    .load(imgUrl)
                    .fitCenter()
                    .centerCrop()
                    .placeholder(R.drawable.profile_pic_placeholder)
                    .error(R.drawable.profile_pic_placeholder)
                    .into(mProfilePic);
        }
    }

    /**
     * Joins the non-null name parts with single spaces. For example, "Ana", null, "Ruiz", null
     * gives "Ana Ruiz". If the first name is null, the result starts with a space, so null, "Lee"
     * gives " Lee".
     */
    private String getName() {
        String name = "";
        if (mAgentInfo.getFirstName() != null) {
            name += mAgentInfo.getFirstName();
        }
        if (mAgentInfo.getSecondName() != null) {
            name += " " + mAgentInfo.getSecondName();
        }
        if (mAgentInfo.getThirdName() != null) {
            name += " " + mAgentInfo.getThirdName();
        }
        if (mAgentInfo.getFourthName() != null) {
            name += " " + mAgentInfo.getFourthName();
        }
        return name;
    }
}
