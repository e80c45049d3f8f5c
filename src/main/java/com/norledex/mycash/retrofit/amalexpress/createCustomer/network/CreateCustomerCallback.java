/*
 * Outcome contract of the create-customer calls. Per request, either success with the result or
 * failure runs.
 */
package com.norledex.mycash.retrofit.amalexpress.createCustomer.network;

import com.norledex.mycash.retrofit.amalexpress.createCustomer.model.CreateCustomerResult;

public interface CreateCustomerCallback {
    void onCreateCustomerSuccess(CreateCustomerResult createCustomerResult);

    void onCreateCustomerFailed();
}
