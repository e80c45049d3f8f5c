/*
 * Wraps the wallet id for a mini-statement request. Gson writes the field under the JSON key
 * agentWalletId, not walletId.
 */
package com.norledex.mycash.retrofit.miniStatement.model;

import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder(builderClassName = "MiniStatementRequestBuilder")
public class MiniStatementRequest {
    @SerializedName("agentWalletId")
    private String walletId;
}
