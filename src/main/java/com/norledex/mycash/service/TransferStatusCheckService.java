/*
 * Checks one transfer, named by the "transfer_id" extra of the start intent, and reports the
 * outcome as a local "snackbar-intent" broadcast. A successful check also triggers an agent info
 * refresh. Both outcomes stop the service.
 */
package com.norledex.mycash.service;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norledex.mycash.retrofit.transferDetails.model.TransferDetail;
import com.norledex.mycash.retrofit.transferDetails.network.CallTransferDetail;

public class TransferStatusCheckService extends Service implements CallTransferDetail.TransferDetailCallback {


    public TransferStatusCheckService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // If the extra is missing, this is null, and null is then passed on as the transfer id.
        String transferId = intent.getStringExtra("transfer_id");

        CallTransferDetail.call(this, transferId, this);

        // START_REDELIVER_INTENT makes the system restart a killed service with the same intent,
        // so the same transfer is checked again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTransferDetailSuccess(TransferDetail transferDetail) {

        // For example, a small description of "Cash out 500" gives the message "Cash out 500 was
        // successful".
        String message = transferDetail.getSmallDescription() + " was successful";
        Intent intent = new Intent("snackbar-intent");
        intent.putExtra("message", message);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

        // On API 26 and above through UpdateInfoJobIntentService, as a service in the background
        // may not start another; below 26 with startService and UpdateInfoService.
        updateBalance();

        stopSelf();
    }

    @Override
    public void onTransferDetailFailed() {
        Intent intent = new Intent("snackbar-intent");
        intent.putExtra("message", "Transfer Failed. Please try again later.");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

        stopSelf();
    }

    private void updateBalance() {
        // This intent is used only below API 26; the job path builds its own intent aimed at
        // UpdateInfoJobIntentService.
        Intent intent = new Intent(this, UpdateInfoService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            UpdateInfoJobIntentService.enqueueWork(this, new Intent(this, UpdateInfoJobIntentService.class));
        } else {
            startService(intent);
        }
    }
}
