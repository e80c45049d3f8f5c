/*
 * Posts a caller-built cash-in request and sorts the reply into one TransferCallback method. A
 * status of success or processing counts as successful, any other status goes to
 * onTransferUnsuccessful, an error HTTP code is parsed from the error body, and network or read
 * failures go to onTransferFailed. The call returns at once and the outcome arrives later.
 */
package com.norledex.mycash.retrofit.cashIn.network;

import android.util.Log;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.cashIn.CashInApiInterface;
import com.norledex.mycash.retrofit.cashIn.TransferCallback;
import com.norledex.mycash.retrofit.cashIn.model.CashInRequest;
import com.norledex.mycash.retrofit.cashIn.model.TransferResponse;
import com.norledex.mycash.util.JsonObjectMapper;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallCashIn {

    private static final String TRANSFER_STATUS_SUCCESS = "SUCCESS";
    private static final String TRANSFER_STATUS_FAILED = "FAILED";

    public static void call(CashInRequest cashInRequest, final TransferCallback callback) {

        CashInApiInterface cashInApiInterface = ApiClient.getClient().create(CashInApiInterface.class);
        Call<TransferResponse> cashInCall = cashInApiInterface.subscriberCashIn(cashInRequest);

        cashInCall.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {

                if (response.body() != null) {
                    Log.d("CashInTag", "On if");
                    // The status is lowercased and then matched case-insensitively against
                    // SUCCESS, so "Success" passes; "PROCESSING" passes only because lowercasing
                    // turns it into "processing".
                    String transferStatus = response.body().getStatus().toLowerCase();
                    if (transferStatus.equalsIgnoreCase(TRANSFER_STATUS_SUCCESS) || transferStatus.equals("processing")) {
                        callback.onTransferSuccessful(response.body());
                    } else {
                        callback.onTransferUnsuccessful(response.body());
                    }
                } else {
                    // Non-2xx replies carry the server's error JSON and are reported as
                    // unsuccessful; a failed body read is reported as failed.
                    TransferResponse transferResponse = null;
                    try {
                        transferResponse = JsonObjectMapper.getObjectFromJson(response.errorBody().string(), TransferResponse.class);
                        callback.onTransferUnsuccessful(transferResponse);
                    } catch (IOException e) {
                        callback.onTransferFailed();
                    }

                    // Logged after the callback on both the parsed path and the IOException path.
                    Log.d("CashInTag", "On else");

                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                // Connection errors and bodies Retrofit cannot convert arrive here without a
                // response.
                callback.onTransferFailed();
            }
        });

    }
}
