/*
 * Refreshes the stored agent's balance as JobIntentService work. onHandleWork requests the balance
 * for the saved agent's id. On success, the new balance is written into the saved AgentInfo, and a
 * local broadcast with BALANCE_UPDATED_INTENT tells listeners to reload it. A failure or an
 * exception in the callback stops the service without saving.
 */
package com.norledex.mycash.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.balance.Call.CallBalanceInfo;
import com.norledex.mycash.retrofit.balance.Model.BalanceUpdateRequest;
import com.norledex.mycash.retrofit.balance.Model.UpdatedBalance;
import com.norledex.mycash.util.AgentInfoUtil;

public class BalanceUpdateJobIntentService extends JobIntentService implements CallBalanceInfo.BalanceInfoCallback {
    /**
     * All work for this class has to be enqueued under this one job id, which differs from the id
     * used by UpdateInfoJobIntentService.
     */
    private static final int UNIQUE_JOB_ID = 1337;

    /**
     * The other balance and info services broadcast this same action string, so one receiver hears
     * every one of them.
     */
    public static final String BALANCE_UPDATED_INTENT = "balance-updated-intent";

    public BalanceUpdateJobIntentService() {
    }

    public static void enqueueWork(Context ctxt, Intent i) {
        enqueueWork(ctxt, BalanceUpdateJobIntentService.class, UNIQUE_JOB_ID, i);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        try {
            AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(this);
            // Without a stored agent, no request is made and no callback follows.
            if (agentInfo != null) {
                BalanceUpdateRequest request = new BalanceUpdateRequest();
                request.setUserId(agentInfo.getId());

                CallBalanceInfo.call(request, this);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBalanceInfoSuccess(UpdatedBalance updatedBalance) {
        try {
            AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(this);
            // The stored agent is read again here rather than reused from onHandleWork. If none is
            // stored anymore, the resulting exception is caught and the service only stops.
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
