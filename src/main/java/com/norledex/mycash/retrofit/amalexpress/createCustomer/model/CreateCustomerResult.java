/*
 * Reply of either create-customer call. A null customerkey makes CallCreateRemitter.enqueue report
 * failure.
 */
package com.norledex.mycash.retrofit.amalexpress.createCustomer.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CreateCustomerResult {
    /**
     * Same key as AmalExpressCustomerDetail.customerkey.
     */
    @SerializedName("customerkey")
    private String customerkey;
}
