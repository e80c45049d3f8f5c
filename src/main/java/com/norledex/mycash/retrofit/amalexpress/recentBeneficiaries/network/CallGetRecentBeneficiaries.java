/*
 * Declares a static call for fetching recent beneficiaries and its callback; the call body is
 * empty and returns without invoking either method.
 */
package com.norledex.mycash.retrofit.amalexpress.recentBeneficiaries.network;

import android.content.Context;

import com.norledex.mycash.retrofit.amalexpress.recentBeneficiaries.model.RecentBeneficiariesResponseDto;

public class CallGetRecentBeneficiaries {

    public static void call(Context context, final GetRecentBeneficiariesCallback callback) {
    }

    /**
     * Gets the parsed response on success, or a bare failure signal.
     */
    public interface GetRecentBeneficiariesCallback {

        void onGetRecentBeneficiariesSuccess(RecentBeneficiariesResponseDto responseDto);

        void onGetRecentBeneficiariesFailed();

    }
}
