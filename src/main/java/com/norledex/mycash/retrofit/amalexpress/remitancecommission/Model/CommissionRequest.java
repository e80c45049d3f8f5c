/*
 * Request model with an amount, serialized as amountToSend, and a destination branch key; Lombok
 * generates accessors, equals, hashCode and toString.
 */
package com.norledex.mycash.retrofit.amalexpress.remitancecommission.Model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

import lombok.Data;

@Data
public class CommissionRequest {


    @SerializedName("amountToSend")
    private BigMoney amount;

    @SerializedName("destinationBranchKey")
    private Integer destinationBranchKey;

}
