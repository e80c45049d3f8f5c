/*
 * Connects the two buttons of BankOptionDialog's layout to its click methods, and can later
 * disconnect them. ButterKnife.bind on the dialog builds this binder. Its constructor looks up
 * each button in the given view tree and installs a listener that calls the matching method.
 * unbind removes those listeners and drops every reference.
 */
package com.norledex.mycash.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

public class BankOptionDialog_ViewBinding implements Unbinder {
    private BankOptionDialog target;

    private View linkBankAccBtnView;
    private View depositToOtherBtnView;

    public BankOptionDialog_ViewBinding(BankOptionDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public BankOptionDialog_ViewBinding(final BankOptionDialog target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException with this description if the layout has no such id, so a
        // renamed button fails when the dialog is built rather than on click.
        view = Utils.findRequiredView(source, R.id.btnLinkBankAcc, "method 'onLinkBankAccClick'");
        linkBankAccBtnView = view;
        // The debouncing listener ignores a click that arrives before an earlier one has been
        // handled, so a quick double tap calls the method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLinkBankAccClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDepositToOther, "method 'onDepositToOtherBank'");
        depositToOtherBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDepositToOtherBank();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        linkBankAccBtnView.setOnClickListener(null);
        linkBankAccBtnView = null;
        depositToOtherBtnView.setOnClickListener(null);
        depositToOtherBtnView = null;
    }
}
