package com.norledex.mycash.retrofit.amalexpress.remitancecommission;

import com.norledex.mycash.retrofit.amalexpress.remitancecommission.Model.CommissionRequest;
import com.norledex.mycash.retrofit.amalexpress.remitancecommission.Model.CommissionResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CommissionApiInterface {

    /**
     * Quotes the commission of a remittance of this amount to this destination branch.
     */
    @Headers({"Content-Type: application/json"})
    @POST("api/amal-express/amal-express-remittance-commission")
    Call<CommissionResponse> getCommission(@Body CommissionRequest commissionRequest);
}
