/*
 * Sends a request to link a beneficiary account and reports the outcome through a
 * LinkAmalCallback. The call method reads the stored agent, builds a LinkAmalRequest from the
 * agent id, pincode, customer key and branch key, and enqueues it asynchronously. Every path ends
 * in exactly one call to onLinkSuccess or onLinkFailure.
 */
package com.norledex.mycash.retrofit.amalexpress.linkamal.network;

import android.content.Context;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.amalexpress.linkamal.LinkAmalApiInterface;
import com.norledex.mycash.retrofit.amalexpress.linkamal.LinkAmalCallback;
import com.norledex.mycash.retrofit.amalexpress.linkamal.model.LinkAmalRequest;
import com.norledex.mycash.retrofit.amalexpress.linkamal.model.LinkAmalResponse;
import com.norledex.mycash.util.AgentInfoUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallLinkAmalBeneficiary {


    public static void call(Context context, String pincode, String customerKey, int branchKey, final LinkAmalCallback callback) {

        LinkAmalApiInterface linkAmalApiInterface = ApiClient.getClient().create(LinkAmalApiInterface.class);

        // Without a stored agent there is no user id to send, so no request is made and the caller
        // is told of failure at once.
        AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(context);

        if(agentInfo != null) {
            Integer agentId = agentInfo.getId();

            LinkAmalRequest linkAmalRequest =   LinkAmalRequest
                    .builder()
                    .userId(agentId)
                    .pincode(pincode)
                    .customerKey(customerKey)
                    .branchKey(branchKey)
                    .build();


            Call<LinkAmalResponse> call = linkAmalApiInterface.linkToAmalBeneficiaryAccount(linkAmalRequest);
            // enqueue returns immediately; the callback methods run later, when Retrofit delivers
            // the response or the error.
            call.enqueue(new Callback<LinkAmalResponse>() {
                @Override
                public void onResponse(Call<LinkAmalResponse> call, Response<LinkAmalResponse> response) {

                    if(response.isSuccessful() && response.body() != null) {
                        // Only a status equal to success ignoring case, such as SUCCESS or
                        // Success, counts as linked; an HTTP error, an empty body or any other
                        // status falls through to failure.
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            callback.onLinkSuccess(response.body());
                            return;
                        }
                    }

                    callback.onLinkFailure();
                }

                @Override
                public void onFailure(Call<LinkAmalResponse> call, Throwable t) {

                    // Network and conversion errors are reported the same way as a rejected link,
                    // with no detail passed on.
                    callback.onLinkFailure();
                }
            });

        } else {
            callback.onLinkFailure();
        }



    }
}
