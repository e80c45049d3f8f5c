/*
 * Shows the agent's commission balance and currency, first from the agent info saved on the
 * device, then from a fresh agent-info request. That request is sent when the view is created and
 * on each pull-to-refresh. A successful response is saved back through AgentInfoUtil and redrawn.
 * While started, the fragment also redraws from saved agent info whenever a
 * "balance-updated-intent" local broadcast arrives. mBalance and mCommission hold the last values
 * read from either source; only mCommission is displayed.
 */
package com.norledex.mycash.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norledex.mycash.R;
import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.agentInfo.AgentInfoApiInterface;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfoRequest;
import com.norledex.mycash.retrofit.miniStatement.MiniStatementApiInterface;
import com.norledex.mycash.util.AgentInfoUtil;

import org.joda.money.BigMoney;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommissionFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.mini_statement_swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.mini_statement_commission_balance)
    TextView mCommissionBalanceTxt;

    @BindView(R.id.mini_statement_currency)
    TextView mCurrencyTxt;

    private MiniStatementApiInterface mMiniStatementApiInterface;
    private AgentInfoApiInterface mAgentInfoApiInterface;

    /**
     * Stays 0 when no agent info is saved, and that 0 is then sent as the agent id in the request.
     */
    private int mUserId;
    private String mWalletId;
    private BigMoney mBalance;
    private BigMoney mCommission;

    private LocalBroadcastManager mBroadcastManager;

    public CommissionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_commission, container, false);
        ButterKnife.bind(this, view);

        AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(getContext());
        // Without saved agent info the fields keep their defaults: mUserId 0 and mCommission null.
        if (agentInfo != null) {
            mBalance = agentInfo.getBalance();
            mCommission = agentInfo.getCommissionBalance();
            mUserId = agentInfo.getId();
            mWalletId = agentInfo.getWalletId();
        }

        mAgentInfoApiInterface = ApiClient.getClient().create(AgentInfoApiInterface.class);
        mMiniStatementApiInterface = ApiClient.getClient().create(MiniStatementApiInterface.class);

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Draws the saved values at once, then asks the server for current ones, so the screen is
        // not blank while the request is out.
        setCommissionBalance();

        callCommissionBalance();
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void callCommissionBalance() {
        AgentInfoRequest agentInfoRequest = AgentInfoRequest.builder().agentId(mUserId).build();
        mAgentInfoApiInterface.getAgentInfo(agentInfoRequest).enqueue(new Callback<AgentInfo>() {
            @Override
            public void onResponse(Call<AgentInfo> call, Response<AgentInfo> response) {
                // The refreshing indicator stops on every response and on failure; a
                // non-successful response or an empty body leaves the shown values unchanged.
                mSwipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        onCallCommissionBalanceSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<AgentInfo> call, Throwable t) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Saving the response means later broadcasts, which reread saved agent info, show these same
     * values.
     */
    private void onCallCommissionBalanceSuccess(AgentInfo agentInfoResponse) {
        mBalance = agentInfoResponse.getBalance();
        mCommission = agentInfoResponse.getCommissionBalance();
        AgentInfoUtil.saveAgentInfo(getContext(), agentInfoResponse);
        setCommissionBalance();
    }

    private void setCommissionBalance() {
        // Any exception is swallowed and the two text views keep what they showed before, for
        // example when mCommission is still null because no agent info was ever loaded.
        try {
            mCommissionBalanceTxt.setText(mCommission.getAmount().toPlainString());
            mCurrencyTxt.setText(mCommission.getCurrencyUnit().toString());
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop.
        mBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        mBroadcastManager.registerReceiver(mMessageReceiver,
                new IntentFilter("balance-updated-intent"));
        // Catches up with a balance broadcast missed while stopped.
        mMessageReceiver.onReceive(getContext(), null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check is only a guard: onStart, which sets mBroadcastManager, runs first.
        if (mBroadcastManager != null) {
            mBroadcastManager.unregisterReceiver(mMessageReceiver);
        }
    }

    /**
     * Ignores the intent and rereads saved agent info, so it also works when onStart calls it
     * directly with null. With no saved record the calls on agentInfo throw, and the catch absorbs
     * that.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(getContext());
                mBalance = agentInfo.getBalance();
                mCommission = agentInfo.getCommissionBalance();
                setCommissionBalance();
            } catch (Exception e) {
            }
        }
    };


    @Override
    public void onRefresh() {
        // Each pull sends a new request, and its callback ends the refreshing indicator.
        callCommissionBalance();
    }
}
