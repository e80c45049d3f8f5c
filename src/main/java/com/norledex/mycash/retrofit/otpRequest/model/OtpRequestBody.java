/*
 * Carries the device and phone-number details for an OTP request as JSON. Callers outside the
 * package build it through the Lombok builder because the constructor is package-private.
 */
package com.norledex.mycash.retrofit.otpRequest.model;

import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder(builderClassName = "OtpRequestBodyBuilder")
@Data
public class OtpRequestBody {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("notificationToken")
    private String notificationToken;
    /**
     * Builder.Default keeps ANDROID unless the builder sets another value; without it the builder
     * would leave the field null.
     */
    @SerializedName("deviceType")
    @Builder.Default
    private String deviceType = "ANDROID";
    @SerializedName("userType")
    @Builder.Default
    private String userType = "AGENT";
    @SerializedName("msisdn")
    private String msisdn;
}
