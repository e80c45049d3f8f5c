/*
 * Fetches the branches of one city asynchronously and reports each reply through exactly one of
 * three outcomes: success with a non-empty list, not found, or failed. The body is built from the
 * city id, the request is enqueued through the shared ApiClient, and Retrofit later calls the
 * anonymous Callback. That Callback turns status code and body into a GetBranchesCallback call. A
 * caller that needs the list must wait for the callback, because call returns at once.
 */
package com.norledex.mycash.retrofit.amalexpress.branch.network;

import android.content.Context;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalexpress.branch.BranchApiInterface;
import com.norledex.mycash.retrofit.amalexpress.branch.model.AmalExpressBranch;
import com.norledex.mycash.retrofit.amalexpress.branch.model.BranchListRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallGetBranches {

    public static void call(Context context, Integer cityId, final GetBranchesCallback callback) {
        ApiClient.getClient().create(BranchApiInterface.class)
                .getBranches(BranchListRequest.builder().cityId(cityId).build())
                .enqueue(new Callback<List<AmalExpressBranch>>() {
                    @Override
                    public void onResponse(Call<List<AmalExpressBranch>> call, Response<List<AmalExpressBranch>> response) {
                        // An empty list and a 404 both mean the city has no branches.
                        if (response.body() != null && response.code() == 200 && !response.body().isEmpty()) {
                            callback.onCallGetBranchesSuccess(response.body());
                        } else if (response.code() == 404 || response.body() != null) {
                            // Reached by a 404, or by a non-null body that failed the first test.
                            // For example, a 200 reply of [] lands here, not in success.
                            callback.onCallGetBranchesNotFound();
                        } else {
                            // Other error codes, and replies with no body, count as failures
                            // rather than as an empty city.
                            callback.onCallGetBranchesFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<AmalExpressBranch>> call, Throwable t) {
                        // Network and parse errors end here, so they are never reported as not
                        // found.
                        callback.onCallGetBranchesFailed();
                    }
                });
    }

    public interface GetBranchesCallback {
        void onCallGetBranchesSuccess(List<AmalExpressBranch> branches);

        void onCallGetBranchesNotFound();

        void onCallGetBranchesFailed();
    }
}
