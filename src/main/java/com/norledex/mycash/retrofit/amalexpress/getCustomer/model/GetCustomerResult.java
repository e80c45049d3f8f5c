package com.norledex.mycash.retrofit.amalexpress.getCustomer.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * Customers found for a mobile number; an empty list means no match.
 */
@Data
public class GetCustomerResult {
    @SerializedName("customerDetails")
    private List<AmalExpressCustomerDetail> customerDetails;
}
