/*
 * Outcome contract of both customer lookups: success with the result, which may hold no customers,
 * or failure.
 */
package com.norledex.mycash.retrofit.amalexpress.getCustomer.network;

import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.GetCustomerResult;

public interface GetCustomerCallback {
    void onGetCustomerSuccess(GetCustomerResult getCustomerResult);

    void onGetCustomerFailed();
}
