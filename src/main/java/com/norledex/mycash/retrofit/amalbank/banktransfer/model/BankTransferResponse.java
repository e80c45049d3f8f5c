/*
 * Carries only the server's status string; Lombok @Data adds accessors.
 */
package com.norledex.mycash.retrofit.amalbank.banktransfer.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BankTransferResponse {
    @SerializedName("status")
    private String status;
}
