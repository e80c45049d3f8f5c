/*
 * Login reply filled by Gson. Lombok @Data generates getters, setters, equals, hashCode and
 * toString, and userId reads 0 when the JSON omits it.
 */
package com.norledex.mycash.retrofit.tokenRequest.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Login {

    @SerializedName("token")
    private String token;
    @SerializedName("msisdn")
    private String msisdn;
    @SerializedName("userId")
    private int userId;
    @SerializedName("userType")
    private String userType;
    @SerializedName("pincodeStatus")
    private String pincodeStatus;
}
