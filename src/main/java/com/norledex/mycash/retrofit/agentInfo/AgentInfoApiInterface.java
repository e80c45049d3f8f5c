/*
 * Retrofit declaration for fetching an agent summary. It sends an AgentInfoRequest as a JSON POST
 * and parses the reply into AgentInfo.
 */
package com.norledex.mycash.retrofit.agentInfo;

import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfoRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AgentInfoApiInterface {
    /**
     * The leading slash makes Retrofit resolve this against the host, dropping any path in the
     * base URL.
     */
    @POST("/user/get-agent-short-info")
    @Headers("Content-Type: application/json")
    Call<AgentInfo> getAgentInfo(@Body AgentInfoRequest requestBody);
}
