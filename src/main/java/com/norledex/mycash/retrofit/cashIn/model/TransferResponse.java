package com.norledex.mycash.retrofit.cashIn.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Reply of a transfer request (cash-in, send remittance), also read from the error body of a
 * refused one.
 */
@Data
public class TransferResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("transferId")
    private String transferId;
}
