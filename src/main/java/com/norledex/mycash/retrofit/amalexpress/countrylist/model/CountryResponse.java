package com.norledex.mycash.retrofit.amalexpress.countrylist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * The phone-country list (shortCode, name, extension) that the number fields offer.
 */
@Data
public class CountryResponse {
    @Expose
    @SerializedName("countries")
    private List<Country> countries;
}
