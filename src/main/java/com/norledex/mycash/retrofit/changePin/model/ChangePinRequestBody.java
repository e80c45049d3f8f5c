/*
 * Holds the JSON payload for a PIN change: the user id plus the current and new PIN codes. Callers
 * outside the package build it through the Lombok builder because the all-args constructor is
 * package-private.
 */
package com.norledex.mycash.retrofit.changePin.model;

import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder(builderClassName = "ChangePinRequestBodyBuilder")
@Data
public class ChangePinRequestBody {
    @SerializedName("userId")
    private int userId;
    @SerializedName("currentPincode")
    private String currentPincode;
    @SerializedName("newPincode")
    private String newPincode;
}
