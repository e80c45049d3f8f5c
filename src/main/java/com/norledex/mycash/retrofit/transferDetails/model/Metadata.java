/*
 * Common view over the metadata types: a phone number and a transaction number.
 */
package com.norledex.mycash.retrofit.transferDetails.model;

public interface Metadata {
    String getPhoneNumber();

    String getTransactionNo();
}
