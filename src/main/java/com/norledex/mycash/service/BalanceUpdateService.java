/*
 * Started-service form of the balance refresh. onStartCommand requests the balance for the stored
 * agent, and the success callback saves the new balance into AgentInfo, broadcasts
 * BALANCE_UPDATED_INTENT locally and stops the service.
 */
package com.norledex.mycash.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.balance.Call.CallBalanceInfo;
import com.norledex.mycash.retrofit.balance.Model.BalanceUpdateRequest;
import com.norledex.mycash.retrofit.balance.Model.UpdatedBalance;
import com.norledex.mycash.util.AgentInfoUtil;

public class BalanceUpdateService extends Service implements CallBalanceInfo.BalanceInfoCallback {
    public static final String BALANCE_UPDATED_INTENT = "balance-updated-intent";

    public BalanceUpdateService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(this);
        // With no stored agent there is nothing to request, so the service stops at once.
        if(agentInfo != null) {
            BalanceUpdateRequest request = new BalanceUpdateRequest();
            request.setUserId(agentInfo.getId());

            CallBalanceInfo.call(request, this);
        } else {
            stopSelf();
        }
        // START_STICKY asks the system to recreate the service if it is killed while started. The
        // recreated service runs onStartCommand again and repeats the request.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onBalanceInfoSuccess(UpdatedBalance updatedBalance) {
        try {
            AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(this);
            // If the stored agent is gone by now, the exception is caught and the service still
            // stops, leaving nothing saved or broadcast.
            agentInfo.setBalance(updatedBalance.getBalance());

            AgentInfoUtil.saveAgentInfo(this, agentInfo);

            Intent intent = new Intent(BALANCE_UPDATED_INTENT);

            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            stopSelf();
        } catch (Exception e) {
            stopSelf();
        }
    }

    @Override
    public void onBalanceInfoFailure() {
        stopSelf();
    }
}
