/*
 * Reply of the agent balance request, holding the balance as a joda-money BigMoney.
 */
package com.norledex.mycash.retrofit.balance.Model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

import lombok.Data;

@Data
public class UpdatedBalance {
    @SerializedName("balance")
    private BigMoney balance;
}
