/*
 * One city from the JSON array that CityApiInterface.getCities returns, filled by Gson.
 */
package com.norledex.mycash.retrofit.amalexpress.city.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AmalExpressCity {
    @SerializedName("cityId")
    private int cityId;
    @SerializedName("cityName")
    private String cityName;
}
