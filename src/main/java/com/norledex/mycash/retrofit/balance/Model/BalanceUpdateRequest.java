/*
 * Body of the agent balance request, carrying the user id.
 */
package com.norledex.mycash.retrofit.balance.Model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BalanceUpdateRequest {
    @SerializedName("userId")
    private Integer userId;
}
