/*
 * Retrofit definition of the call that links a customer key and branch to a beneficiary account.
 * It posts under transfer/ instead of the api/amal-express/ prefix used by the other calls.
 */
package com.norledex.mycash.retrofit.amalexpress.linkamal;

import com.norledex.mycash.retrofit.amalexpress.linkamal.model.LinkAmalRequest;
import com.norledex.mycash.retrofit.amalexpress.linkamal.model.LinkAmalResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LinkAmalApiInterface {
    /**
     * The body carries user id, pincode, customer key and branch key.
     */
    @Headers({"Content-Type: application/json"})
    @POST("transfer/amal-express/link-beneficiary-account")
    Call<LinkAmalResponse> linkToAmalBeneficiaryAccount(@Body LinkAmalRequest linkAmalRequest);
}
