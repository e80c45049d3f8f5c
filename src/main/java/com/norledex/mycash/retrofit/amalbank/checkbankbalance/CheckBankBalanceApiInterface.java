/*
 * Declares the Retrofit endpoint that posts a JSON balance-check request for an agent and returns
 * the parsed balance response.
 */
package com.norledex.mycash.retrofit.amalbank.checkbankbalance;

import com.norledex.mycash.retrofit.amalbank.checkbankbalance.model.CheckBankBalanceRequest;
import com.norledex.mycash.retrofit.amalbank.checkbankbalance.model.CheckBankBalanceResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CheckBankBalanceApiInterface {

    /**
     * The leading slash makes Retrofit resolve the path from the host of the base URL.
     */
    @Headers("Content-Type: application/json")
    @POST("/transfer/amal-bank/check-external-agent-balance")
    Call<CheckBankBalanceResponse> checkBalance(@Body CheckBankBalanceRequest checkBankBalanceRequest);
}
