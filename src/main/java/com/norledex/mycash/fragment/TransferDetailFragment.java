/*
 * Shows the details of one transfer whose id arrives in the fragment's arguments. newInstance
 * stores the id, onCreate reads it back, onCreateView binds the views, and onViewCreated asks
 * CallTransferDetail for the details with this fragment as the callback. On success setValues
 * fills the general and account sections, then shows the transaction number, remittance status,
 * narration and other-bank sections depending on the transfer type and which values are present.
 * On failure a connection message is shown, but only while the fragment is still attached.
 */
package com.norledex.mycash.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norledex.mycash.R;
import com.norledex.mycash.constants.TransferType;
import com.norledex.mycash.retrofit.transferDetails.model.TransferDetail;
import com.norledex.mycash.retrofit.transferDetails.network.CallTransferDetail;
import com.norledex.mycash.util.CustomSnackbar;

public class TransferDetailFragment extends Fragment implements CallTransferDetail.TransferDetailCallback {
    /**
     * Argument key under which newInstance stores the transfer id and onCreate reads it.
     */
    private static final String ARG_TRANSFER_ID = "transfer_id";

    @BindView(R.id.transfer_detail_general_view)
    LinearLayout mGeneralView;
    @BindView(R.id.transfer_detail_account_view)
    LinearLayout mAccountView;
    @BindView(R.id.transfer_detail_phone_view)
    LinearLayout mPhoneView;

    @BindView(R.id.transfer_detail_title)
    TextView mTitle;
    @BindView(R.id.transfer_detail_general_type)
    TextView mTransferIdTxt;
    @BindView(R.id.transfer_detail_general_amount)
    TextView mAmountTxt;
    @BindView(R.id.transfer_detail_general_charge)
    TextView mServiceChargeTxt;
    @BindView(R.id.transfer_detail_general_date)
    TextView mTransactionDateTxt;

    @BindView(R.id.transfer_detail_top_up_phone)
    TextView mPhoneTxt;

    @BindView(R.id.transfer_detail_account_from_account)
    TextView mFromAccountTxt;
    @BindView(R.id.transfer_detail_account_to_account)
    TextView mToAccountTxt;
    @BindView(R.id.transfer_detail_account_from_user)
    TextView mFromUserTxt;
    @BindView(R.id.transfer_detail_account_to_user)
    TextView mToUserTxt;
    @BindView(R.id.txtNarration)
    TextView txtNarration;
    @BindView(R.id.viewNarration)
    LinearLayout viewNarration;

    @BindView(R.id.viewRemittanceStatus)
    LinearLayout viewRemittanceStatus;
    @BindView(R.id.transfer_detail_remittance_status)
    TextView transfer_detail_remittance_status;

    @BindView(R.id.viewTransactionNo)
    LinearLayout viewTransactionNo;
    @BindView(R.id.transfer_detail_transaction_no)
    TextView transfer_detail_transaction_no;

    /**
     * Stays null when the fragment has no arguments, and is then passed to CallTransferDetail
     * unchanged.
     */
    private String mTransferId;

