package com.norledex.mycash.retrofit.amalexpress.countrylist;

import com.norledex.mycash.retrofit.amalexpress.countrylist.model.CountryResponse;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CountryListApiInterface {

    /**
     * This POST sends no body. The reply lists the countries the phone fields offer.
     */
    @Headers({"Content-Type: application/json"})
    @POST("api/amal-express/amal-express-phone-country-list")
    Call<CountryResponse> getCountryList();
}
