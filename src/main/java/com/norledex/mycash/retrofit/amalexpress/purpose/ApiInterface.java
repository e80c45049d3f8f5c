/*
 * Retrofit interface that fetches the list of remittance purposes.
 */
package com.norledex.mycash.retrofit.amalexpress.purpose;

import com.norledex.mycash.retrofit.amalexpress.purpose.model.PurposeListResponse;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiInterface {

    /**
     * Posts with no request body; the JSON answer is parsed into PurposeListResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("api/amal-express/amal-express-purpose-list")
    Call<PurposeListResponse> getPurposeList();
}
