/*
 * Looks up beneficiaries by mobile number. It builds the request body and leaves the reply
 * handling to CallGetRemitter.enqueue, so both lookups report through GetCustomerCallback in the
 * same way.
 */
package com.norledex.mycash.retrofit.amalexpress.getCustomer.network;

import android.content.Context;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.GetCustomerApiInterface;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.GetCustomerRequest;

public class CallGetBeneficiary {

    public static void call(Context context, String mobile, final GetCustomerCallback callback) {
        CallGetRemitter.enqueue(ApiClient.getClient().create(GetCustomerApiInterface.class)
                .getBeneficiary(GetCustomerRequest.builder().mobile(mobile).build()), callback);
    }
}
