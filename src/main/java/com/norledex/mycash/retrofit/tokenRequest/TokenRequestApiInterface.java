/*
 * Declares the POST that sends a TokenRequestBody as JSON and returns a Login. The path has no
 * leading slash, so Retrofit resolves it relative to the base URL's path.
 */
package com.norledex.mycash.retrofit.tokenRequest;

import com.norledex.mycash.retrofit.tokenRequest.model.Login;
import com.norledex.mycash.retrofit.tokenRequest.model.TokenRequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TokenRequestApiInterface {
    @Headers("Content-Type: application/json")
    @POST("get-otp-login-token")
    Call<Login> requestToken(@Body TokenRequestBody tokenRequestBody);

}
