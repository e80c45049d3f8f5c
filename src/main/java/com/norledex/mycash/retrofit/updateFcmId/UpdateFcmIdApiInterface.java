/*
 * Declares the Retrofit endpoint that posts a device's notification token to the server as JSON
 * and gets back an UpdateFcmIdResponse whose status tells whether the update worked.
 */
package com.norledex.mycash.retrofit.updateFcmId;

import com.norledex.mycash.retrofit.updateFcmId.model.NewFcmIdRequest;
import com.norledex.mycash.retrofit.updateFcmId.model.UpdateFcmIdResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UpdateFcmIdApiInterface {
    @Headers({
            "Content-Type: application/json"
    })
    @POST("/update-notification-token")
    Call<UpdateFcmIdResponse> updateFcmId(@Body NewFcmIdRequest newFcmIdRequest);
}
