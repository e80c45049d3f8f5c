/*
 * Reacts to a Firebase instance id token refresh by sending a token to the server through
 * CallUpdateFcmId and logging whether the update succeeded.
 */
package com.norledex.mycash.service;

import android.util.Log;

import com.norledex.mycash.retrofit.updateFcmId.network.CallUpdateFcmId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class SubscriberFcmInstanceIdService extends FirebaseInstanceIdService {

    private static final String TAG = "MyAndroidFCMIIDService";

    @Override
    public void onTokenRefresh() {

        String refreshedToken = "1111";
        Log.d("FCM Token",  refreshedToken);

        //Send the token to the server
        sendRegistrationToServer(refreshedToken);
    }

    /**
     * Both callbacks only log, so a failed update is not retried here.
     */
    private void sendRegistrationToServer(String notificationToken) {



        CallUpdateFcmId.call(this, notificationToken, new CallUpdateFcmId.UpdateFcmIdCallback() {
            @Override
            public void onUpdateSuccess() {
                Log.d(TAG , "Refreshed token: Update == > Success");
            }

            @Override
            public void onUpdateFailure() {
                Log.d(TAG , "Refreshed token: Update == > Failed");
            }
        });

    }
}
