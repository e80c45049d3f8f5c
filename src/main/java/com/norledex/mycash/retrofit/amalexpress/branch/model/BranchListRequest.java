/*
 * Body of the branch-list POST, naming the city whose branches are wanted.
 */
package com.norledex.mycash.retrofit.amalexpress.branch.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;

@Builder
public class BranchListRequest {
    @SerializedName("cityId")
    private Integer cityId;
}
