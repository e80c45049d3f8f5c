/*
 * Sends a deposit request for the agent stored on the device and reports the result through a
 * BankTransferCallback. The agent id, PIN, narration and an amount scaled to the app's currency
 * form the request, which Retrofit sends asynchronously. A response with a body is sorted by its
 * status into the successful or unsuccessful callback. An error response is parsed into the same
 * response type and reported as unsuccessful, and a read, parse or network failure is reported as
 * failed.
 */
package com.norledex.mycash.retrofit.amalbank.banktransfer.network;

import android.content.Context;

import com.norledex.mycash.R;
import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.amalbank.banktransfer.BankTransferApiInterface;
import com.norledex.mycash.retrofit.amalbank.banktransfer.BankTransferCallback;
import com.norledex.mycash.retrofit.amalbank.banktransfer.model.BankTransferRequest;
import com.norledex.mycash.retrofit.amalbank.banktransfer.model.BankTransferResponse;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.JsonObjectMapper;

import org.joda.money.BigMoney;
import org.joda.money.CurrencyUnit;

import java.math.RoundingMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallBankDeposit {

    /**
     * Statuses are matched ignoring case, so "Processing" from the server matches PROCESSING.
     */
    private static final String TRANSFER_STATUS_SUCCESS = "SUCCESS";
    private static final String TRANSFER_STATUS_PROCESSING = "PROCESSING";
    private static final String TRANSFER_STATUS_FAILED = "FAILED";

    public static void call(Context context, String amount, String pincode, String narration, final BankTransferCallback callback){
        BankTransferApiInterface bankTransferApiInterface = ApiClient.getClient().create(BankTransferApiInterface.class);
        AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(context);
        // The agent id fills both userId and transferInitiedById. A non-numeric amount makes
        // Double.valueOf throw before any request is sent. withCurrencyScale adds trailing zeros,
        // so "12.5" in a two-decimal currency becomes 12.50. Extra decimals are cut off, as the
        // amount field cuts them.
        BankTransferRequest bankTrans = BankTransferRequest.builder()
                .userId(agentInfo.getId())
                .pinCode(pincode)
                .amount(BigMoney.of(CurrencyUnit.getInstance(context.getString(R.string.currency)), Double.valueOf(amount)).withCurrencyScale(RoundingMode.DOWN))
                .transferInitiedById(agentInfo.getId())
                .channelType("ANDROID_APP")
                .narration(narration)
                .build();
        // enqueue returns at once, and the outcome reaches the caller only through the callback.
        Call<BankTransferResponse> bankTransferCall = bankTransferApiInterface.bankDeposit(bankTrans);
        bankTransferCall.enqueue(new Callback<BankTransferResponse>() {
            @Override
            public void onResponse(Call<BankTransferResponse> call, Response<BankTransferResponse> response) {
                // Retrofit gives a body only for 2xx responses; for other codes body() is null and
                // the error body holds the payload.
                if(response.body() != null){
                    String status = response.body().getStatus().toLowerCase();
                    if(status.equalsIgnoreCase(TRANSFER_STATUS_SUCCESS)){
                        callback.onTransferSuccessful(response.body());
                    }
                    else if(status.equalsIgnoreCase(TRANSFER_STATUS_PROCESSING)){
                        callback.onTransferSuccessful(response.body());
                    }
                    else{
                        // Any other status, such as FAILED or an unknown value, is passed on
                        // together with the body.
                        callback.onTransferUnsuccessful(response.body());
                    }
                }
                else{
                    // The error body can be read only once. Any exception here ends in
                    // onTransferFailed, whether it comes from reading, from parsing or from the
                    // callback itself.
                    try {
                        BankTransferResponse unsuccessfulResponse = JsonObjectMapper.getObjectFromJson(response.errorBody().string(), BankTransferResponse.class);
                        callback.onTransferUnsuccessful(unsuccessfulResponse);
                    } catch (Exception e) {
                        callback.onTransferFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<BankTransferResponse> call, Throwable t) {
                // Reached when no usable HTTP response was obtained, such as on a network error.
                callback.onTransferFailed();
            }
        });
    }
}
