/*
 * Body of a subscriber cash-in POST, built with the Lombok builder and written to JSON under the
 * listed serialized names.
 */
package com.norledex.mycash.retrofit.cashIn.model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

import lombok.Builder;
import lombok.Getter;

@Builder
public class CashInRequest {

    @Getter
    @SerializedName(value="fromAccountId")
    private String fromAccountId;

    @Getter
    @SerializedName(value="toAccountId")
    private String toAccountId;

    @Getter
    @SerializedName(value="pincode")
    private String pinCode;

    /**
     * Builder.Default keeps this initial value when the builder leaves the field unset; without it
     * the builder would send null.
     */
    @Getter
    @Builder.Default
    @SerializedName(value="channelType")
    private String channelType = "ANDROID_APP";

    @Getter
    @SerializedName(value="amount")
    private BigMoney amount;

    @Getter
    @Builder.Default
    @SerializedName(value="transferInitietedByType")
    private String transferInitietedByType = "AGENT";

    @Getter
    @SerializedName(value="transferInitiedById")
    private Integer transferInitiedById;

    @Getter
    @Builder.Default
    @SerializedName(value="transferType")
    private String transferType = "SUBSCRIBER_CASH_IN";

    /**
     * Neither isAsync nor narration has a getter, but Gson serializes private fields directly, so
     * both are still sent.
     */
    @Builder.Default
    @SerializedName(value="isAsync")
    private boolean isAsync = false;

    @SerializedName(value="narration")
    private String narration;
}
