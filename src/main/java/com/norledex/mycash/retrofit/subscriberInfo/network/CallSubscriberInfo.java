/*
 * Runs the subscriber lookup asynchronously and reports the outcome through one of three callback
 * methods. call() creates the service proxy from ApiClient's Retrofit instance, builds the call
 * and enqueues it. Retrofit then runs onResponse or onFailure, and each of those invokes exactly
 * one callback method.
 */
package com.norledex.mycash.retrofit.subscriberInfo.network;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.subscriberInfo.SubscriberInfoApiInterface;
import com.norledex.mycash.retrofit.subscriberInfo.model.SubscriberInfo;
import com.norledex.mycash.retrofit.subscriberInfo.model.SubscriberInfoRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallSubscriberInfo {

    public interface SubscriberInfoCallback {
        void onSubscriberInfoSuccess(SubscriberInfo subscriberInfo);
        void onSubscriberNotFound();
        void onSubscriberInfoFailed();
    }

    public static void call(SubscriberInfoRequest requestBody, final SubscriberInfoCallback callback) {
        SubscriberInfoApiInterface apiInterface = ApiClient.getClient().create(SubscriberInfoApiInterface.class);
        Call<SubscriberInfo> call = apiInterface.getSubscriberInfo(requestBody);
        call.enqueue(new Callback<SubscriberInfo>() {

            @Override
            public void onResponse(Call<SubscriberInfo> call, Response<SubscriberInfo> response) {

                // Success needs both a 200 status and a parsed body. Any other status, such as 404
                // or even 201, is reported as not found, while a 200 with a null body is reported
                // as failed.
                if (response.body() != null && response.code() == 200) {
                    callback.onSubscriberInfoSuccess(response.body());
                } else if (response.code() != 200) {
                    callback.onSubscriberNotFound();
                } else {
                    callback.onSubscriberInfoFailed();
                }

            }
            // Transport errors and errors while converting the response also end in
            // onSubscriberInfoFailed.
            @Override
            public void onFailure(Call<SubscriberInfo> call, Throwable t) {
                callback.onSubscriberInfoFailed();
            }
        });
    }
}
