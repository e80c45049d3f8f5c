/*
 * Sends a transfer to an account at another bank, and looks up the details of an account by its
 * number, each through an asynchronous Retrofit call. The transfer builds its request from the
 * agent stored on the device. It reports through a BankTransferCallback with the same outcome
 * rules as the deposit call. The lookup needs no agent and reports through its own
 * BankAccInfoCallback. Neither method depends on the other having been called.
 */
package com.norledex.mycash.retrofit.amalbank.banktransfer.network;

import android.content.Context;

import com.norledex.mycash.R;
import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.amalbank.banktransfer.BankTransferApiInterface;
import com.norledex.mycash.retrofit.amalbank.banktransfer.BankTransferCallback;
import com.norledex.mycash.retrofit.amalbank.banktransfer.model.BancAccountInfoRequest;
import com.norledex.mycash.retrofit.amalbank.banktransfer.model.BankAccountInfoResponse;
import com.norledex.mycash.retrofit.amalbank.banktransfer.model.BankTransferRequest;
import com.norledex.mycash.retrofit.amalbank.banktransfer.model.BankTransferResponse;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.JsonObjectMapper;

import org.joda.money.BigMoney;
import org.joda.money.CurrencyUnit;

import java.math.RoundingMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallTransferToOtherBank {

    private static final String TRANSFER_STATUS_SUCCESS = "SUCCESS";
    private static final String TRANSFER_STATUS_PROCESSING = "PROCESSING";
    private static final String TRANSFER_STATUS_FAILED = "FAILED";

    public static void call(Context context, String amount, String pincode, String narration, String bankAccNo, final BankTransferCallback callback){
        BankTransferApiInterface bankTransferApiInterface = ApiClient.getClient().create(BankTransferApiInterface.class);
        AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(context);
        // With no stored agent, or an agent without an id, the method returns before any request
        // is built and no callback is called, so a caller waiting on it hears nothing.
        if(agentInfo == null){
            return;
        }
        if(agentInfo.getId() == null){
            return;
        }
        // The request has no channel type, unlike the deposit request. bankAccNo is sent as
        // otherBankAccountId. The amount follows the same rules: it must be numeric, "12.5"
        // becomes 12.50 in a two-decimal currency and extra decimals are cut off, as the amount
        // field cuts them.
        BankTransferRequest bankTrans = BankTransferRequest.builder()
                .userId(agentInfo.getId())
                .pinCode(pincode)
                .amount(BigMoney.of(CurrencyUnit.getInstance(context.getString(R.string.currency)), Double.valueOf(amount)).withCurrencyScale(RoundingMode.DOWN))
                .transferInitiedById(agentInfo.getId())
                .narration(narration)
                .otherBankAccountId(bankAccNo)
                .build();
        // Outcomes map as for the deposit: SUCCESS and PROCESSING, in any case, go to
        // onTransferSuccessful, and any other status goes to onTransferUnsuccessful.
        Call<BankTransferResponse> bankTransferCall = bankTransferApiInterface.transferToOtherBank(bankTrans);
        bankTransferCall.enqueue(new Callback<BankTransferResponse>() {
            @Override
            public void onResponse(Call<BankTransferResponse> call, Response<BankTransferResponse> response) {
                if(response.body() != null){
                    String status = response.body().getStatus().toLowerCase();
                    if(status.equalsIgnoreCase(TRANSFER_STATUS_SUCCESS)){
                        callback.onTransferSuccessful(response.body());
                    }
                    else if(status.equalsIgnoreCase(TRANSFER_STATUS_PROCESSING)){
                        callback.onTransferSuccessful(response.body());
                    }
                    else{
                        callback.onTransferUnsuccessful(response.body());
                    }
                }
                else{
                    // On a non-2xx code the error body is parsed as a BankTransferResponse. A read
                    // or parse error, or an exception thrown by the callback inside the try, leads
                    // to onTransferFailed.
                    try {
                        BankTransferResponse unsuccessfulResponse = JsonObjectMapper.getObjectFromJson(response.errorBody().string(), BankTransferResponse.class);
                        callback.onTransferUnsuccessful(unsuccessfulResponse);
                    } catch (Exception e) {
                        callback.onTransferFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<BankTransferResponse> call, Throwable t) {
                // Reached when no usable HTTP response was obtained, such as on a network error.
                callback.onTransferFailed();
            }
        });
    }

    /**
     * Looks up the account by its number alone; neither the agent nor a Context is used.
     */
    public static void callToGetBankAccInfo(String bankAccNo, final BankAccInfoCallback callback){
        BankTransferApiInterface bankTransferApiInterface = ApiClient.getClient().create(BankTransferApiInterface.class);

        BancAccountInfoRequest request = BancAccountInfoRequest.builder()
                .bankAccountId(bankAccNo)
                .build();
        Call<BankAccountInfoResponse> accountInfoCall = bankTransferApiInterface.getAccountName(request);
        accountInfoCall.enqueue(new Callback<BankAccountInfoResponse>() {
            @Override
            public void onResponse(Call<BankAccountInfoResponse> call, Response<BankAccountInfoResponse> response) {
                // Only a non-null body counts as success. An error response is not read, so its
                // reason does not reach the caller and onFailure is called.
                if(response.body() != null){
                    callback.onSuccess(response.body());
                }
                else{
                    callback.onFailure();
                }
            }

            @Override
            public void onFailure(Call<BankAccountInfoResponse> call, Throwable t) {
                callback.onFailure();
            }
        });
    }

    /**
     * onFailure carries no detail, so an HTTP error and a network error look the same to the
     * caller.
     */
    public interface BankAccInfoCallback{
        void onSuccess(BankAccountInfoResponse response);
        void onFailure();
    }
}