    public static TransferDetailFragment newInstance(String transferId) {
        TransferDetailFragment fragment = new TransferDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TRANSFER_ID, transferId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTransferId = getArguments().getString(ARG_TRANSFER_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transfer_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The request is issued each time a view is created, so a recreated view fetches the
        // details again.
        CallTransferDetail.call(getContext(), mTransferId, this);
    }

    @Override
    public void onTransferDetailSuccess(TransferDetail transferDetail) {
        setValues(transferDetail);
    }

    @Override
    public void onTransferDetailFailed() {
        // The callback can arrive after the fragment has left its activity, and getString needs an
        // attached fragment, hence the check.
        if (isAdded() && getActivity() != null)
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.connection_problem));
    }

    /**
     * Everything runs inside one try, so an exception such as a null amount stops the filling at
     * that point: views set before it keep their text and the rest stay as the layout left them.
     */
    private void setValues(TransferDetail transferDetail) {
        try {
            mTitle.setText(transferDetail.getSmallDescription());
            mTransferIdTxt.setText(" " + transferDetail.getTransferId());

            // The amount text is the numeric value, a space and the currency code, so a value of
            // 25.50 with code USD shows as " 25.50 USD"; the service charge below is built the
            // same way.
            String amuntStr = transferDetail.getAmount().getAmount().toString() + " " +
                    transferDetail.getAmount().getCurrencyUnit().getCurrencyCode();
            mAmountTxt.setText(" " + amuntStr);
            String chargeStr = transferDetail.getServiceCharge().getAmount().toString() + " " +
                    transferDetail.getServiceCharge().getCurrencyUnit().getCurrencyCode();
            mServiceChargeTxt.setText(" " + chargeStr);
            mTransactionDateTxt.setText(" " + transferDetail.getTransactionDate());

            // The account section is always made visible, and its own try keeps a failure there
            // from skipping the sections after it.
            setAccountInformation(transferDetail);

            // Both remittance types get a transaction number, but only the send type also gets a
            // status; a null transfer type throws here and the outer catch skips everything below.
            if (transferDetail.getTransferType().equals(TransferType.AMAL_EXPRESS_RECEIVE_REMMITANCE) ||
                    transferDetail.getTransferType().equals(TransferType.AMAL_EXPRESS_SEND_REMMITTANCE)) {
                    setTransactionNo(transferDetail);
                if (transferDetail.getTransferType().equals(TransferType.AMAL_EXPRESS_SEND_REMMITTANCE)) {
                    setRemittanceStatus(transferDetail);
                }
            }

            // Narration is shown only when it is non-null and non-empty; otherwise its row is
            // hidden.
            if (transferDetail.getNarration() != null && !transferDetail.getNarration().isEmpty()) {
                viewNarration.setVisibility(View.VISIBLE);
                txtNarration.setText(transferDetail.getNarration());
            } else {
                viewNarration.setVisibility(View.GONE);
            }

            if(transferDetail.getTransferType().equals(TransferType.AMAL_BANK_AGENT_DEPOSIT_OTHER_BANK)){
                setOtherBankInfo(transferDetail);
            }

        } catch (Exception ignored) {
        }
    }

    private void setRemittanceStatus(TransferDetail transferDetail) {
        viewRemittanceStatus.setVisibility(View.VISIBLE);
        transfer_detail_remittance_status.setText(" " + transferDetail.getRemittanceStatus());
    }

    private void setAccountInformation(TransferDetail transferDetail) {
        try {
            mAccountView.setVisibility(View.VISIBLE);
            // The leading space separates each value from its label, and a null value shows as "
            // null" because string concatenation writes null that way.
            mFromAccountTxt.setText(" " + transferDetail.getFromAccountId());
            mToAccountTxt.setText(" " + transferDetail.getToAccountId());
            mFromUserTxt.setText(" " + transferDetail.getFromUserName());
            mToUserTxt.setText(" " + transferDetail.getToUserName());
        } catch (Exception ignored) {
        }
    }

    private void setTransactionNo(TransferDetail transferDetail) {
        // All four checks must pass; otherwise the transaction-number row keeps whatever
        // visibility the layout gave it.
        if (transferDetail != null && transferDetail.getMetadata() != null && transferDetail.getMetadata().getTransactionNo() != null && !transferDetail.getMetadata().getTransactionNo().isEmpty()) {
            viewTransactionNo.setVisibility(View.VISIBLE);
            transfer_detail_transaction_no.setText(" " + transferDetail.getMetadata().getTransactionNo());
        }
    }

    private void setPhone(TransferDetail transferDetail) {
        mPhoneView.setVisibility(View.VISIBLE);
        mPhoneTxt.setText(transferDetail.getMetadata().getPhoneNumber());
    }


    @BindView(R.id.otherBankView)
    LinearLayout otherBankView;

    @BindView(R.id.txtBankAccNo)
    TextView txtBankAccNo;

    @BindView(R.id.txtBankTransferId)
    TextView txtBankTransferId;

    private void setOtherBankInfo(TransferDetail transferDetail) {
        otherBankView.setVisibility(View.VISIBLE);

        // A missing or empty bank account number or transfer id shows the not_available text in
        // place of a value.
        if (transferDetail.getBankAccountNumber() != null && !transferDetail.getBankAccountNumber().isEmpty())
            txtBankAccNo.setText(" " + transferDetail.getBankAccountNumber());
        else
            txtBankAccNo.setText(" " + getString(R.string.not_available));

        if (transferDetail.getBankTransferId() != null && !transferDetail.getBankTransferId().isEmpty())
            txtBankTransferId.setText(" " + transferDetail.getBankTransferId());
        else
            txtBankTransferId.setText(" " + getString(R.string.not_available));
    }
}
