/*
 * JSON body for the account-name lookup, carrying one bank account id set through the Lombok
 * builder or setter.
 */
package com.norledex.mycash.retrofit.amalbank.banktransfer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
@Setter
public class BancAccountInfoRequest {
    @SerializedName("bankAccountId")
    @Expose
    private String bankAccountId;
}
