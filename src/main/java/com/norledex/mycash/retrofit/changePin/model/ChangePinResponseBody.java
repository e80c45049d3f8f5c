/*
 * Maps the PIN-change reply; CallChangePin compares its status string against "Success".
 */
package com.norledex.mycash.retrofit.changePin.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ChangePinResponseBody {
    @SerializedName("status")
    private String status;
}
