/*
 * Retrofit declarations for bank operations. Withdraw, deposit and transfer to another account all
 * POST the same BankTransferRequest and get a BankTransferResponse back. The account-name lookup
 * instead sends a BancAccountInfoRequest. Every path starts with a slash, so each resolves against
 * the host.
 */
package com.norledex.mycash.retrofit.amalbank.banktransfer;

import com.norledex.mycash.retrofit.amalbank.banktransfer.model.BancAccountInfoRequest;
import com.norledex.mycash.retrofit.amalbank.banktransfer.model.BankAccountInfoResponse;
import com.norledex.mycash.retrofit.amalbank.banktransfer.model.BankTransferRequest;
import com.norledex.mycash.retrofit.amalbank.banktransfer.model.BankTransferResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BankTransferApiInterface {
    @POST("/transfer/amal-bank/withdraw")
    @Headers("Content-Type: application/json")
    Call<BankTransferResponse> bankWithdraw(@Body BankTransferRequest bankTransferRequest);

    /**
     * Unlike the other three endpoints, this path is not under amal-bank.
     */
    @POST("/transfer/external-agent-to-bank-transfer")
    @Headers("Content-Type: application/json")
    Call<BankTransferResponse> bankDeposit(@Body BankTransferRequest bankTransferRequest);

    @POST("/transfer/amal-bank/get-account-name")
    @Headers("Content-Type: application/json")
    Call<BankAccountInfoResponse> getAccountName(@Body BancAccountInfoRequest bancAccountInfoRequest);

    @POST("/transfer/amal-bank/agent-deposit-other-account")
    @Headers("Content-Type: application/json")
    Call<BankTransferResponse> transferToOtherBank(@Body BankTransferRequest bankTransferRequest);

}
