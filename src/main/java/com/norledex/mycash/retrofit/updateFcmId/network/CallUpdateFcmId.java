/*
 * Registers a notification token for the stored agent. call reads the agent through AgentInfoUtil,
 * builds a NewFcmIdRequest from the agent's id, the device id and the token, and posts it
 * asynchronously. The result arrives through UpdateFcmIdCallback. When no agent is stored, nothing
 * is sent and neither callback method runs.
 */
package com.norledex.mycash.retrofit.updateFcmId.network;

import android.content.Context;
import android.provider.Settings;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.updateFcmId.UpdateFcmIdApiInterface;
import com.norledex.mycash.retrofit.updateFcmId.model.NewFcmIdRequest;
import com.norledex.mycash.retrofit.updateFcmId.model.UpdateFcmIdResponse;
import com.norledex.mycash.util.AgentInfoUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class is stateless: each call builds its own request and Retrofit proxy.
 */
public class CallUpdateFcmId {
    public static void call(Context context, String notificationToken, final UpdateFcmIdCallback callback) {

        AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(context);
        if (agentInfo != null) {

            int userId = AgentInfoUtil.getAgentInfo(context).getId();
            String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

            // deviceId carries the ANDROID_ID.
            final NewFcmIdRequest requestBody = NewFcmIdRequest
                    .builder()
                    .userId(userId)
                    .deviceId(deviceId)
                    .notificationToken(notificationToken)
                    .build();

            final UpdateFcmIdApiInterface apiInterface = ApiClient.getClient().create(UpdateFcmIdApiInterface.class);



            Call<UpdateFcmIdResponse> call = apiInterface.updateFcmId(requestBody);

            call.enqueue(new Callback<UpdateFcmIdResponse>() {
                @Override
                public void onResponse(Call<UpdateFcmIdResponse> call, Response<UpdateFcmIdResponse> response) {

                    // An error status or a null body counts as failure.
                    if (response.body() != null) {
                        // The status is compared ignoring case, so "Success" or "SUCCESS" leads to
                        // onUpdateSuccess just as "success" does.
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            callback.onUpdateSuccess();
                        } else {
                            callback.onUpdateFailure();
                        }
                    } else {
                        callback.onUpdateFailure();
                    }
                }

                @Override
                public void onFailure(Call<UpdateFcmIdResponse> call, Throwable t) {
                    // Failures that Retrofit reports here also map to onUpdateFailure, so a caller
                    // cannot tell them apart from an update the server rejected.
                    callback.onUpdateFailure();
                }
            });
        }
    }

    /**
     * Only one of these methods runs for each request that is actually sent.
     */
    public interface UpdateFcmIdCallback {
        void onUpdateSuccess();

        void onUpdateFailure();
    }
}
