package com.norledex.mycash.retrofit.amalexpress.branch;

import com.norledex.mycash.retrofit.amalexpress.branch.model.AmalExpressBranch;
import com.norledex.mycash.retrofit.amalexpress.branch.model.BranchListRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BranchApiInterface {

    /**
     * The branches of one city as a JSON array; 404 when the city has none.
     */
    @Headers({"Content-Type: application/json"})
    @POST("api/amal-express/amal-express-branch-list")
    Call<List<AmalExpressBranch>> getBranches(@Body BranchListRequest branchListRequest);
}
