/*
 * Connects CashInFragment to its inflated layout: the constructor finds each required view by id,
 * stores it in the fragment's fields, and wires debounced clicks to onClickCashIn and
 * onClickContactPicker. unbind reverses this by clearing the fields and removing both listeners,
 * and it may be called only once.
 */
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

public class CashInFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private CashInFragment target;

    /**
     * Both views are kept so that unbind can detach their click listeners.
     */
    private View cashInButtonView;
    private View contactPickerView;

    public CashInFragment_ViewBinding(final CashInFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target.mBalanceAmountTxt = Utils.findRequiredViewAsType(source, R.id.cash_in_balance_amount, "field 'mBalanceAmountTxt'", TextView.class);
        target.mBalanceCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.cash_in_balance_currency, "field 'mBalanceCurrencyTxt'", TextView.class);
        target.mSubscriberWalletTxt = Utils.findRequiredViewAsType(source, R.id.cash_in_subscriber_wallet_input, "field 'mSubscriberWalletTxt'", CustomPhoneText.class);
        target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.cash_in_amount_txt, "field 'mAmountTxt'", EditText.class);

        // The button is found once and used both as the field value and as the click target.
        cashInButtonView = Utils.findRequiredView(source, R.id.cash_in_btn, "field 'mCashInButton' and method 'onClickCashIn'");
        target.mCashInButton = Utils.castView(cashInButtonView, R.id.cash_in_btn, "field 'mCashInButton'", Button.class);
        // Debounced, so a burst of taps reaches onClickCashIn once instead of several times.
        cashInButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCashIn();
            }
        });

        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.cash_in_progress_bar, "field 'mProgressBar'", SmoothProgressBar.class);

        target.txtNarration = Utils.findRequiredViewAsType(source, R.id.send_remittance_narration_txt, "field 'txtNarration'", EditText.class);

        // No field is bound here; the view is kept only for its click listener.
        contactPickerView = Utils.findRequiredView(source, R.id.p2p_contact_picker,"method 'onClickContactPicker'");
        contactPickerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickContactPicker();
            }
        });
    }

    @Override
    public void unbind() {
        CashInFragment target = this.target;
        // A second call throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mBalanceAmountTxt = null;
            target.mBalanceCurrencyTxt = null;
            target.mSubscriberWalletTxt = null;
            target.mAmountTxt = null;
            target.mCashInButton = null;
            target.mProgressBar = null;
            target.txtNarration = null;

            // Removing the listeners drops their references to the fragment.
            cashInButtonView.setOnClickListener(null);
            cashInButtonView = null;
            contactPickerView.setOnClickListener(null);
            contactPickerView = null;

        }
    }
}
