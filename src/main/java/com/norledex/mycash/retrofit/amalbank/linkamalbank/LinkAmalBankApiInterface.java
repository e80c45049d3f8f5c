/*
 * Declares the Retrofit endpoint that posts a JSON request linking the agent to a bank account
 * number and returns the link response.
 */
package com.norledex.mycash.retrofit.amalbank.linkamalbank;

import com.norledex.mycash.retrofit.amalbank.linkamalbank.model.LinkAmalBankRequest;
import com.norledex.mycash.retrofit.amalbank.linkamalbank.model.LinkAmalBankResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LinkAmalBankApiInterface {

    @Headers("Content-Type: application/json")
    @POST("/transfer/amal-bank/link-external-agent")
    Call<LinkAmalBankResponse> linkBank(@Body LinkAmalBankRequest request);
}
