/*
 * Holds the subscriber profile that Gson fills from the subscriber lookup's JSON reply, binding
 * each field to the key in its @SerializedName. Most fields are public and read through plain
 * getters. Only the two customer-key fields are private, and they alone can be changed after
 * parsing, through setters. getFullName joins the name parts into one display string.
 */
package com.norledex.mycash.retrofit.subscriberInfo.model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

public class SubscriberInfo {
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
    @SerializedName("gender")
    public String gender;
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
     * Joda-Money BigMoney, which carries its currency together with the amount, as does
     * minBalanceForTransaction below.
     */
    @SerializedName("balance")
    public BigMoney balance;
    @SerializedName("minBalanceForTransaction")
    public BigMoney minBalanceForTransaction;
    /**
     * Private, unlike the fields above, so other classes reach it only through the getter and
     * setter below; Gson still fills it by reflection.
     */
    @SerializedName("remitterCustomerKey")
    private String remitterCustomerKey;
    @SerializedName("beneficiaryCustomerKey")
    private String beneficiaryCustomerKey;

    /**
     * No-argument constructor so Gson can create the object and then set its fields from the JSON.
     */
    public SubscriberInfo() {
    }

    public Integer getId() {
        return this.id;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getSecondName() {
        return this.secondName;
    }

    public String getThirdName() {
        return this.thirdName;
    }

    public String getFourthName() {
        return this.fourthName;
    }

    public String getGender() {
        return this.gender;
    }

    public String getUserType() {
        return this.userType;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public String getAddress() {
        return this.address;
    }

    public String getNextKinFirstName() {
        return this.nextKinFirstName;
    }

    public String getNextKinSecondName() {
        return this.nextKinSecondName;
    }

    public String getNextKinThirdName() {
        return this.nextKinThirdName;
    }

    public String getNextKinThirdMsisdn() {
        return this.nextKinThirdMsisdn;
    }

    public String getEmail() {
        return this.email;
    }

    public String getSubscriberScannedPhoto() {
        return this.subscriberScannedPhoto;
    }

    public String getAgentScannedPhoto() {
        return this.agentScannedPhoto;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getDefaultCurrencyCode() {
        return this.defaultCurrencyCode;
    }

    public Integer getProfileId() {
        return this.profileId;
    }

    public String getPincodeStatus() {
        return this.pincodeStatus;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSubmittedByType() {
        return this.submittedByType;
    }

    public Integer getSubmittedById() {
        return this.submittedById;
    }

    public Integer getStatusApprovedById() {
        return this.statusApprovedById;
    }

    public String getWalletId() {
        return this.walletId;
    }

    public BigMoney getBalance() {
        return this.balance;
    }

    public BigMoney getMinBalanceForTransaction() {
        return this.minBalanceForTransaction;
    }

    public String getRemitterCustomerKey() {
        return this.remitterCustomerKey;
    }

    /**
     * Lets callers attach or replace the key after the response has been parsed; the beneficiary
     * key has a matching setter.
     */
    public void setRemitterCustomerKey(final String remitterCustomerKey) {
        this.remitterCustomerKey = remitterCustomerKey;
    }

    public String getBeneficiaryCustomerKey() {
        return this.beneficiaryCustomerKey;
    }

    public void setBeneficiaryCustomerKey(final String beneficiaryCustomerKey) {
        this.beneficiaryCustomerKey = beneficiaryCustomerKey;
    }

    /**
     * Builds "first second[ third][ fourth]" by adding the third and fourth parts, each with a
     * leading space, only when they are non-null. For example, A, B, null, D gives "A B D".
     * firstName must be non-null, because the StringBuilder constructor throws
     * NullPointerException on a null string.
     */
    public String getFullName() {
        return new StringBuilder(firstName).append(' ').append(secondName)
                .append(thirdName == null ? "" : " " + thirdName)
                .append(fourthName == null ? "" : " " + fourthName).toString();
    }
}
