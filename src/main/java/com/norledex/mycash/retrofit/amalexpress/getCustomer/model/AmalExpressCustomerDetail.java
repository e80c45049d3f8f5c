/*
 * Holds one customer record read from JSON by Gson, with each field bound to its JSON key through
 * SerializedName; Lombok's Data supplies accessors, equals, hashCode and toString.
 */
package com.norledex.mycash.retrofit.amalexpress.getCustomer.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AmalExpressCustomerDetail {
    @SerializedName("customerkey")
    private String customerkey;
    @SerializedName("name")
    private String name;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("middleName")
    private String middleName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("address")
    private String address;
    /**
     * The JSON key "mob" fills the field named mobile.
     */
    @SerializedName("mob")
    private String mobile;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("countryName")
    private String countryName;
    /**
     * Primitive ints stay 0 when the key is absent.
     */
    @SerializedName("cityId")
    private int cityId;
    @SerializedName("countryId")
    private int countryId;
    @SerializedName("branchKey")
    private int branchKey;
}
