/*
 * Request body for sending a remittance, built through the Lombok builder since no constructor or
 * accessors are declared; Gson reads the private fields directly under their serialized names.
 */
package com.norledex.mycash.retrofit.amalexpress.sendremittance.model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

import lombok.Builder;

/**
 *
 * Model for Send remittance
 *
 */

@Builder
public class SendRemittanceRequest {

    @SerializedName("userId")
    private Integer userId;

    @SerializedName("beneficiaryCustomerKey")
    private String beneficiaryCustomerKey;

    @SerializedName("remitterCustomerKey")
    private String remitterCustomerKey;

    @SerializedName("remitterMobile")
    private String remitterMobile;

    @SerializedName("pincode")
    private String pincode;

    /**
     * Sent under amountToSend, the same key CommissionRequest uses for its amount.
     */
    @SerializedName("amountToSend")
    private BigMoney amount;

    @SerializedName("destinationBranchKey")
    private Integer destinationBranchKey;

    @SerializedName("beneficiaryMobile")
    private String beneficiaryMobile;

    @SerializedName("narration")
    private String narration;

    @SerializedName("purpose")
    private String purpose;

    @Builder.Default
    @SerializedName("channelType")
    private String channelType = "ANDROID_APP";

}
