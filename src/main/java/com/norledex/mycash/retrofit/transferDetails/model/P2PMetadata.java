/*
 * Metadata with a recipient phone number, an amount and the sender and receiver ids; it reports
 * the recipient number as its phone number.
 */
package com.norledex.mycash.retrofit.transferDetails.model;

import org.joda.money.BigMoney;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class P2PMetadata implements Metadata {
    private String toPhoneNumber;
    private BigMoney amount;
    private String transferType;
    private String receiverUserAggregateId;
    private String receiverUserName;
    private String senderUserAggregateId;

    @Override
    public String getPhoneNumber() {
        return toPhoneNumber;
    }

    @Override
    public String getTransactionNo() {
        // This type keeps no transaction number, so it returns an empty string rather than null.
        return "";
    }
}
