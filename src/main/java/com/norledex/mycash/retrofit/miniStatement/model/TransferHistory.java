/*
 * Describes one entry of an agent's mini statement as Gson parses it from the transfer list
 * response. An entry holds ids, type labels, money amounts, both parties' account, user and phone
 * data, a timestamp and descriptions. The fields are public and Gson fills them by reflection, so
 * the getters only mirror them and nothing is validated.
 */
package com.norledex.mycash.retrofit.miniStatement.model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

public class TransferHistory {

    @SerializedName("transferId")
    public String transferId;
    @SerializedName("transferType")
    public String transferType;
    @SerializedName("operationType")
    public String operationType;
    /**
     * Declared as Object, so Gson keeps whatever JSON arrives in its generic form, such as a map,
     * list, string, double or boolean. Readers must check the type before using it.
     */
    @SerializedName("agentDescription")
    public Object agentDescription;
    @SerializedName("thirdPartyDescription")
    public Object thirdPartyDescription;
    /**
     * A Joda-Money BigMoney pairs a currency with an amount of any decimal scale, so amounts are
     * not rounded to the currency's minor units.
     */
    @SerializedName("amount")
    public BigMoney amount;
    @SerializedName("serviceCharge")
    public BigMoney serviceCharge;
    @SerializedName("fromAccountId")
    public String fromAccountId;
    @SerializedName("toAccountId")
    public String toAccountId;
    /**
     * Boxed types here and below stay null when the key is absent, so unboxing them without a
     * check throws NullPointerException.
     */
    @SerializedName("fromUserId")
    public Integer fromUserId;
    @SerializedName("toUserId")
    public Integer toUserId;
    @SerializedName("fromUserName")
    public String fromUserName;
    @SerializedName("toUserName")
    public String toUserName;
    @SerializedName("fromMsisdn")
    public String fromMsisdn;
    @SerializedName("toMsisdn")
    public String toMsisdn;
    /**
     * Kept as a raw number; no unit or time zone is applied here.
     */
    @SerializedName("transactionDate")
    public Long transactionDate;
    @SerializedName("smallDescription")
    public String smallDescription;
    @SerializedName("subscriberDescription")
    public String subscriberDescription;

    public String getTransferId() {
        return this.transferId;
    }

    public String getTransferType() {
        return this.transferType;
    }

    public String getOperationType() {
        return this.operationType;
    }

    public BigMoney getAmount() {
        return this.amount;
    }

    public BigMoney getServiceCharge() {
        return this.serviceCharge;
    }

    public String getFromAccountId() {
        return this.fromAccountId;
    }

    public String getToAccountId() {
        return this.toAccountId;
    }

    public Integer getFromUserId() {
        return this.fromUserId;
    }

    public Integer getToUserId() {
        return this.toUserId;
    }

    public String getFromUserName() {
        return this.fromUserName;
    }

    public String getToUserName() {
        return this.toUserName;
    }

    public String getFromMsisdn() {
        return this.fromMsisdn;
    }

    public String getToMsisdn() {
        return this.toMsisdn;
    }

    public Long getTransactionDate() {
        return this.transactionDate;
    }

    public String getSmallDescription() {
        return this.smallDescription;
    }

    public String getSubscriberDescription() {
        return this.subscriberDescription;
    }

    public Object getAgentDescription() {
        return this.agentDescription;
    }

    public Object getThirdPartyDescription() {
        return this.thirdPartyDescription;
    }

}
