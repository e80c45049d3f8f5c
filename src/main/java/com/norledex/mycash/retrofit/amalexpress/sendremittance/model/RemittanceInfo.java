/*
 * Lombok data class holding the customer keys and mobile numbers of remitter and beneficiary,
 * mapped to JSON by Gson under the serialized names.
 */
package com.norledex.mycash.retrofit.amalexpress.sendremittance.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class RemittanceInfo {


    @SerializedName("beneficiaryCustomerKey")
    private String beneficiaryCustomerKey;

    @SerializedName("remitterCustomerKey")
    private String remitterCustomerKey;

    @SerializedName("remitterMobile")
    private String remitterMobile;

    @SerializedName("beneficiaryMobile")
    private String beneficiaryMobile;


}
