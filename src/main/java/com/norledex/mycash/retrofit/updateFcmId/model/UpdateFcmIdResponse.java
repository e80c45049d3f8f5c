/*
 * Server reply to a token update, carrying only the string read from the JSON field "status".
 */
package com.norledex.mycash.retrofit.updateFcmId.model;

import com.google.gson.annotations.SerializedName;

public class UpdateFcmIdResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
