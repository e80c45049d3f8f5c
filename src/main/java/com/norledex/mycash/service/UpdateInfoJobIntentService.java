/*
 * Refreshes the whole stored AgentInfo as JobIntentService work. onHandleWork asks the server for
 * the saved agent by id, and onAgentInfoSuccess replaces the saved record with the reply. A
 * BALANCE_UPDATED_INTENT local broadcast goes out only when the new balance differs from the saved
 * one. Each callback ends by stopping the service.
 */
package com.norledex.mycash.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfoRequest;
import com.norledex.mycash.retrofit.agentInfo.network.CallAgentInfo;
import com.norledex.mycash.util.AgentInfoUtil;

public class UpdateInfoJobIntentService extends JobIntentService implements CallAgentInfo.AgentInfoCallback {
    /**
     * All work for this class must use this job id, which differs from the one used by
     * BalanceUpdateJobIntentService.
     */
    private static final int UNIQUE_JOB_ID = 1338;

    public static final String BALANCE_UPDATED_INTENT = "balance-updated-intent";

    public UpdateInfoJobIntentService() {
    }

    public static void enqueueWork(Context ctxt, Intent i) {
        enqueueWork(ctxt, UpdateInfoJobIntentService.class, UNIQUE_JOB_ID, i);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(this);
        // With no saved agent, or a saved agent without an id, no request is made and no callback
        // follows.
        if(agentInfo != null && agentInfo.getId() != null) {
            AgentInfoRequest request = AgentInfoRequest.builder()
                    .agentId(agentInfo.getId())
                    .build();

            CallAgentInfo.call(request, this);
        }
    }

    @Override
    public void onAgentInfoSuccess(AgentInfo agentInfo) {

        if(agentInfo != null) {
            AgentInfo savedAgentInfo = AgentInfoUtil.getAgentInfo(this);
            // The reply is saved only when a record is already stored, so this refresh never
            // creates a record. The comparison below needs the old balance.
            if(savedAgentInfo != null) {
                // The difference is computed before saveAgentInfo so the new balance is compared
                // with the one stored before this refresh.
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

    @Override
    public void onAgentNotFound() {
        // Neither outcome touches the stored agent info.
        stopSelf();
    }

    @Override
    public void onAgentInfoFailed() {
        stopSelf();
    }
}
