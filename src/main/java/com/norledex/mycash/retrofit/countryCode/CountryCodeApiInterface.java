/*
 * Declares a GET endpoint that returns the country code as a plain string body.
 */
package com.norledex.mycash.retrofit.countryCode;

import retrofit2.Call;
import retrofit2.http.GET;

public interface CountryCodeApiInterface {
    @GET("user/get-country-code")
    Call<String> getCountryCode();
}
