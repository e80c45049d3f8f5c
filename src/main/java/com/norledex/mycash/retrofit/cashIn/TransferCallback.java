/*
 * Receives the outcome of a transfer request: accepted, rejected with details, or failed with no
 * usable response.
 */
package com.norledex.mycash.retrofit.cashIn;

import com.norledex.mycash.retrofit.cashIn.model.TransferResponse;

public interface TransferCallback {
    void onTransferSuccessful(TransferResponse transferResponse);

    void onTransferFailed();

    void onTransferUnsuccessful(TransferResponse transferResponse);
}
