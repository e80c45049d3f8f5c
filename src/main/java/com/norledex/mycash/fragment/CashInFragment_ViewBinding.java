package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;
import com.norledex.mycash.util.CustomPhoneText;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * Wires CashInFragment's fields and click handlers by view id. Every id must exist in the inflated
 * layout, or the findRequired calls throw.
 */
public class CashInFragment_ViewBinding implements Unbinder {
    private CashInFragment target;

    private View viewSource1;
    private View viewSource2;

    public CashInFragment_ViewBinding(final CashInFragment target, View source) {
        this.target = target;

        target.mBalanceAmountTxt = Utils.findRequiredViewAsType(source, R.id.cash_in_balance_amount, "field 'mBalanceAmountTxt'", TextView.class);
        target.mBalanceCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.cash_in_balance_currency, "field 'mBalanceCurrencyTxt'", TextView.class);
        target.mSubscriberWalletTxt = Utils.findRequiredViewAsType(source, R.id.cash_in_subscriber_wallet_input, "field 'mSubscriberWalletTxt'", CustomPhoneText.class);
        target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.cash_in_amount_txt, "field 'mAmountTxt'", EditText.class);

        // One view supplies both a field and a click handler. The description names both so a
        // missing id reports which ones failed.
        viewSource1 = Utils.findRequiredView(source, R.id.cash_in_btn, "field 'mCashInButton' and method 'onClickCashIn'");
        target.mCashInButton = Utils.castView(viewSource1, R.id.cash_in_btn, "field 'mCashInButton'", Button.class);
        // The debouncing listener drops further clicks in the same frame, so a double tap does not
        // start two lookups.
        viewSource1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCashIn();
            }
        });

        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.cash_in_progress_bar, "field 'mProgressBar'", SmoothProgressBar.class);

        target.txtNarration = Utils.findRequiredViewAsType(source, R.id.send_remittance_narration_txt, "field 'txtNarration'", EditText.class);

        // The contact picker has no field. Only its click is wired.
        viewSource2 = Utils.findRequiredView(source, R.id.p2p_contact_picker,"method 'onClickContactPicker'");
        viewSource2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickContactPicker();
            }
        });
    }

    @Override
    public void unbind() {
        CashInFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so a second unbind hits the check above and throws.
            this.target = null;

            target.mBalanceAmountTxt = null;
            target.mBalanceCurrencyTxt = null;
            target.mSubscriberWalletTxt = null;
            target.mAmountTxt = null;
            target.mCashInButton = null;
            target.mProgressBar = null;
            target.txtNarration = null;

            // Listeners are removed because they hold the fragment.
            viewSource1.setOnClickListener(null);
            viewSource1 = null;
            viewSource2.setOnClickListener(null);
            viewSource2 = null;

        }
    }
}
