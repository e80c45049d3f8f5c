/*
 * Started-service form of the agent info refresh. It requests the saved agent's current info,
 * stores the reply, and broadcasts BALANCE_UPDATED_INTENT only when the balance has changed. Each
 * callback stops the service, and so does a start with no usable agent.
 */
package com.norledex.mycash.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfoRequest;
import com.norledex.mycash.retrofit.agentInfo.network.CallAgentInfo;
import com.norledex.mycash.util.AgentInfoUtil;

public class UpdateInfoService extends Service implements CallAgentInfo.AgentInfoCallback {
    public static final String BALANCE_UPDATED_INTENT = "balance-updated-intent";

    public UpdateInfoService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(this);
        // Nothing is requested without a stored agent that has an id, and the service stops.
        if(agentInfo != null && agentInfo.getId() != null) {
            AgentInfoRequest request = AgentInfoRequest.builder()
                    .agentId(agentInfo.getId())
                    .build();

            CallAgentInfo.call(request, this);
        } else {
            stopSelf();
        }
        // START_STICKY makes the system recreate the service after it is killed while started,
        // which runs onStartCommand again and repeats the request.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onAgentInfoSuccess(AgentInfo agentInfo) {

        // A null reply skips saving and only stops the service.
        if(agentInfo != null) {
            AgentInfo savedAgentInfo = AgentInfoUtil.getAgentInfo(this);
            if(savedAgentInfo != null) {
                // The balances are compared before saving, so the old stored balance is the one
                // checked. An unchanged balance still saves the new record but sends no broadcast.
                boolean balanceUpdated = !agentInfo.getBalance().isEqual(savedAgentInfo.getBalance());

                AgentInfoUtil.saveAgentInfo(this, agentInfo);

                if(balanceUpdated) {
                    Intent intent = new Intent(BALANCE_UPDATED_INTENT);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                }
            }
        }

        stopSelf();
    }

    /**
     * Agent not found and request failure both only stop the service, leaving the stored info as
     * it was.
     */
    @Override
    public void onAgentNotFound() {
        stopSelf();
    }

    @Override
    public void onAgentInfoFailed() {
        stopSelf();
    }
}
