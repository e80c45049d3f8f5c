package com.norledex.mycash.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.norledex.mycash.R;

/**
 * Blocking progress dialog with a message, shown while a request runs; the caller hides or
 * dismisses it when the answer arrives.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        // Back press and outside touches do not close it; only the caller does.
        setCancelable(false);
        ((TextView) findViewById(R.id.loading_dialog_message)).setText(message);
    }
}
