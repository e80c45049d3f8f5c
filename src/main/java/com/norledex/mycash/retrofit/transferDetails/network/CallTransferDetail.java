/*
 * Fetches one transfer's details from the server for the stored agent and passes the outcome to a
 * TransferDetailCallback. call reads the agent's wallet id, builds a TransferDetailRequest and
 * hands it to generalizedCall, which sends it asynchronously through Retrofit. When a response has
 * a body, its raw metadata JSON is parsed into a class chosen by transfer type and attached to a
 * TransferDetail before the success callback. A missing body or a network failure ends in the
 * failed callback.
 */
package com.norledex.mycash.retrofit.transferDetails.network;

import android.content.Context;

import com.norledex.mycash.constants.TransferType;
import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.transferDetails.TransferDetailApiInterface;
import com.norledex.mycash.retrofit.transferDetails.model.AmalExpressMetadata;
import com.norledex.mycash.retrofit.transferDetails.model.Metadata;
import com.norledex.mycash.retrofit.transferDetails.model.ReceiveRemittanceMetadata;
import com.norledex.mycash.retrofit.transferDetails.model.TransferDetail;
import com.norledex.mycash.retrofit.transferDetails.model.TransferDetailRequest;
import com.norledex.mycash.retrofit.transferDetails.model.TransferDetailResponse;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.JsonObjectMapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallTransferDetail {
    public static void call(Context context,
                            String transferId,
                            final TransferDetailCallback callback) {

        // If the stored agent info cannot be read, agentWalletId stays null and the request is
        // still sent with a null account id.
        String agentWalletId = null;
        try {
            agentWalletId = AgentInfoUtil.getAgentInfo(context).getWalletId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        final TransferDetailRequest requestBody = TransferDetailRequest.builder()
                .accountId(agentWalletId)
                .transferId(transferId)
                .build();

        generalizedCall(callback, requestBody);
    }


    /**
     * Callers can pass a request they built themselves. The method returns at once, and the result
     * arrives through callback when the enqueued call finishes.
     */
    public static void generalizedCall(final TransferDetailCallback callback,
                                       final TransferDetailRequest requestBody) {

        // A new service proxy is created from the shared client on every call.
        final TransferDetailApiInterface apiInterface = ApiClient.getClient().create(TransferDetailApiInterface.class);

        final Call<TransferDetailResponse> call = apiInterface.getTransferDetail(requestBody);

        call.enqueue(new Callback<TransferDetailResponse>() {
            @Override
            public void onResponse(Call<TransferDetailResponse> call, Response<TransferDetailResponse> response) {

                // Retrofit gives a body only for successful HTTP codes, so error responses also
                // take the failed path.
                if (response.body() != null) {
                    final TransferDetail transferDetail = new TransferDetail(response.body());
                    // Metadata stays null for any transfer type other than the two constants
                    // checked below, and the detail is still delivered with that null.
                    Metadata metadata = null;

                    // The same metadata JSON string is parsed into AmalExpressMetadata for the
                    // send type and into ReceiveRemittanceMetadata for the receive type.
                    if(response.body().getTransferType().equals(TransferType.AMAL_EXPRESS_SEND_REMMITTANCE)){
                        metadata =  JsonObjectMapper.getObjectFromJson(
                                response.body().getMetadata(),
                                AmalExpressMetadata.class);
                    }else if(response.body().getTransferType().equals(TransferType.AMAL_EXPRESS_RECEIVE_REMMITANCE)){
                        metadata =  JsonObjectMapper.getObjectFromJson(
                                response.body().getMetadata(),
                                ReceiveRemittanceMetadata.class);
                    }

                    transferDetail.setMetadata(metadata);
                    callback.onTransferDetailSuccess(transferDetail);
                } else {
                    callback.onTransferDetailFailed();
                }
            }

            @Override
            public void onFailure(Call<TransferDetailResponse> call, Throwable t) {
                callback.onTransferDetailFailed();
            }
        });
    }




    /**
     * Retrofit calls either onResponse or onFailure for a request, so only one of these two
     * methods runs for each call.
     */
    public interface TransferDetailCallback {
        void onTransferDetailSuccess(TransferDetail transferDetail);

        void onTransferDetailFailed();
    }
}
