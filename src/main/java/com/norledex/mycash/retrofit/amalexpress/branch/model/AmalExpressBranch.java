package com.norledex.mycash.retrofit.amalexpress.branch.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AmalExpressBranch {
    /**
     * Same JSON key as AmalExpressCustomerDetail.branchKey; the Java name keeps a lower-case k.
     */
    @SerializedName("branchKey")
    private int branchkey;
    @SerializedName("branchName")
    private String branchName;
}
