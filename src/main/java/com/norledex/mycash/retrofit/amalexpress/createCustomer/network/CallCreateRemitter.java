/*
 * Creates a remitter and holds the reply handler shared by both create-customer calls. call builds
 * the remitter Call from the shared ApiClient. The package-private enqueue sends any create Call
 * asynchronously and maps its outcome to one CreateCustomerCallback method, so
 * CallCreateBeneficiary reuses it.
 */
package com.norledex.mycash.retrofit.amalexpress.createCustomer.network;

import android.content.Context;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.CreateCustomerApiInterface;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.model.CreateCustomerResult;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.request.CreateCustomerRequestDto;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallCreateRemitter {

    public static void call(Context context, CreateCustomerRequestDto requestDto, final CreateCustomerCallback callback) {
        enqueue(ApiClient.getClient().create(CreateCustomerApiInterface.class)
                .createRemitter(requestDto), callback);
    }

    /** Hands the answer of either customer call (remitter or beneficiary) to the callback. */
    static void enqueue(Call<CreateCustomerResult> request, final CreateCustomerCallback callback) {
        request.enqueue(new Callback<CreateCustomerResult>() {
            @Override
            public void onResponse(Call<CreateCustomerResult> call, Response<CreateCustomerResult> response) {
                // Success needs the new customer's key; the callers go on with it.
                if (response.body() != null && response.body().getCustomerkey() != null) {
                    callback.onCreateCustomerSuccess(response.body());
                } else {
                    // The status code is not tested, so the body and its key alone decide. A body
                    // without a key fails just like a missing body.
                    callback.onCreateCustomerFailed();
                }
            }

            @Override
            public void onFailure(Call<CreateCustomerResult> call, Throwable t) {
                // Network and parse errors give the same failure as a keyless reply, so a caller
                // cannot tell them apart.
                callback.onCreateCustomerFailed();
            }
        });
    }
}
