/*
 * JSON body for the token request. Lombok @Builder supplies builder(), and Gson reads the
 * package-private fields directly.
 */
package com.norledex.mycash.retrofit.tokenRequest.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;

@Builder
public class TokenRequestBody {
    @SerializedName("deviceId")
    String deviceId;
    @SerializedName("userType")
    String userType;
    @SerializedName("msisdn")
    String msisdn;
    @SerializedName("pincode")
    String pincode;
}
