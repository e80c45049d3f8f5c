package com.norledex.mycash.retrofit.amalexpress.city;

import com.norledex.mycash.retrofit.amalexpress.city.model.AmalExpressCity;
import com.norledex.mycash.retrofit.amalexpress.city.model.CityListRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CityApiInterface {

    /**
     * The cities of one country as a JSON array; 404 when the country has none.
     */
    @Headers({"Content-Type: application/json"})
    @POST("api/amal-express/amal-express-city-list")
    Call<List<AmalExpressCity>> getCities(@Body CityListRequest cityListRequest);
}
