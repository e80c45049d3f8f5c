/*
 * Body of both customer lookups, carrying the mobile number to search for.
 */
package com.norledex.mycash.retrofit.amalexpress.getCustomer.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;

@Builder
public class GetCustomerRequest {
    @SerializedName("mobile")
    private String mobile;
}
