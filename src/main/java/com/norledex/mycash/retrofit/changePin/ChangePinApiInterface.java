/*
 * Declares the Retrofit endpoint that posts a PIN change as JSON to user/change-pincode and
 * returns the server's status reply, which CallChangePin inspects.
 */
package com.norledex.mycash.retrofit.changePin;

import com.norledex.mycash.retrofit.changePin.model.ChangePinRequestBody;
import com.norledex.mycash.retrofit.changePin.model.ChangePinResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ChangePinApiInterface {
    @Headers("Content-Type: application/json")
    @POST("user/change-pincode")
    Call<ChangePinResponseBody> changePin(@Body ChangePinRequestBody body);
}
