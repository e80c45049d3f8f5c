/*
 * Retrofit interface that submits a remittance from an external agent and reads back a transfer
 * response.
 */
package com.norledex.mycash.retrofit.amalexpress.sendremittance;

import com.norledex.mycash.retrofit.amalexpress.sendremittance.model.SendRemittanceRequest;
import com.norledex.mycash.retrofit.cashIn.model.TransferResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SendRemittanceApiInterface {

    /**
     * The request object is serialized as the JSON body, and the path is resolved against the
     * client's base URL.
     */
    @Headers({"Content-Type: application/json"})
    @POST("transfer/amal-express/external-agent-send-remmittance")
    Call<TransferResponse> sendRemittance(@Body SendRemittanceRequest sendRemittanceRequest);
}
