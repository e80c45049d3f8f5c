/*
 * Shows a non-cancelable, full-width error dialog with cancel and okay buttons. Each button
 * dismisses the dialog and then calls the matching BtnClickListener method. Layout, binding and
 * window setup happen in onCreate, on first show, not in the constructor.
 */
package com.norledex.mycash.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;

public class DynamicCountryErrorDialog extends Dialog

{
    /**
     * Must be non-null, since both button handlers call it without a check.
     */
    BtnClickListener mListener;

    public DynamicCountryErrorDialog(Context context, DynamicCountryErrorDialog.BtnClickListener
            listener) {
        super(context);

        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_country_error);
        ButterKnife.bind(this);
        setCancelable(false);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Overrides Dialog.cancel, so any code that calls cancel() on this dialog also triggers
     * onCancelClick, not only the button.
     */
    @Override
    @OnClick(R.id.btnCancel)
    public void cancel() {
        dismiss();
        mListener.onCancelClick();
    }

    @OnClick(R.id.btnOkay)
    public void onOkayClick() {
        dismiss();
        mListener.onOkayClick();
    }

    public interface BtnClickListener {
        void onCancelClick();
        void onOkayClick();


    }
}
