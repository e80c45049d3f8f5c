/*
 * Reply of the Amal Bank link call, read by Gson into a status and a message; Lombok @Data
 * supplies the accessors.
 */
package com.norledex.mycash.retrofit.amalbank.linkamalbank.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LinkAmalBankResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
}
