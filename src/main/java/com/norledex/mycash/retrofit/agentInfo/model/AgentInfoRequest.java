/*
 * Lombok-built JSON body for the agent-info call. agentId is 0 when the builder never sets it.
 */
package com.norledex.mycash.retrofit.agentInfo.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;

@Builder
public class AgentInfoRequest {
    @SerializedName("agentId")
    private int agentId;
}
