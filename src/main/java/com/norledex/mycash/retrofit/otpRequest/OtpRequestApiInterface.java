/*
 * Declares the POST endpoint that requests a one-time password for a device. The caller's language
 * is passed as a per-call Accept-Language header.
 */
package com.norledex.mycash.retrofit.otpRequest;

import com.norledex.mycash.retrofit.otpRequest.model.OtpRequestBody;
import com.norledex.mycash.retrofit.otpRequest.model.OtpResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface OtpRequestApiInterface {
    @Headers("Content-Type: application/json")
    @POST("request-otp")
    Call<OtpResponseBody> requestOtp(@Header("Accept-Language") String language, @Body OtpRequestBody body);
}
