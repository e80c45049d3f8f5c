/*
 * Two POST endpoints send the same mobile-number body and return a GetCustomerResult. The remitter
 * and beneficiary lookups differ only in URL, and CallGetRemitter.enqueue handles both replies.
 */
package com.norledex.mycash.retrofit.amalexpress.getCustomer;

import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.GetCustomerRequest;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.GetCustomerResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Looks customers up by mobile number; remitters and beneficiaries are searched apart.
 */
public interface GetCustomerApiInterface {

    /**
     * Sent by CallGetRemitter.call.
     */
    @Headers({"Content-Type: application/json"})
    @POST("api/amal-express/amal-express-get-remitter")
    Call<GetCustomerResult> getRemitter(@Body GetCustomerRequest getCustomerRequest);

    /**
     * Sent by CallGetBeneficiary.call.
     */
    @Headers({"Content-Type: application/json"})
    @POST("api/amal-express/amal-express-get-beneficiary")
    Call<GetCustomerResult> getBeneficiary(@Body GetCustomerRequest getCustomerRequest);
}
