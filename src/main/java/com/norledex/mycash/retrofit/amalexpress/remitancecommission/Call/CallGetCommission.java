/*
 * Asks the backend for the commission on a remittance, sending the caller's CommissionRequest
 * unchanged. Retrofit returns the reply asynchronously, and exactly one CommissionCallback method
 * runs for it. Callers must wait for that callback before showing a quote.
 */
package com.norledex.mycash.retrofit.amalexpress.remitancecommission.Call;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalexpress.remitancecommission.CommissionApiInterface;
import com.norledex.mycash.retrofit.amalexpress.remitancecommission.Model.CommissionRequest;
import com.norledex.mycash.retrofit.amalexpress.remitancecommission.Model.CommissionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallGetCommission {

    public static void call(CommissionRequest commissionRequest, final CommissionCallback callback) {
        ApiClient.getClient().create(CommissionApiInterface.class)
                .getCommission(commissionRequest)
                .enqueue(new Callback<CommissionResponse>() {
                    @Override
                    public void onResponse(Call<CommissionResponse> call, Response<CommissionResponse> response) {
                        // Success needs a 200 status and a body. The commissionInfo inside is not
                        // checked and may be null.
                        if (response.body() != null && response.code() == 200) {
                            callback.onCommissionSuccess(response.body());
                        } else {
                            callback.onCommissionFailure();
                        }
                    }

                    @Override
                    public void onFailure(Call<CommissionResponse> call, Throwable t) {
                        // Network and parse errors are reported the same way as a bad status.
                        callback.onCommissionFailure();
                    }
                });
    }

    public interface CommissionCallback {
        void onCommissionSuccess(CommissionResponse commissionResponse);

        void onCommissionFailure();
    }
}
