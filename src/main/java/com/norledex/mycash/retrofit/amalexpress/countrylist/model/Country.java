package com.norledex.mycash.retrofit.amalexpress.countrylist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Country  class is used to maps the country json object
 */
@Data
public class Country {
    @Expose
    @SerializedName("shortCode")
    public String shortCode;
    @Expose
    @SerializedName("name")
    public String name;
    /**
     * Boxed Integer, so an extension missing from the JSON stays null instead of zero.
     */
    @Expose
    @SerializedName("extension")
    public Integer extension;
}
