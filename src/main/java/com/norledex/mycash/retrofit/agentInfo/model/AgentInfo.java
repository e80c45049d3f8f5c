/*
 * Gson-mapped reply of the agent-info call. It holds the agent's names, contact and next-of-kin
 * details, approval status and ids, wallet id and three money amounts. Each SerializedName value
 * is the JSON key Gson reads, so a field can be renamed freely as long as its annotation keeps the
 * key. Gson fills the object reflectively, and fields absent from the reply stay null. Most fields
 * are public and also have getters.
 */
package com.norledex.mycash.retrofit.agentInfo.model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

public class AgentInfo {

    /**
     * Boxed Integer fields such as this stay null when the key is missing or null. Unboxing one
     * into an int without a check throws NullPointerException.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("secondName")
    public String secondName;
    @SerializedName("thirdName")
    public String thirdName;
    @SerializedName("fourthName")
    public String fourthName;

    @SerializedName("userType")
    public String userType;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("address")
    public String address;

    @SerializedName("nextKinFirstName")
    public String nextKinFirstName;

    @SerializedName("nextKinSecondName")
    public String nextKinSecondName;

    @SerializedName("nextKinThirdName")
    public String nextKinThirdName;

    @SerializedName("nextKinThirdMsisdn")
    public String nextKinThirdMsisdn;

    @SerializedName("email")
    public String email;

    @SerializedName("subscriberScannedPhoto")
    public String subscriberScannedPhoto;

    @SerializedName("agentScannedPhoto")
    public String agentScannedPhoto;

    @SerializedName("countryCode")
    public String countryCode;

    @SerializedName("defaultCurrencyCode")
    public String defaultCurrencyCode;

    @SerializedName("profileId")
    public Integer profileId;

    @SerializedName("pincodeStatus")
    public String pincodeStatus;

    @SerializedName("status")
    public String status;

    @SerializedName("submittedByType")
    public String submittedByType;

    @SerializedName("submittedById")
    public Integer submittedById;

    @SerializedName("statusApprovedById")
    public Integer statusApprovedById;

    @SerializedName("walletId")
    public String walletId;

    /**
     * BigMoney keeps the currency with the amount and may carry more decimals than the currency
     * uses. equals counts scale, so 10.0 and 10.00 differ, while isEqual ignores scale.
     */
    @SerializedName("balance")
    public BigMoney balance;

    /**
     * Kept as sent by the server. Nothing in this class compares balance against it.
     */
    @SerializedName("minBalanceForTransaction")
    public BigMoney minBalanceForTransaction;

    @SerializedName("commissionBalance")
    public BigMoney commissionBalance;

    /**
     * The JSON key amalBankAccountId differs from the field name, so search by the key when
     * matching server payloads.
     */
    @SerializedName("amalBankAccountId")
    private String amalBankAccountNumber;

    public Integer getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getSecondName() {
        return secondName;
    }

    public String getThirdName() {
        return thirdName;
    }

    public String getFourthName() {
        return fourthName;
    }

    public String getUserType() {
        return userType;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getAddress() {
        return address;
    }

    public String getNextKinFirstName() {
        return nextKinFirstName;
    }

    public String getNextKinSecondName() {
        return nextKinSecondName;
    }

    public String getNextKinThirdName() {
        return nextKinThirdName;
    }

    public String getNextKinThirdMsisdn() {
        return nextKinThirdMsisdn;
    }

    public String getEmail() {
        return email;
    }

    public String getSubscriberScannedPhoto() {
        return subscriberScannedPhoto;
    }

    public String getAgentScannedPhoto() {
        return agentScannedPhoto;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDefaultCurrencyCode() {
        return defaultCurrencyCode;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public String getPincodeStatus() {
        return pincodeStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getSubmittedByType() {
        return submittedByType;
    }

    public Integer getSubmittedById() {
        return submittedById;
    }

    public Integer getStatusApprovedById() {
        return statusApprovedById;
    }

    public String getWalletId() {
        return walletId;
    }

    public BigMoney getBalance() {
        return balance;
    }

    /**
     * Only balance, commissionBalance and the bank account number have setters. The other public
     * fields can still be assigned directly.
     */
    public void setBalance(final BigMoney balance) {
        this.balance = balance;
    }

    public BigMoney getMinBalanceForTransaction() {
        return minBalanceForTransaction;
    }

    public BigMoney getCommissionBalance() {
        return commissionBalance;
    }

    public void setCommissionBalance(final BigMoney commissionBalance) {
        this.commissionBalance = commissionBalance;
    }

    /**
     * Returns the value parsed from the amalBankAccountId key, or null if the reply lacked it.
     */
    public String getAmalBankAccountNumber() {
        return amalBankAccountNumber;
    }

    public void setAmalBankAccountNumber(final String amalBankAccountNumber) {
        this.amalBankAccountNumber = amalBankAccountNumber;
    }
}
