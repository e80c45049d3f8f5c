/*
 * Links the stored agent to a bank account by posting the agent id, account number and PIN, and
 * reports through LinkBankCallback. The status in a body chooses between the successful and
 * unsuccessful callbacks. An error body is parsed into the same response type, and a read, parse
 * or network failure goes to onLinkBankFailed.
 */
package com.norledex.mycash.retrofit.amalbank.linkamalbank.network;

import android.content.Context;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.amalbank.linkamalbank.LinkAmalBankApiInterface;
import com.norledex.mycash.retrofit.amalbank.linkamalbank.model.LinkAmalBankRequest;
import com.norledex.mycash.retrofit.amalbank.linkamalbank.model.LinkAmalBankResponse;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.JsonObjectMapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallLinkBank {

    private static final String STATUS_SUCCESS = "SUCCESS";
    private static final String STATUS_FAILED = "FAILED";

    public static void call(Context context, String bankAccountNumber, String pincode, final LinkBankCallback callback){
        LinkAmalBankApiInterface linkAmalBankApiInterface = ApiClient.getClient().create(LinkAmalBankApiInterface.class);
        AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(context);
        // With no agent or agent id the method returns silently and no callback runs.
        if(agentInfo == null){
            return;
        }
        if(agentInfo.getId() == null){
            return;
        }
        LinkAmalBankRequest linkAmalBankRequest = LinkAmalBankRequest.builder()
                .userId(agentInfo.getId())
                .amalBankAccountNumber(bankAccountNumber)
                .pincode(pincode)
                .build();
        Call<LinkAmalBankResponse> linkBankCall = linkAmalBankApiInterface.linkBank(linkAmalBankRequest);
        linkBankCall.enqueue(new Callback<LinkAmalBankResponse>() {
            @Override
            public void onResponse(Call<LinkAmalBankResponse> call, Response<LinkAmalBankResponse> response) {
                if(response.body() != null){
                    // The lowercasing is what lets the equals check below match any case, so
                    // "PROCESSING" becomes "processing"; the SUCCESS check ignores case anyway.
                    String status = response.body().getStatus().toLowerCase();
                    if(status.equalsIgnoreCase(STATUS_SUCCESS)){
                        callback.onLinkBankSuccessful(response.body());
                    }
                    else if(status.equals("processing")){         // processing is treated like SUCCESS
                        callback.onLinkBankSuccessful(response.body());
                    }else{
                        // Any other status, such as FAILED, is passed on together with its body.
                        callback.onLinkBankUnsuccessful(response.body());
                    }
                }
                else{
                    try {
                        // A non-2xx error body is parsed as LinkAmalBankResponse. An exception
                        // while reading, parsing or inside the callback ends in onLinkBankFailed.
                        LinkAmalBankResponse unsuccessfulResponse = JsonObjectMapper.getObjectFromJson(response.errorBody().string(), LinkAmalBankResponse.class);
                        callback.onLinkBankUnsuccessful(unsuccessfulResponse);
                    } catch (Exception e) {
                        callback.onLinkBankFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<LinkAmalBankResponse> call, Throwable t) {
                callback.onLinkBankFailed();
            }
        });
    }

    /**
     * Unsuccessful carries a server response and Failed carries none, covering network errors and
     * unreadable error bodies.
     */
    public interface LinkBankCallback{
        void onLinkBankSuccessful(LinkAmalBankResponse linkAmalBankResponse);
        void onLinkBankUnsuccessful(LinkAmalBankResponse linkAmalBankResponse);
        void onLinkBankFailed();
    }
}
