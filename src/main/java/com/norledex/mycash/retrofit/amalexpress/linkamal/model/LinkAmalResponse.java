/*
 * Reply of the beneficiary-account link, holding only a status string.
 */
package com.norledex.mycash.retrofit.amalexpress.linkamal.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LinkAmalResponse {
    @SerializedName("status")
    private String status;
}
