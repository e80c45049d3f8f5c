package com.norledex.mycash.listener;

/**
 * Answer of the link-bank dialog: the bank account number and the PIN the agent typed.
 */
public interface LinkBankListener {
    void onConfirm(String bankAccountNumber, String pinCode);
}
