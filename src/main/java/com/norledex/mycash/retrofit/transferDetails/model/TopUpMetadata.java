/*
 * Metadata with just a phone number and an amount; the phone number is exposed and the transaction
 * number is always empty.
 */
package com.norledex.mycash.retrofit.transferDetails.model;

import org.joda.money.BigMoney;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class TopUpMetadata implements Metadata{
    private String phoneNumber;
    private BigMoney amount;

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String getTransactionNo() {
        return "";
    }
}
