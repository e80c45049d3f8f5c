/*
 * Looks up remitters by mobile number and holds the reply handler shared by both lookups. call
 * wraps the number in a GetCustomerRequest and builds the remitter Call. The package-private
 * enqueue sends any lookup Call asynchronously and maps its result to one GetCustomerCallback
 * method, so CallGetBeneficiary reuses it.
 */
package com.norledex.mycash.retrofit.amalexpress.getCustomer.network;

import android.content.Context;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.GetCustomerApiInterface;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.GetCustomerRequest;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.GetCustomerResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallGetRemitter {

    public static void call(Context context, String mobile, final GetCustomerCallback callback) {
        enqueue(ApiClient.getClient().create(GetCustomerApiInterface.class)
                .getRemitter(GetCustomerRequest.builder().mobile(mobile).build()), callback);
    }

    /** Hands the answer of either customer call (remitter or beneficiary) to the callback. */
    static void enqueue(Call<GetCustomerResult> request, final GetCustomerCallback callback) {
        request.enqueue(new Callback<GetCustomerResult>() {
            @Override
            public void onResponse(Call<GetCustomerResult> call, Response<GetCustomerResult> response) {
                // A reply with no match is still a success; its list is empty.
                if (response.body() != null && response.code() == 200) {
                    callback.onGetCustomerSuccess(response.body());
                } else {
                    // A non-200 status, or a missing body, is a failure. This differs from a 200
                    // reply whose list is empty.
                    callback.onGetCustomerFailed();
                }
            }

            @Override
            public void onFailure(Call<GetCustomerResult> call, Throwable t) {
                // Network and parse errors report the same failure as a bad status.
                callback.onGetCustomerFailed();
            }
        });
    }
}
