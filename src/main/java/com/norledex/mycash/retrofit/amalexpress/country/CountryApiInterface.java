package com.norledex.mycash.retrofit.amalexpress.country;

import com.norledex.mycash.retrofit.amalexpress.country.model.AmalExpressCountry;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CountryApiInterface {

    /**
     * This POST sends no body. The reply is a JSON array of the countries remittances go to.
     */
    @Headers({"Content-Type: application/json"})
    @POST("api/amal-express/amal-express-country-list")
    Call<List<AmalExpressCountry>> getCountries();
}
