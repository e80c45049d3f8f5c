/*
 * Request body for linking a user id to an Amal Bank account number with a pincode; instances come
 * only from the Lombok builder.
 */
package com.norledex.mycash.retrofit.amalbank.linkamalbank.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;

@Builder
public class LinkAmalBankRequest {
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("amalBankAccountNumber")
    private String amalBankAccountNumber;
    @SerializedName("pincode")
    private String pincode;
}
