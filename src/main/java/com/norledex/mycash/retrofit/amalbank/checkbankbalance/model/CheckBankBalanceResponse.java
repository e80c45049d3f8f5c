/*
 * The balance is a Joda BigMoney, which keeps the currency together with the amount.
 */
package com.norledex.mycash.retrofit.amalbank.checkbankbalance.model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

import lombok.Data;

@Data
public class CheckBankBalanceResponse {
    @SerializedName("balance")
    private BigMoney balance;
}
