/*
 * Declares a Retrofit POST endpoint that sends a transfer lookup request as a JSON body and
 * returns a call for the parsed detail response.
 */
package com.norledex.mycash.retrofit.transferDetails;

import com.norledex.mycash.retrofit.transferDetails.model.TransferDetailRequest;
import com.norledex.mycash.retrofit.transferDetails.model.TransferDetailResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TransferDetailApiInterface {
    /**
     * The leading slash makes Retrofit resolve the path from the host root of the base URL,
     * dropping any base path.
     */
    @Headers("Content-Type: application/json")
    @POST("/transfer/get-transfer-detail")
    Call<TransferDetailResponse> getTransferDetail(@Body TransferDetailRequest body);
}
