package com.norledex.mycash.retrofit.amalbank.banktransfer;

import com.norledex.mycash.retrofit.amalbank.banktransfer.model.BankTransferResponse;

/**
 * Same three outcomes as TransferCallback: successful and unsuccessful carry the server's response,
 * failed means none was obtained.
 */
public interface BankTransferCallback {
    void onTransferSuccessful(BankTransferResponse transferResponse);

    void onTransferUnsuccessful(BankTransferResponse transferResponse);

    void onTransferFailed();
}
