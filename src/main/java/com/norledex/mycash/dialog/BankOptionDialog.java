/*
 * Shows a two-button choice and reports the tapped button to the caller's listener as a fixed
 * string ("link-bank" or "deposit-to-other"), then closes. The listener runs before dismiss, so it
 * sees the dialog still open.
 */
package com.norledex.mycash.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;

public class BankOptionDialog extends Dialog {

    Context mContext;
    private onClickButtonListener mCallback;

    public BankOptionDialog(Context context, onClickButtonListener callback) {
        super(context);

        // This must run before setContentView, because the platform rejects a window feature
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bank_option);
        // After setContentView, which resets a floating window's layout to wrap content.
        getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // A back press or an outside touch closes the dialog without calling the listener.
        setCancelable(true);

        ButterKnife.bind(this);
        mContext = context;
        mCallback = callback;
    }

    @OnClick(R.id.btnLinkBankAcc)
    void onLinkBankAccClick(){
        mCallback.onConfirm("link-bank");
        dismiss();
    }

    @OnClick(R.id.btnDepositToOther)
    void onDepositToOtherBank(){
        mCallback.onConfirm("deposit-to-other");
        dismiss();
    }

    public interface onClickButtonListener{
        void onConfirm(String type);
    }
}
