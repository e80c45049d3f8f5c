package com.norledex.mycash.retrofit.amalexpress.country.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * A country that remittances go to; not the phone-field country of countrylist.model.Country.
 */
@Data
public class AmalExpressCountry {
    @SerializedName("countryId")
    private int countryId;
    @SerializedName("countryName")
    private String countryName;
}
