/*
 * Binds a ForceUpdateDialog to its layout. The two-argument constructor finds three TextViews and
 * two plain views by id, stores them on the dialog, and attaches click listeners that call cancel
 * and updates. unbind reverses this, nulling the dialog's fields and detaching both listeners; a
 * second call throws.
 */
package com.norledex.mycash.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

/**
 * Fills the dialog's five view fields and wires its two buttons.
 */
public class ForceUpdateDialog_ViewBinding implements Unbinder {
    private ForceUpdateDialog target;

    /**
     * The button views are kept only so unbind can remove the listeners set on them.
     */
    private View cancelBtnView;
    private View okayBtnView;

    public ForceUpdateDialog_ViewBinding(ForceUpdateDialog target) {
        // Searches the decor view, so the content must already be set, as it is once onCreate has
        // bound.
        this(target, target.getWindow().getDecorView());
    }

    public ForceUpdateDialog_ViewBinding(final ForceUpdateDialog target, View source) {
        this.target = target;

        // This variable is reused for both buttons; each button is saved to its own field before
        // the variable is overwritten.
        View view;
        target.txtAvailable = Utils.findRequiredViewAsType(source, R.id.txtAvailable, "field 'txtAvailable'", TextView.class);
        target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txtVersion, "field 'txtVersion'", TextView.class);
        target.txtNew = Utils.findRequiredViewAsType(source, R.id.txtNew, "field 'txtNew'", TextView.class);
        target.viewBlue = Utils.findRequiredView(source, R.id.viewBlue, "field 'viewBlue'");
        target.viewYellow = Utils.findRequiredView(source, R.id.viewYellow, "field 'viewYellow'");
        // The description string names the method the button feeds and appears in the exception if
        // the id is missing from source.
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancel'");
        cancelBtnView = view;
        // ButterKnife's debouncing listener ignores a click that follows too quickly after one
        // already handled, so a double tap runs cancel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOkay, "method 'updates'");
        okayBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updates();
            }
        });
    }

    @Override
    public void unbind() {
        ForceUpdateDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind fails at the check above.
        this.target = null;

        target.txtAvailable = null;
        target.txtVersion = null;
        target.txtNew = null;
        target.viewBlue = null;
        target.viewYellow = null;

        // Without this, each button would still reach the dialog through its listener after
        // unbind.
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        okayBtnView.setOnClickListener(null);
        okayBtnView = null;
    }
}
