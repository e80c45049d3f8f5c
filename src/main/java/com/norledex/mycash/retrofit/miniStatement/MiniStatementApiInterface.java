/*
 * Declares the POST endpoint that fetches an agent's mini statement. It sends a wallet id as JSON
 * and receives a list of TransferHistory entries.
 */
package com.norledex.mycash.retrofit.miniStatement;

import com.norledex.mycash.retrofit.miniStatement.model.MiniStatementRequest;
import com.norledex.mycash.retrofit.miniStatement.model.TransferHistory;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MiniStatementApiInterface {
    @Headers("Content-Type: application/json")
    @POST("transfer/agent-mini-statement")
    Call<List<TransferHistory>> getTransferHistory(@Body MiniStatementRequest ministatementRequest);
}
