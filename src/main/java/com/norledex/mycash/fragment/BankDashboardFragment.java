/*
 * A menu of three buttons wired by ButterKnife. The balance button opens a dialog in place. The
 * other two buttons share gotoSpecificFragment, which swaps a new fragment into the container with
 * slide animations, records a back-stack entry, and sets the activity's toolbar title.
 */
package com.norledex.mycash.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.dialog.CheckBankBalanceDialog;

/**
 * Bank hub for an agent with a linked bank account: check the bank balance, deposit from the
 * wallet to that account, or transfer to another account.
 */
public class BankDashboardFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bank_dashboard, container, false);
        // Connects the three @OnClick handlers to the buttons in this inflated view.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.bank_dashboard_check_balance_btn)
    void checkBalance() {
        // Opens the balance dialog over this screen without leaving the fragment.
        new CheckBankBalanceDialog(getContext()).show();
    }

    @OnClick(R.id.bank_dashboard_deposit_btn)
    void gotoBankDeposit() {
        gotoSpecificFragment(new BankDepositFragment(), getString(R.string.title_bank_deposit));
    }

    @OnClick(R.id.bank_dashboard_transfer_btn)
    void gotoBankTransfer() {
        gotoSpecificFragment(new BankTransferFragment(), getString(R.string.deposit_to_another_account));
    }

    public void gotoSpecificFragment(Fragment fragment, String title) {
        // A transaction on a detached or finishing activity could not be committed, so the click
        // is ignored in that case.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The first two animations play when moving forward, and the last two when Back pops this
        // entry.
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                R.anim.enter_from_left, R.anim.exit_to_right);
        // Replaces whatever fragment is in the container, this hub included.
        transaction.replace(R.id.container, fragment);
        // Back returns to this hub, whose title is restored from the entry name.
        transaction.addToBackStack(getString(R.string.bank));
        // commit is asynchronous, so the title changes just before the new fragment actually
        // appears.
        transaction.commit();
        ((LauncherActivity) getActivity()).changeToolbarTitle(title);
    }
}
