/*
 * Shows an agent's wallet balance and transfer list, first from the cached agent record and then
 * refreshed from two remote endpoints. onCreateView reads the cached balance, id and wallet id and
 * creates both API interfaces; onViewCreated shows the cached balance, builds the list, then sends
 * both requests, and pull-to-refresh sends them again. Each callback stops the refresh spinner, so
 * whichever request finishes first clears it. While the fragment is started, a local broadcast
 * reloads the balance from the cache, and tapping a row opens that transfer's detail screen.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.adapter.MiniStatementAdapter;
import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.agentInfo.AgentInfoApiInterface;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfoRequest;
import com.norledex.mycash.retrofit.miniStatement.MiniStatementApiInterface;
import com.norledex.mycash.retrofit.miniStatement.model.MiniStatementRequest;
import com.norledex.mycash.retrofit.miniStatement.model.TransferHistory;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.RecyclerItemClickListener;
import com.norledex.mycash.util.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.joda.money.BigMoney;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MiniStatementFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.mini_statement_recycler_view)
    RecyclerView mTransferRecyclerView;
    @BindView(R.id.mini_statement_balance)
    TextView mBalanceTxt;
    @BindView(R.id.mini_statement_currency)
    TextView mCurrencyTxt;
    @BindView(R.id.mini_statement_swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;


    /**
     * The click listener reads rows from this list, and each successful statement response
     * replaces it with the same list handed to the adapter, so tapped positions match the rows
     * shown.
     */
    private List<TransferHistory> mTransferHistoryList;
    private BigMoney mBalance;
    private MiniStatementAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * mUserId and mWalletId keep their defaults, 0 and null, when no cached agent record exists,
     * and both requests are then built with those values.
     */
    private int mUserId;
    private String mWalletId;
    private LocalBroadcastManager mBroadcastManager;
    private AgentInfoApiInterface mAgentInfoApiInterface;
    private MiniStatementApiInterface mMiniStatementApiInterface;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mini_statement, container, false);
        ButterKnife.bind(this, view);

        AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(getContext());
        if (agentInfo != null) {
            mBalance = agentInfo.getBalance();
            mUserId = agentInfo.getId();
            mWalletId = agentInfo.getWalletId();
        }

        // Both interfaces are created here, so callBalance and callMiniStatement must not run
        // before onCreateView.
        mAgentInfoApiInterface = ApiClient.getClient().create(AgentInfoApiInterface.class);
        mMiniStatementApiInterface = ApiClient.getClient().create(MiniStatementApiInterface.class);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // initializeRecyclerView must run before callMiniStatement, because its success path calls
        // mAdapter.updateDataSet. setBalance first shows the cached value while the requests are
        // in flight.
        setBalance();
        initializeRecyclerView();
        callBalance();
        callMiniStatement();
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void callMiniStatement() {
        MiniStatementRequest request = MiniStatementRequest.builder().walletId(mWalletId).build();
        // The request runs asynchronously, and the fragment handles the result only in these
        // callbacks.
        mMiniStatementApiInterface.getTransferHistory(request).enqueue(new Callback<List<TransferHistory>>() {
            @Override
            public void onResponse(Call<List<TransferHistory>> call, Response<List<TransferHistory>> response) {
                // The spinner stops on every outcome. A non-2xx status or an empty body leaves the
                // current list unchanged.
                mSwipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        onMiniStatementSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<TransferHistory>> call, Throwable t) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void onMiniStatementSuccess(List<TransferHistory> transferHistoryList) {
        mTransferHistoryList = transferHistoryList;
        mAdapter.updateDataSet(transferHistoryList);
    }

    /**
     * Fetches the agent record by mUserId. The balance inside it replaces the one on screen.
     */
    private void callBalance() {
        AgentInfoRequest request = AgentInfoRequest.builder().agentId(mUserId).build();
        mAgentInfoApiInterface.getAgentInfo(request).enqueue(new Callback<AgentInfo>() {
            @Override
            public void onResponse(Call<AgentInfo> call, Response<AgentInfo> response) {
                mSwipeRefreshLayout.setRefreshing(false);

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        onCallBalanceSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<AgentInfo> call, Throwable t) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void onCallBalanceSuccess(AgentInfo agentInfo) {
        mBalance = agentInfo.getBalance();
        // The fresh record goes back to the cache, which the broadcast receiver and
        // ProfileFragment read from.
        AgentInfoUtil.saveAgentInfo(getContext(), agentInfo);
        setBalance();
    }

    /**
     * toPlainString avoids exponent notation, so an amount of 1E+3 shows as "1000". The currency
     * unit's toString gives its code, for example "USD". If mBalance is null (no cache and no
     * successful response yet), the exception is caught and both views keep their current text.
     */
    private void setBalance() {
        try {
            mBalanceTxt.setText(mBalance.getAmount().toPlainString());
            mCurrencyTxt.setText(mBalance.getCurrencyUnit().toString());
        } catch (Exception e) {

        }
    }

    private void initializeRecyclerView() {
        mTransferHistoryList = new ArrayList<>();
        mAdapter = new MiniStatementAdapter(mTransferHistoryList, getContext());
        mTransferRecyclerView.setAdapter(mAdapter);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mTransferRecyclerView.setLayoutManager(mLayoutManager);
        // setHasFixedSize tells the RecyclerView that changes in the adapter's contents will not
        // change the view's own size.
        mTransferRecyclerView.setHasFixedSize(true);
        //add ItemDecoration
        mTransferRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        //add ClickListener
        mTransferRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mTransferHistoryList. Before the first response, that is
                // the empty list the adapter was built with.
                TransferDetailFragment transferDetailFragment = TransferDetailFragment.newInstance(mTransferHistoryList.get(position).getTransferId());
                gotoSpecificFragment(transferDetailFragment, getString(R.string.title_transactio_detail));
            }
        }));
    }


    /**
     * Replaces the content of R.id.container and pushes the transaction onto the back stack, so
     * Back returns here with the reverse animations. The toolbar title is set by casting the host,
     * so this fragment must live in a LauncherActivity.
     */
    public void gotoSpecificFragment(Fragment fragment, String title) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            transaction.replace(R.id.container, fragment);
            transaction.addToBackStack(getString(R.string.title_transaction_history));
            transaction.commit();
            if (isAdded() && getActivity() != null) {
                ((LauncherActivity) getActivity()).changeToolbarTitle(title);
            }
        }
    }

    /**
     * Reads the balance from the cache rather than from the intent, so a null intent works. Any
     * exception, such as a missing cached record, is caught and the display stays as it was.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                mBalance = AgentInfoUtil.getAgentInfo(getContext()).getBalance();
                setBalance();
            } catch (Exception e) {

            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        mBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        // Registering in onStart and unregistering in onStop means the receiver gets broadcasts
        // only while the fragment is started.
        mBroadcastManager.registerReceiver(mMessageReceiver,
                new IntentFilter("balance-updated-intent"));
        // Catches up with a balance broadcast missed while stopped.
        mMessageReceiver.onReceive(getContext(), null);
    }


    @Override
    public void onStop() {
        super.onStop();
        if (mBroadcastManager != null) {
            mBroadcastManager.unregisterReceiver(mMessageReceiver);
        }
    }

    @Override
    public void onRefresh() {
        // Both requests run in parallel, and the first to finish hides the spinner.
        callBalance();
        callMiniStatement();
    }
}
