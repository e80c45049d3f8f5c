/*
 * Both create endpoints take the same CreateCustomerRequestDto body and return a
 * CreateCustomerResult holding the new customer key. Only the path decides whether a remitter or a
 * beneficiary is created.
 */
package com.norledex.mycash.retrofit.amalexpress.createCustomer;

import com.norledex.mycash.retrofit.amalexpress.createCustomer.model.CreateCustomerResult;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.request.CreateCustomerRequestDto;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CreateCustomerApiInterface {

    /**
     * Sent by CallCreateRemitter.call.
     */
    @Headers({"Content-Type: application/json"})
    @POST("api/amal-express/amal-express-create-remitter")
    Call<CreateCustomerResult> createRemitter(@Body CreateCustomerRequestDto createCustomerRequestDto);

    /**
     * Sent by CallCreateBeneficiary, whose Call goes through CallCreateRemitter.enqueue for the
     * same reply handling.
     */
    @Headers({"Content-Type: application/json"})
    @POST("api/amal-express/amal-express-create-beneficiary")
    Call<CreateCustomerResult> createBeneficiary(@Body CreateCustomerRequestDto createCustomerRequestDto);
}
