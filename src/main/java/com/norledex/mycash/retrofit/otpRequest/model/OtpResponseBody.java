/*
 * Maps the OTP reply: a status string and a server message, each null when absent from the JSON.
 */
package com.norledex.mycash.retrofit.otpRequest.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class OtpResponseBody {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
}
