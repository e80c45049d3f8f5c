/*
 * Gson model for the purpose-list reply; purposeList stays null when the response lacks that key.
 */
package com.norledex.mycash.retrofit.amalexpress.purpose.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class PurposeListResponse {


    @SerializedName("purposeList")
    @Expose
    public List<String> purposeList = null;
}
