/*
 * Request body for the transfer-detail endpoint, built with the Lombok builder. Gson writes each
 * id under the same JSON key, and ids left unset are null, which Gson omits by default.
 */
package com.norledex.mycash.retrofit.transferDetails.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;

@Builder
public class TransferDetailRequest {

    @SerializedName("transferAggregateId")
    private String transferAggregateId;

    @SerializedName("transferId")
    private String transferId;

    @SerializedName("accountId")
    private String accountId;


}
