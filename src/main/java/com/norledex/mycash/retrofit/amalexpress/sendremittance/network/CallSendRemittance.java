/*
 * Sends a remittance for the stored agent and remitter and reports the outcome through a
 * TransferCallback. Stored agent and remitter details are combined with the caller's PIN, amount,
 * branch and texts into one request, which is posted asynchronously, so the method returns before
 * the server replies. A success or processing status goes to onTransferSuccessful, any other
 * status or a parsed error body goes to onTransferUnsuccessful, and missing stored data or an
 * unreadable reply goes to onTransferFailed.
 */
package com.norledex.mycash.retrofit.amalexpress.sendremittance.network;

import android.content.Context;

import com.norledex.mycash.R;
import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.amalexpress.sendremittance.SendRemittanceApiInterface;
import com.norledex.mycash.retrofit.amalexpress.sendremittance.model.RemittanceInfo;
import com.norledex.mycash.retrofit.amalexpress.sendremittance.model.SendRemittanceRequest;
import com.norledex.mycash.retrofit.cashIn.TransferCallback;
import com.norledex.mycash.retrofit.cashIn.model.TransferResponse;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.JsonObjectMapper;

import java.io.IOException;

import org.joda.money.BigMoney;
import org.joda.money.CurrencyUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallSendRemittance {

    public static void call(Context context, String pinCode, String amountStr,
                            final int destinationBranchKey, String userNarration,
                            String remittancePurpose, final TransferCallback callback) {

        final AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(context);
        final RemittanceInfo remittanceInfo = AgentInfoUtil.getRemitterInfo(context);
        // Either is null when nothing is stored, e.g. after a sent remittance cleared the remitter
        // info; no request can be built then.
        if (agentInfo == null || remittanceInfo == null) {
            callback.onTransferFailed();
            return;
        }

        // The currency code comes from a string resource, so the amount's currency follows the
        // app's resources; an unknown code makes Joda-Money throw before any request is sent.
        CurrencyUnit currencyUnit = CurrencyUnit.getInstance(context.getString(R.string.currency));
        // A null or non-numeric amount string throws here, synchronously, and no callback method
        // is called.
        double amountDouble = Double.valueOf(amountStr);
        // BigMoney.of with a double goes through BigDecimal.valueOf, so "12.50" becomes 12.5 with
        // scale 1 rather than a long binary-float expansion.
        BigMoney amount = BigMoney.of(currencyUnit, amountDouble);

        final SendRemittanceRequest sendRemittanceRequest = SendRemittanceRequest.builder()
                .userId(agentInfo.getId())
                .beneficiaryCustomerKey(remittanceInfo.getBeneficiaryCustomerKey())
                .pincode(pinCode)
                .amount(amount)
                .destinationBranchKey(destinationBranchKey)
                .beneficiaryMobile(remittanceInfo.getBeneficiaryMobile())
                .remitterCustomerKey(remittanceInfo.getRemitterCustomerKey())
                .remitterMobile(remittanceInfo.getRemitterMobile())
                .narration(userNarration)
                .purpose(remittancePurpose)
                .channelType("ANDROID_APP")
                .build();

        SendRemittanceApiInterface sendRemittanceApiInterface = ApiClient.getClient().create(SendRemittanceApiInterface.class);
        Call<TransferResponse> sendRemittanceCall = sendRemittanceApiInterface.sendRemittance(sendRemittanceRequest);

        sendRemittanceCall.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {

                // A non-null body means a successful HTTP code whose JSON was parsed into a
                // TransferResponse.
                if (response.body() != null) {
                    // Lowercasing lets "SUCCESS" or "Processing" from the server match; a transfer
                    // that is accepted but still pending is reported as successful.
                    String transferStatus = response.body().getStatus().toLowerCase();
                    if (transferStatus.equals("success") || transferStatus.equals("processing")) {
                        callback.onTransferSuccessful(response.body());
                    } else {
                        callback.onTransferUnsuccessful(response.body());
                    }
                } else {

                    // On an error HTTP code the server's error JSON is parsed as a
                    // TransferResponse so its details reach the caller; if the body cannot be
                    // read, onTransferFailed is called instead.
                    try {
                        TransferResponse transferResponse = JsonObjectMapper.getObjectFromJson(response.errorBody().string(), TransferResponse.class);
                        callback.onTransferUnsuccessful(transferResponse);
                    } catch (IOException e) {
                        callback.onTransferFailed();
                    }

                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                // Network errors and responses Retrofit cannot convert end here with no response
                // object.
                callback.onTransferFailed();
            }
        });

    }
}
