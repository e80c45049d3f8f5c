/*
 * Gson target for the transfer-detail reply: each field maps to the JSON key of the same name, and
 * Lombok getters expose them. TransferDetail reads these getters to build its display model.
 */
package com.norledex.mycash.retrofit.transferDetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
public class TransferDetailResponse {
    @SerializedName("amount")
    @Getter
    private BigMoney amount;

    @Getter
    @Expose
    @SerializedName("bankAccountNumber")
    public String bankAccountNumber;

    @Getter
    @Expose
    @SerializedName("bankTransferId")
    public String bankTransferId;

    @Getter
    @SerializedName("fromAccountId")
    private String fromAccountId;

    @Getter
    @SerializedName("fromUserId")
    private Integer fromUserId;

    @Getter
    @SerializedName("fromUserName")
    private String fromUserName;

    /**
     * Kept as an unparsed string; nothing shown turns it into one of the Metadata types.
     */
    @Getter
    @SerializedName("metadata")
    private String metadata;

    @Getter
    @SerializedName("narration")
    private String narration;

    @Getter
    @SerializedName("operationType")
    private String operationType;

    @Getter
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Getter
    @SerializedName("remittanceStatus")
    private String remittanceStatus;

    @Getter
    @SerializedName("serviceCharge")
    private BigMoney serviceCharge;

    @Getter
    @SerializedName("smallDescription")
    private String smallDescription;

    @Getter
    @SerializedName("toAccountId")
    private String toAccountId;

    @Getter
    @SerializedName("toUserId")
    private Integer toUserId;

    @Getter
    @SerializedName("toUserName")
    private String toUserName;

    /**
     * Boxed, so a missing key leaves it null. TransferDetail treats it as epoch milliseconds.
     */
    @Getter
    @SerializedName("transactionDate")
    public Long transactionDate;

    @Getter
    @SerializedName("transferId")
    private String transferId;

    @Getter
    @SerializedName("transferType")
    private String transferType;


}
