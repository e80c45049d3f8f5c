/*
 * Shows a two-step confirmation for sending a remittance and reports the result through a
 * TransactionConfirmationListener. The constructor inflates the layout, binds views and fills in
 * the customer, amount, commission and stored remitter details. The first confirm button slides
 * the summary out and the PIN panel in. The second confirm button checks the PIN and, only when it
 * passes, hands it to onConfirm and dismisses. Either cancel button calls onCancel and dismisses;
 * since the dialog is not cancelable, back press and outside taps do not close it.
 */
package com.norledex.mycash.dialog;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.listener.TransactionConfirmationListener;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.AmalExpressCustomerDetail;
import com.norledex.mycash.retrofit.amalexpress.sendremittance.model.RemittanceInfo;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.Constants;
import com.norledex.mycash.util.KeyboardUtil;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.textfield.TextInputLayout;

public class ConfirmSendRemittanceDialog extends Dialog
{
    /**
     * Summary panel shown first; showPinView sets it to GONE once its slide-out ends.
     */
    @BindView(R.id.confirm_send_remittance_confirm_view)
    LinearLayout mConfirmView;
    @BindView(R.id.confirm_send_remittance_name)
    TextView mNameTxt;
    @BindView(R.id.confirm_send_remittance_customer_key)
    TextView mCustomerKeyTxt;
    @BindView(R.id.confirm_send_remittance_phone)
    TextView mPhoneTxt;
    @BindView(R.id.confirm_send_remittance_amount)
    TextView mAmountTxt;
    @BindView(R.id.confirm_send_remittance_commission)
    TextView mCommissionTxt;
    @BindView(R.id.confirm_send_remittance_beneficiary_mobile)
    TextView mBeneficiaryMobile;
    @BindView(R.id.confirm_send_remitter_key)
    TextView mRemitterKey;
    @BindView(R.id.confirm_send_remittance_remitter_mobile)
    TextView mRemitterMobile;
    @BindView(R.id.confirm_send_remittance_pin_view)
    RelativeLayout mPinView;
    @BindView(R.id.confirm_send_remittance_pin_input)
    TextInputLayout mPincodeInput;
    @BindView(R.id.confirm_send_remittance_pin_txt)
    EditText mPincodeTxt;

    private Context mContext;
    private TransactionConfirmationListener mCallback;

    public ConfirmSendRemittanceDialog(Context context, AmalExpressCustomerDetail customerDetail,
                                       String amount, String commissionAmount, TransactionConfirmationListener callback)
    {
        super(context);
        // The no-title feature must be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_send_remittance_version_two);
        setCancelable(false);
        // Binding must come after setContentView, since the required views are looked up in the
        // window's decor view and a missing one makes the binding throw.
        ButterKnife.bind(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // mContext is assigned before setValues because setValues reads the currency symbol
        // through it.
        mContext = context;
        mCallback = callback;

        setValues(context, customerDetail, amount, commissionAmount);
    }

    /**
     * customerDetail must be non-null, since its name, key and mobile are read without a check.
     * The amount gets the currency symbol appended, so "250" becomes "250" followed by the
     * currency_symbol string.
     */
    private void setValues(Context context, AmalExpressCustomerDetail customerDetail, String amount,
                           String commissionAmount)
    {
        mNameTxt.setText(customerDetail.getName());
        mAmountTxt.setText(String.format("%s%s", amount, mContext.getString(R.string.currency_symbol)));
        mCustomerKeyTxt.setText(customerDetail.getCustomerkey());
        mPhoneTxt.setText(customerDetail.getMobile());
        mCommissionTxt.setText(commissionAmount);

        // Remitter details come from AgentInfoUtil; if it returns null, or one of its values is
        // null, that view keeps the text the layout gives it.
        RemittanceInfo info = AgentInfoUtil.getRemitterInfo(context);
        if (info != null)
        {
            if (info.getBeneficiaryMobile() != null)
                mBeneficiaryMobile.setText(info.getBeneficiaryMobile());
            if (info.getRemitterCustomerKey() != null)
                mRemitterKey.setText(info.getRemitterCustomerKey());
            if (info.getRemitterMobile() != null)
                mRemitterMobile.setText(info.getRemitterMobile());
        }
    }

    /**
     * Serves the cancel button on each panel. The keyboard is hidden first so it does not stay up
     * after the dialog is gone, and the listener is told before dismiss.
     */
    @OnClick({R.id.confirm_send_remittance_cancel1_btn,
            R.id.confirm_send_remittance_cancel2_btn})
    void onCancel()
    {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        mCallback.onCancel();
        dismiss();
    }

    @OnClick(R.id.confirm_send_remittance_confirm1_btn)
    void onConfirm1()
    {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        showPinView();
    }

    @OnClick(R.id.confirm_send_remittance_confirm2_btn)
    void onConfirm2()
    {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());

        String pincode = mPincodeTxt.getText().toString();

        // Checks run in order: an empty entry gets the "please enter" error, and any other length
        // that differs from Constants.PIN_LENGTH gets the length error; the dialog stays open in
        // both cases. A three-character entry, for example, is rejected unless PIN_LENGTH is 3.
        if (pincode.isEmpty())
            mPincodeInput.setError(mContext.getString(R.string.please_enter_pincode));
        else if (pincode.length() != Constants.PIN_LENGTH)
            mPincodeInput.setError(mContext.getString(R.string.incorrect_length));
        else
        {
            mCallback.onConfirm(pincode);
            dismiss();
        }
    }

    /**
     * Both 500 ms animations start together. The summary becomes GONE after sliding out so it
     * stops taking layout space, and the PIN panel becomes VISIBLE as its slide-in begins so it is
     * seen moving into place.
     */
    private void showPinView()
    {
        YoYo.with(Techniques.SlideOutLeft)
                .duration(500)
                .onEnd(new YoYo.AnimatorCallback()
                {
                    @Override
                    public void call(Animator animator)
                    {
                        mConfirmView.setVisibility(View.GONE);
                    }
                })
                .playOn(mConfirmView);

        YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .onStart(new YoYo.AnimatorCallback()
                {
                    @Override
                    public void call(Animator animator)
                    {
                        mPinView.setVisibility(View.VISIBLE);
                    }
                })
                .playOn(mPinView);
    }
}
