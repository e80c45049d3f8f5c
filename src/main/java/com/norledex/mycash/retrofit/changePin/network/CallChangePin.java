/*
 * Sends a PIN change request asynchronously and reduces the outcome to one of two callback
 * methods. Each call creates a fresh service proxy from ApiClient's client and enqueues the
 * request, so the method returns before any result arrives.
 */
package com.norledex.mycash.retrofit.changePin.network;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.changePin.ChangePinApiInterface;
import com.norledex.mycash.retrofit.changePin.model.ChangePinRequestBody;
import com.norledex.mycash.retrofit.changePin.model.ChangePinResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallChangePin {

    public static void call(ChangePinRequestBody body, final ChangePinCallback callback) {
        ApiClient.getClient().create(ChangePinApiInterface.class).changePin(body).enqueue(new Callback<ChangePinResponseBody>() {
            @Override
            public void onResponse(Call<ChangePinResponseBody> call, Response<ChangePinResponseBody> response) {
                // Success requires a parsed body whose status equals exactly "Success",
                // case-sensitive. An HTTP error (where Retrofit leaves the body null), an empty
                // body or any other status, such as "success", counts as failure.
                if (response.body() != null && "Success".equals(response.body().getStatus())) {
                    callback.onChangePinSuccess();
                } else {
                    callback.onChangePinFailed();
                }
            }

            @Override
            public void onFailure(Call<ChangePinResponseBody> call, Throwable t) {
                // Network and conversion errors end here and are reported the same way as a
                // rejected change, so callers cannot tell them apart.
                callback.onChangePinFailed();
            }
        });
    }

    /**
     * Exactly one of these two methods is invoked for each call.
     */
    public interface ChangePinCallback {

        void onChangePinSuccess();

        void onChangePinFailed();
    }
}
