/*
 * Reply of the commission quote, with the commission held as a joda-money BigMoney.
 */
package com.norledex.mycash.retrofit.amalexpress.remitancecommission.Model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

import lombok.Data;

@Data
public class CommissionResponse {
    @SerializedName("commissionInfo")
    private BigMoney commissionInfo;
}
