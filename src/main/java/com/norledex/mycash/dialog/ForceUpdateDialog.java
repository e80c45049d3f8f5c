/*
 * Shows a non-cancelable update prompt whose buttons dismiss it and then notify an
 * UpdateCallListener: btnCancel reports onCancelClick and btnOkay reports onUpdateButtonClick.
 * Views and window are set up in onCreate, which runs on first show, so the bound fields stay null
 * until then.
 */
package com.norledex.mycash.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;

public class ForceUpdateDialog extends Dialog

{
    /**
     * Must be non-null, since both handlers call it without a check.
     */
    UpdateCallListener mListener;

    public ForceUpdateDialog(Context context, UpdateCallListener listener)
    {
        super(context);
        mListener = listener;
    }

    @BindView(R.id.txtAvailable)
    TextView txtAvailable;

    @BindView(R.id.txtVersion)
    TextView txtVersion;

    @BindView(R.id.txtNew)
    TextView txtNew;

    @BindView(R.id.viewBlue)
    View viewBlue;

    @BindView(R.id.viewYellow)
    View viewYellow;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.force_update_dialog);
        ButterKnife.bind(this);
        setCancelable(false);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent window background means only the layout's own drawing shows, without the
        // default dialog backdrop.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Overriding Dialog.cancel means a call to cancel() from code also reports onCancelClick.
     * Dismiss runs first, then the listener.
     */
    @Override
    @OnClick(R.id.btnCancel)
    public void cancel()
    {
        dismiss();
        mListener.onCancelClick();
    }

    @OnClick(R.id.btnOkay)
    public void updates()
    {
        dismiss();
        mListener.onUpdateButtonClick();
    }

    public interface UpdateCallListener
    {
        void onCancelClick();
        void onUpdateButtonClick();
    }
}
