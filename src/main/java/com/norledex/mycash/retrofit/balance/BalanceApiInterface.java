package com.norledex.mycash.retrofit.balance;

import com.norledex.mycash.retrofit.balance.Model.BalanceUpdateRequest;
import com.norledex.mycash.retrofit.balance.Model.UpdatedBalance;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BalanceApiInterface {
    /**
     * The live wallet balance of the agent with this user id.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/get-agent-balance")
    Call<UpdatedBalance> getBalance(@Body BalanceUpdateRequest request);
}
