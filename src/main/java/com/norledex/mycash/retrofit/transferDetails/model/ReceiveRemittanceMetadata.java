/*
 * Metadata describing a received remittance: sender, beneficiary, branch and amount details. Only
 * the transaction number is exposed through Metadata. The phone number comes back empty even
 * though senderMob and beneficiaryMobile are held.
 */
package com.norledex.mycash.retrofit.transferDetails.model;

import org.joda.money.BigMoney;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class ReceiveRemittanceMetadata implements Metadata{
    private String beneficiaryFirstName;
    private String beneficiaryMobile;
    /**
     * Amounts, commission and exchange rate are kept as plain strings, unlike receivedCommission,
     * so no arithmetic or currency check applies to them.
     */
    private String receiveAmount;
    private String commission;
    private String senderMob;
    private String exchangeRate;
    private String remarks;
    private String beneficiaryLastName;
    private String toBranchCity;
    private String transactionNo;
    private String fromBranchCity;
    private String beneficiaryAddress;
    private String transactionDate;
    private String fromBranch;
    private BigMoney receivedCommission;
    private String beneficiaryEmail;
    private String sentAmount;
    private String senderName;
    private String toBranchCode;


    @Override
    public String getTransactionNo() {
        return transactionNo;
    }

    @Override
    public String getPhoneNumber() {
        // Returns an empty string, never null.
        return "";
    }
}
