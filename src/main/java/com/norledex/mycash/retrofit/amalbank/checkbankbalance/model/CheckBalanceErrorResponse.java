/*
 * Error body with one message field; Lombok @Data adds accessors.
 */
package com.norledex.mycash.retrofit.amalbank.checkbankbalance.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CheckBalanceErrorResponse {
    @SerializedName("message")
    private String message;
}
