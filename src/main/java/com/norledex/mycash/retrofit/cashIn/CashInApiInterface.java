/*
 * Retrofit declaration of the subscriber cash-in endpoint: a JSON POST whose body is the
 * CashInRequest and whose reply is decoded as a TransferResponse.
 */
package com.norledex.mycash.retrofit.cashIn;

import com.norledex.mycash.retrofit.cashIn.model.CashInRequest;
import com.norledex.mycash.retrofit.cashIn.model.TransferResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CashInApiInterface {

    @Headers("Content-Type: application/json")
    @POST("/transfer/subscriber-cash-in")
    Call<TransferResponse> subscriberCashIn(@Body CashInRequest cashInRequest);

}
