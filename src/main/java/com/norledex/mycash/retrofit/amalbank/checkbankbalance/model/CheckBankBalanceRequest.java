/*
 * Built with Lombok's builder, for example builder().userId(id).pincode(pin).build(); Gson writes
 * both fields.
 */
package com.norledex.mycash.retrofit.amalbank.checkbankbalance.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;

@Builder
public class CheckBankBalanceRequest {
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("pincode")
    private String pincode;
}
