/*
 * Creates a beneficiary by building the createBeneficiary Call and passing it to
 * CallCreateRemitter.enqueue. Both create calls therefore share one reply handler and the same
 * callback contract.
 */
package com.norledex.mycash.retrofit.amalexpress.createCustomer.network;

import android.content.Context;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.CreateCustomerApiInterface;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.request.CreateCustomerRequestDto;

public class CallCreateBeneficiary {

    public static void call(Context context, CreateCustomerRequestDto requestDto, final CreateCustomerCallback callback) {
        CallCreateRemitter.enqueue(ApiClient.getClient().create(CreateCustomerApiInterface.class)
                .createBeneficiary(requestDto), callback);
    }
}
