/*
 * Shows the agent's wallet balance and account number, and routes taps on four dashboard cards to
 * other screens. setBalance reads the stored agent info and fills the bound text views. It runs
 * when the view is created, on each onStart, and whenever a local balance-updated broadcast
 * arrives while the fragment is started, while onResume asks an update service to refresh that
 * info. Navigation goes through gotoSpecificFragment, which swaps the fragment in the host's
 * container and retitles the toolbar. Without a linked account, the bank card offers a choice
 * whose link path shows a loading dialog until a CallLinkBank callback dismisses it.
 */
package com.norledex.mycash.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.dialog.BankOptionDialog;
import com.norledex.mycash.dialog.LinkBankDialog;
import com.norledex.mycash.dialog.LoadingDialog;
import com.norledex.mycash.listener.LinkBankListener;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.amalbank.linkamalbank.model.LinkAmalBankResponse;
import com.norledex.mycash.retrofit.amalbank.linkamalbank.network.CallLinkBank;
import com.norledex.mycash.service.UpdateInfoJobIntentService;
import com.norledex.mycash.service.UpdateInfoService;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.CustomSnackbar;

import java.math.BigDecimal;

import org.joda.money.BigMoney;

public class DashboardFragment extends Fragment implements CallLinkBank.LinkBankCallback {
    /**
     * Argument key: when its boolean is true, onViewCreated shows an update snackbar; when the key
     * is absent, getBoolean yields false and no snackbar appears.
     */
    public static final String BOOLEAN_SNACKBAR_INTENT = "showUpdateSnackbar";
    /**
     * Argument key for the URL that the update snackbar opens through redirectStore.
     */
    public static final String URL_SNACKBAR_INTENT = "updateUrl";
    @BindView(R.id.dashboard_account_no_txt)
    TextView mAccountNoTxt;
    @BindView(R.id.dashboard_balance_amount_txt)
    TextView mAmountTxt;
    @BindView(R.id.dashboard_balance_currency_txt)
    TextView mCurrencyTxt;
    @BindView(R.id.dashboard_balance_decimal_txt)
    TextView mDecimalTxt;
    /**
     * Saved in onCreateView because the update snackbar built in onViewCreated needs an inflater
     * for its custom layout.
     */
    LayoutInflater mInflater;
    /**
     * Created anew for each link attempt and dismissed by whichever link callback arrives while
     * the fragment is attached.
     */
    private LoadingDialog mLoadingDialog;
    private LocalBroadcastManager mBroadcastManager;
    /**
     * The received intent is ignored, which onStart relies on when it invokes this receiver
     * directly with a null intent.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setBalance();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mInflater = inflater;
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come before setBalance, which writes to the bound text views.
        ButterKnife.bind(this, view);

        if (this.getArguments() != null) {
            if (this.getArguments().getBoolean(BOOLEAN_SNACKBAR_INTENT)) {

                final String url = this.getArguments().getString(URL_SNACKBAR_INTENT);
                CustomSnackbar.snackBarWithCustomLayout(getContext(), getView(),
                        mInflater, getString(R.string.please_update_to_latest_version), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                redirectStore(url);
                            }
                        });
            }
        }

        setBalance();
    }

    /**
     * Splits the balance into whole and fractional parts. For 1234.56 the amount view gets 1234,
     * and the remainder 0.56 moved two places becomes 56, shown as .56. For 12.05 the fraction 5
     * is padded by %02d to .05, and intValue drops any digits past the second decimal.
     */
    private void setBalance() {
        try {
            AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(getContext());
            if (agentInfo != null) {
                BigMoney balance = agentInfo.getBalance();
                mAmountTxt.setText(String.valueOf(balance.getAmount().intValue()));
                mCurrencyTxt.setText(balance.getCurrencyUnit().getCurrencyCode());
                String decimalAmount = String.format("%02d",
                        balance.getAmount().remainder(BigDecimal.ONE).movePointRight(2).intValue());
                mDecimalTxt.setText("." + decimalAmount);
                mAccountNoTxt.setText(getString(R.string.account_no) + agentInfo.getWalletId());
            }
        } catch (Exception e) {
            // Leave the balance views unchanged if the agent info can't be shown
        }
    }

    @OnClick(R.id.dashboard_card_history)
    public void gotoMiniStatementFragment() {
        gotoSpecificFragment(new MiniStatementFragment(), getString(R.string.title_history));
    }

