/*
 * Shared JSON body for the bank withdraw, deposit and other-account transfer calls, built through
 * the Lombok builder. Fields are private, and only otherBankAccountId has a setter, so everything
 * else is fixed once built. channelType and the initiator type fall back to Builder.Default values
 * when the builder leaves them unset.
 */
package com.norledex.mycash.retrofit.amalbank.banktransfer.model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

import lombok.Builder;

//Generic bankTransferRequest
@Builder
public class BankTransferRequest {
    /**
     * Parameters follow the field declaration order, ending with otherBankAccountId, which is the
     * order Lombok's build method passes values in. Reordering fields without reordering these
     * parameters would shift values between same-typed fields.
     */
    BankTransferRequest(final Integer userId, final String pinCode, final String channelType, final BigMoney amount, final Integer transferInitiedById, final String transferInitietedByType, final String narration, final String otherBankAccountId) {
        this.userId = userId;
        this.pinCode = pinCode;
        this.channelType = channelType;
        this.amount = amount;
        this.transferInitiedById = transferInitiedById;
        this.transferInitietedByType = transferInitietedByType;
        this.narration = narration;
        this.otherBankAccountId = otherBankAccountId;
    }

    @SerializedName("userId")
    private Integer userId;

    /**
     * The pinCode field is sent under the all-lowercase JSON key pincode.
     */
    @SerializedName("pincode")
    private String pinCode;

    /**
     * ANDROID_APP is used only when the builder never sets channelType. An explicit null set on
     * the builder is sent as null.
     */
    @SerializedName("channelType")
    @Builder.Default
    private  String channelType = "ANDROID_APP";

    @SerializedName("amount")
    private BigMoney amount;

    /**
     * The JSON keys transferInitiedById and transferInitietedByType keep these exact spellings.
     * Editing the annotation values changes what the server receives.
     */
    @SerializedName("transferInitiedById")
    private Integer transferInitiedById;

    @SerializedName("transferInitietedByType")
    @Builder.Default
    private String transferInitietedByType = "SUBSCRIBER";

    @SerializedName("narration")
    private String narration;

    public Integer getUserId() {
        return userId;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getChannelType() {
        return channelType;
    }

    public BigMoney getAmount() {
        return amount;
    }

    public Integer getTransferInitiedById() {
        return transferInitiedById;
    }

    public String getTransferInitietedByType() {
        return transferInitietedByType;
    }

    /**
     * Declared last, after the getters, yet it is still the final constructor parameter.
     */
    @SerializedName("otherBankAccountId")
    private String otherBankAccountId;

    public String getOtherBankAccountId() {
        return otherBankAccountId;
    }

    public void setOtherBankAccountId(final String otherBankAccountId) {
        this.otherBankAccountId = otherBankAccountId;
    }
}
