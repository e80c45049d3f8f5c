/*
 * Loads the remittance purpose list asynchronously through the shared ApiClient. The
 * PurposeListResponse goes to the generic ResponseCallBack on success, and anything else goes to
 * onFailure.
 */
package com.norledex.mycash.retrofit.amalexpress.purpose.calll;

import com.norledex.mycash.listener.ResponseCallBack;
import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalexpress.purpose.ApiInterface;
import com.norledex.mycash.retrofit.amalexpress.purpose.model.PurposeListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallPurpose {

    /**
     * On success the payload handed to the callback is the PurposeListResponse.
     */
    public static void getPurposeList(final ResponseCallBack callBack) {
        ApiClient.getClient().create(ApiInterface.class)
                .getPurposeList()
                .enqueue(new Callback<PurposeListResponse>() {
                    @Override
                    public void onResponse(Call<PurposeListResponse> call, Response<PurposeListResponse> response) {
                        // The status code is not tested. Success needs only a body with a non-null
                        // purpose list, so an empty list still passes.
                        if (response.body() != null && response.body().getPurposeList() != null) {
                            callBack.onSuccess(response.body());
                        } else {
                            callBack.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(Call<PurposeListResponse> call, Throwable t) {
                        // Network and parse errors give the same failure as a reply without a
                        // list.
                        callBack.onFailure();
                    }
                });
    }
}