    @OnClick(R.id.dashboard_card_cash_in)
    public void gotoCashInFragment() {
        gotoSpecificFragment(new CashInFragment(), getString(R.string.title_deposit));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This intent is used only by the pre-Oreo branch; on Oreo and later the job intent
        // service is enqueued instead, since apps there may not be allowed to start background
        // services.
        Intent intent = new Intent(getContext(), UpdateInfoService.class);
        if (this.isAdded() && getActivity() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                UpdateInfoJobIntentService.enqueueWork(getContext(),
                        new Intent(getContext(), UpdateInfoJobIntentService.class));
            } else {
                getActivity().startService(intent);
            }
        }
    }

    /**
     * Does nothing when the host is gone or finishing. The host must be a LauncherActivity,
     * because the title change casts to it.
     */
    public void gotoSpecificFragment(Fragment fragment, String title) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                .beginTransaction();
        // The first two animations run when this transaction is applied and the last two when Back
        // pops it.
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                R.anim.enter_from_left, R.anim.exit_to_right);
        transaction.replace(R.id.container, fragment);
        // Adding to the back stack lets Back undo the replace and bring the dashboard back.
        transaction.addToBackStack(getString(R.string.title_home));
        transaction.commit();
        // commit only schedules the transaction, so the title changes before the new fragment is
        // actually shown.
        if (this.isAdded() && getActivity() != null) {
            ((LauncherActivity) getActivity()).changeToolbarTitle(title);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on every onStart and unregistered on every onStop.
        mBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        mBroadcastManager.registerReceiver(mMessageReceiver,
                new IntentFilter("balance-updated-intent"));
        // Catches up with a balance broadcast missed while stopped.
        mMessageReceiver.onReceive(getContext(), null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // mBroadcastManager is assigned only in onStart, so the null check covers a stop without a
        // prior start.
        if (mBroadcastManager != null) {
            mBroadcastManager.unregisterReceiver(mMessageReceiver);
        }
    }

    private void redirectStore(String updateUrl) {
        // Opens the update URL in whichever app handles ACTION_VIEW for it, in a new task.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnClick(R.id.dashboard_card_remittance)
    public void onClickRemittance() {
        gotoSpecificFragment(new SearchRemitterFragment(), "Search Remitter");
    }

    @OnClick(R.id.dashboard_card_bank)
    public void gotoBankFragment() {
        AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(getContext());
        // With a stored account number the bank dashboard opens directly; otherwise the option
        // dialog decides what happens.
        if (agentInfo != null && agentInfo.getAmalBankAccountNumber() != null) {

            gotoSpecificFragment(new BankDashboardFragment(), getString(R.string.bank));
            Log.d("BankTag", agentInfo.getAmalBankAccountNumber());
        } else {
            new BankOptionDialog(getContext(), new BankOptionDialog.onClickButtonListener() {
                @Override
                public void onConfirm(String whichOption) {

                    // Options are matched case-insensitively, and any other option string does
                    // nothing.
                    if (whichOption.equalsIgnoreCase("link-bank")) {
                        new LinkBankDialog(getContext(), new LinkBankListener() {
                            @Override
                            public void onConfirm(String bankAccountNumber, String pinCode) {
                                // The dialog is assigned before the request starts, so the
                                // callbacks that dismiss it find it set.
                                mLoadingDialog = new LoadingDialog(getContext(),
                                        getString(R.string.link_bank_loading));
                                mLoadingDialog.show();

                                CallLinkBank.call(getContext(), bankAccountNumber, pinCode,
                                        DashboardFragment.this);
                            }
                        }).show();
                    } else if (whichOption.equalsIgnoreCase("deposit-to-other")) {
                        gotoSpecificFragment(new BankTransferFragment(),
                                getString(R.string.deposit_to_another_account));
                    }
                }
            }).show();
        }
    }

    @Override
    public void onLinkBankSuccessful(LinkAmalBankResponse linkAmalBankResponse) {
        // getString needs an attached fragment, so a result reported after detaching is ignored.
        if (!this.isAdded() || getActivity() == null) {
            return;
        }

        mLoadingDialog.dismiss();
        gotoSpecificFragment(new BankDashboardFragment(), getString(R.string.bank));
    }

    @Override
    public void onLinkBankUnsuccessful(LinkAmalBankResponse errorResponse) {
        // The snackbar needs the context of an attached fragment.
        if (!this.isAdded() || getActivity() == null) {
            return;
        }

        mLoadingDialog.dismiss();
        // Shows the message carried by the error response.
        CustomSnackbar.showMessageFromFragment(getContext(), errorResponse.getMessage());
    }

    @Override
    public void onLinkBankFailed() {
        if (!this.isAdded() || getActivity() == null) {
            return;
        }

        mLoadingDialog.dismiss();
        // No response object is delivered here, so a fixed failure string is shown instead.
        CustomSnackbar
                .showMessageFromFragment(getContext(), getString(R.string.bank_account_setting_failed));
    }
}
