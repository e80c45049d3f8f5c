/*
 * Body of the beneficiary-account link, joining a user and pincode to a customer key and branch
 * key.
 */
package com.norledex.mycash.retrofit.amalexpress.linkamal.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;

@Builder
public class LinkAmalRequest {
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("pincode")
    private String pincode;
    @SerializedName("customerKey")
    private String customerKey;
    /**
     * A primitive int is always serialized, as 0 if the builder never sets it.
     */
    @SerializedName("branchKey")
    private int branchKey;
}
