/*
 * Checks the balance of the stored agent's bank account by posting the agent id and PIN, and
 * reports through CheckBankBalanceCallback. Any response with a body counts as success. An error
 * response is parsed for its message, which separates a PIN mismatch from other failures.
 */
package com.norledex.mycash.retrofit.amalbank.checkbankbalance.network;

import android.content.Context;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.amalbank.checkbankbalance.CheckBankBalanceApiInterface;
import com.norledex.mycash.retrofit.amalbank.checkbankbalance.model.CheckBalanceErrorResponse;
import com.norledex.mycash.retrofit.amalbank.checkbankbalance.model.CheckBankBalanceRequest;
import com.norledex.mycash.retrofit.amalbank.checkbankbalance.model.CheckBankBalanceResponse;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.JsonObjectMapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallCheckBankBalance {

    private static final String STATUS_SUCCESS = "SUCCESS";
    private static final String STATUS_FAILED = "FAILED";

    public static void call(Context context, String pincode, final CheckBankBalanceCallback callback){
        CheckBankBalanceApiInterface checkBankBalanceApiInterface = ApiClient.getClient().create(CheckBankBalanceApiInterface.class);
        AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(context);
        // A missing agent or agent id returns without sending a request and without calling back.
        if(agentInfo == null){
            return;
        }
        if(agentInfo.getId() == null){
            return;
        }
        CheckBankBalanceRequest checkBankBalanceRequest = CheckBankBalanceRequest.builder()
                .userId(agentInfo.getId())
                .pincode(pincode)
                .build();
        Call<CheckBankBalanceResponse> checkBalanceCall = checkBankBalanceApiInterface.checkBalance(checkBankBalanceRequest);
        checkBalanceCall.enqueue(new Callback<CheckBankBalanceResponse>() {
            @Override
            public void onResponse(Call<CheckBankBalanceResponse> call, Response<CheckBankBalanceResponse> response) {
                // Unlike the transfer calls, no status field is checked here; any 2xx body goes to
                // the success callback.
                if(response.body() != null){
                    callback.onCheckBankBalanceSuccessful(response.body());
                }
                else{
                    try {
                        // Only the message "Pincode does not match", in any case, counts as a
                        // mismatch; any other wording, even a close one, is treated as a general
                        // failure.
                        CheckBalanceErrorResponse checkBalanceErrorResponse = JsonObjectMapper.getObjectFromJson(response.errorBody().string(), CheckBalanceErrorResponse.class);
                        if(checkBalanceErrorResponse.getMessage().equalsIgnoreCase("Pincode does not match")){
                            callback.onPinMismatch();
                        }
                        else {
                            callback.onCheckBankBalanceFailed();
                        }
                    } catch (Exception e) {
                        // A null message, an unreadable error body or an exception thrown by the
                        // callbacks above all land here.
                        callback.onCheckBankBalanceFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckBankBalanceResponse> call, Throwable t) {
                callback.onCheckBankBalanceFailed();
            }
        });
    }

    /**
     * Each response or failure leads to one of these, except when a callback throws inside the
     * try, in which case the failed callback follows it.
     */
    public interface CheckBankBalanceCallback{
        void onCheckBankBalanceSuccessful(CheckBankBalanceResponse response);
        void onCheckBankBalanceFailed();
        void onPinMismatch();
    }
}
