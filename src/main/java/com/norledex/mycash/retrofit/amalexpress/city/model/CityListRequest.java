/*
 * Body of getCities, built by Lombok as CityListRequest.builder().countryId(id).build().
 */
package com.norledex.mycash.retrofit.amalexpress.city.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;

@Builder
public class CityListRequest {
    @SerializedName("countryId")
    private int countryId;
}
