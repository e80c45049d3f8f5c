/*
 * Fetches the agent's wallet balance asynchronously, posting the caller's BalanceUpdateRequest
 * through the shared ApiClient. The reply goes to one BalanceInfoCallback method:
 * onBalanceInfoSuccess with an UpdatedBalance, or onBalanceInfoFailure.
 */
package com.norledex.mycash.retrofit.balance.Call;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.balance.BalanceApiInterface;
import com.norledex.mycash.retrofit.balance.Model.BalanceUpdateRequest;
import com.norledex.mycash.retrofit.balance.Model.UpdatedBalance;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallBalanceInfo {

    public static void call(BalanceUpdateRequest request, final BalanceInfoCallback callback) {
        ApiClient.getClient().create(BalanceApiInterface.class)
                .getBalance(request)
                .enqueue(new Callback<UpdatedBalance>() {
                    @Override
                    public void onResponse(Call<UpdatedBalance> call, Response<UpdatedBalance> response) {
                        // Success needs a 200 status and a body. The balance field inside is not
                        // checked.
                        if (response.body() != null && response.code() == 200) {
                            callback.onBalanceInfoSuccess(response.body());
                        } else {
                            callback.onBalanceInfoFailure();
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdatedBalance> call, Throwable t) {
                        // Network and parse errors give the same failure as a bad status.
                        callback.onBalanceInfoFailure();
                    }
                });
    }

    public interface BalanceInfoCallback {
        void onBalanceInfoSuccess(UpdatedBalance updatedBalance);

        void onBalanceInfoFailure();
    }
}
