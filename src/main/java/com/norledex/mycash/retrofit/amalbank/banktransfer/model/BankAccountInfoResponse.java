/*
 * Gson fills the account id and name from JSON fields of the same names, and Lombok @Data adds
 * accessors.
 */
package com.norledex.mycash.retrofit.amalbank.banktransfer.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BankAccountInfoResponse {
    @SerializedName("bankAccountId")
    private String bankAccountId;
    @SerializedName("bankAccountName")
    private String bankAccountName;
}
