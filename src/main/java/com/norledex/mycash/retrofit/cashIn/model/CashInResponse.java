/*
 * Cash-in transfer record as the server returns it, filled by Gson through the serialized field
 * names and read through plain getters. With no setters or constructor logic, each field holds
 * whatever the JSON carried, and a key missing from the JSON leaves its field null.
 */
package com.norledex.mycash.retrofit.cashIn.model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

public class CashInResponse {

    /**
     * Boxed types let an absent value stay null instead of 0, so callers must check before
     * unboxing.
     */
    @SerializedName(value="id")
    private Integer id;

    @SerializedName(value="fromAccountId")
    private String fromAccountId;

    @SerializedName(value="toAccountId")
    private String toAccountId;

    @SerializedName(value="amount")
    private BigMoney amount;

    @SerializedName(value="transferType")
    private String transferType;

    @SerializedName(value="transferStatus")
    private String transferStatus;

    @SerializedName(value="transferInitietedByType")
    private String transferInitietedByType;

    @SerializedName(value="errorReason")
    private String errorReason;

    @SerializedName(value="serviceCharge")
    private BigMoney serviceCharge;

    @SerializedName(value="transferInitiedById")
    private Integer transferInitiedById;

    @SerializedName(value="transferApprovedById")
    private Integer transferApprovedById;

    /**
     * Timestamps are kept as the raw numbers the server sends; no conversion happens here.
     */
    @SerializedName(value="createdAt")
    private Long createdAt;

    @SerializedName(value="updatedAt")
    private Long updatedAt;

    public Integer getId() {
        return id;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public BigMoney getAmount() {
        return amount;
    }

    public String getTransferType() {
        return transferType;
    }

    /**
     * Returned exactly as received; this class does no status mapping.
     */
    public String getTransferStatus() {
        return transferStatus;
    }

    public String getTransferInitietedByType() {
        return transferInitietedByType;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public BigMoney getServiceCharge() {
        return serviceCharge;
    }

    public Integer getTransferInitiedById() {
        return transferInitiedById;
    }

    public Integer getTransferApprovedById() {
        return transferApprovedById;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }
}
