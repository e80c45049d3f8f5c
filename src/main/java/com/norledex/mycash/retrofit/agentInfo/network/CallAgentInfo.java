/*
 * Runs the agent-info POST asynchronously and reports the outcome through exactly one
 * AgentInfoCallback method. The three outcomes are success with the parsed body, not found for a
 * non-200 status, and failed for a transport error or an empty 200 reply.
 */
package com.norledex.mycash.retrofit.agentInfo.network;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.agentInfo.AgentInfoApiInterface;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfoRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallAgentInfo {
    public static void call(AgentInfoRequest requestBody, final AgentInfoCallback callback) {
        // Builds a new service proxy from ApiClient.getClient() on every call, then enqueues it so
        // the result arrives through the callback.
        ApiClient.getClient().create(AgentInfoApiInterface.class)
                .getAgentInfo(requestBody)
                .enqueue(new Callback<AgentInfo>() {
                    @Override
                    public void onResponse(Call<AgentInfo> call, Response<AgentInfo> response) {
                        if (response.body() != null && response.code() == 200) {
                            callback.onAgentInfoSuccess(response.body());
                        } else if (response.code() != 200) {
                            callback.onAgentNotFound();
                        } else {
                            callback.onAgentInfoFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<AgentInfo> call, Throwable t) {
                        callback.onAgentInfoFailed();
                    }
                });
    }


    public interface AgentInfoCallback {
        void onAgentInfoSuccess(AgentInfo agentInfo);
        void onAgentNotFound();
        void onAgentInfoFailed();
    }
}
