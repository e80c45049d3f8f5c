package com.norledex.mycash.listener;

/**
 * Answer of a confirmation dialog: onConfirm carries the PIN the agent typed, onCancel means the
 * dialog was dismissed without confirming.
 */
public interface TransactionConfirmationListener {
    void onConfirm(String pin);
    void onCancel();
}
