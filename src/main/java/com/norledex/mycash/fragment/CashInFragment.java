/*
 * Lets an agent move money from their own wallet into a subscriber's wallet, showing the agent's
 * stored balance while the form is open. A tap on the cash-in button validates the phone and
 * amount, looks the subscriber up through CallSubscriberInfo, shows a confirmation dialog that
 * collects a PIN, and then sends a CashInRequest through CallCashIn. The phone number and amount
 * are captured once, at validation, and are reused by the dialog and the request. The contact
 * picker can fill the phone field, asking for the contacts permission first when needed. A local
 * broadcast registered between onStart and onStop refreshes the balance.
 */
package com.norledex.mycash.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.Action;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.dialog.ConfirmCashInDialog;
import com.norledex.mycash.listener.TransactionConfirmationListener;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.cashIn.TransferCallback;
import com.norledex.mycash.retrofit.cashIn.model.CashInRequest;
import com.norledex.mycash.retrofit.cashIn.model.TransferResponse;
import com.norledex.mycash.retrofit.cashIn.network.CallCashIn;
import com.norledex.mycash.retrofit.subscriberInfo.model.SubscriberInfo;
import com.norledex.mycash.retrofit.subscriberInfo.model.SubscriberInfoRequest;
import com.norledex.mycash.retrofit.subscriberInfo.network.CallSubscriberInfo;
import com.norledex.mycash.service.TransferStatusCheckService;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.CountryCodeUtil;
import com.norledex.mycash.util.CustomPhoneText;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.DecimalInputTextWatcher;
import com.norledex.mycash.util.KeyboardUtil;
import com.norledex.mycash.util.PhoneNumberValidator;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.money.BigMoney;
import org.joda.money.CurrencyUnit;

public class CashInFragment extends Fragment implements TransferCallback, CallSubscriberInfo.SubscriberInfoCallback {

    /**
     * Request code given to startActivityForResult in readContact and matched in onActivityResult;
     * MY_PERMISSIONS_REQUEST plays the same part for requestPermissions and
     * onRequestPermissionsResult.
     */
    private static final int PICK_CONTACT = 0x5b;
    private static final int MY_PERMISSIONS_REQUEST = 0x65;

    // Clears the text of a bound TextView
    static final Action<View> CLEAR_TEXT = new Action<View>() {
        // Casts without checking, so applying it to a view that is not a TextView throws
        // ClassCastException.
        @Override
        public void apply(View view, int index) {
            ((TextView) view).setText("");
        }
    };

    /**
     * These fields are filled by ButterKnife.bind in onCreateView through
     * CashInFragment_ViewBinding, which assigns them directly, so they cannot be private.
     */
    @BindView(R.id.cash_in_balance_amount)
    TextView mBalanceAmountTxt;
    @BindView(R.id.cash_in_balance_currency)
    TextView mBalanceCurrencyTxt;
    @BindView(R.id.cash_in_subscriber_wallet_input)
    CustomPhoneText mSubscriberWalletTxt;
    @BindView(R.id.cash_in_amount_txt)
    EditText mAmountTxt;
    @BindView(R.id.cash_in_btn)
    Button mCashInButton;
    @BindView(R.id.cash_in_progress_bar)
    SmoothProgressBar mProgressBar;
    @BindView(R.id.send_remittance_narration_txt)
    EditText txtNarration;

    /**
     * Set by CashInInputValidated and then read by the lookup callbacks, the confirmation dialog
     * and callCashIn, so edits made after the tap do not change the request.
     */
    private String mSubscriberWallet;
    private String mAmount;
    /**
     * Set only when the confirmation dialog is confirmed, just before callCashIn reads it.
     */
    private String mPincode;

    /**
     * Assigned in onStart and used in onStop to remove the receiver.
     */
    private LocalBroadcastManager mBroadcastManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_cash_in, container, false);
        // Must run before any bound field is touched; onViewCreated depends on the fields being
        // set here.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // If no agent info is stored, the balance views and the button keep their layout defaults.
        checkBalance();
        // An empty phone clears the field while the country is preset from CountryCodeUtil.
        setDefaultPhoneNumber(CountryCodeUtil.getCountryCode(getContext()), "");
        mAmountTxt.addTextChangedListener(new DecimalInputTextWatcher(mAmountTxt, 2, getContext()));
    }

    /**
     * Writes both the edit text and the widget's own phone value, so getPhoneNumber and the
     * visible text agree.
     */
    protected void setDefaultPhoneNumber(String code, String phone){
        mSubscriberWalletTxt.setDefaultCountry(code);
        mSubscriberWalletTxt.getEditText().setText(phone);
        mSubscriberWalletTxt.setPhoneNumber(phone);
    }

    /**
     * Reads the agent stored by AgentInfoUtil rather than calling the server. toPlainString shows
     * a balance of 1500.00 as 1500.00 and not in exponent notation. The button is enabled only on
     * this path.
     */
    private void checkBalance() {
        AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(getContext());
        if (agentInfo != null) {
            mBalanceAmountTxt.setText(agentInfo.getBalance().getAmount().toPlainString());
            mBalanceCurrencyTxt.setText(agentInfo.getBalance().getCurrencyUnit().getCurrencyCode());
            mCashInButton.setEnabled(true);
        }
    }

    /**
     * Without the permission, the request result comes back through onRequestPermissionsResult,
     * which opens the picker once it is granted.
     */
    @OnClick(R.id.p2p_contact_picker)
    void onClickContactPicker(){
        if(!checkContactsPermissionGranted()){
            askForContactsPermission();
        }else{
            readContact();
        }
    }

    /**
     * For fill the phone value from the contact picker
     */
    public void readContact(){
        try{
            // Asks for a single phone-number row from the contacts provider.
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            startActivityForResult(intent, PICK_CONTACT);
        }catch(Exception e){
            // If no app can handle the pick, the exception is only printed and nothing is shown to
            // the user.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {

        // A cancelled pick returns another result code and is ignored.
        if (resultCode == Activity.RESULT_OK) {

            switch (reqCode) {
                case PICK_CONTACT:

                    Cursor cursor = null;
                    String contactNumber = "";
                    List<String> contactMultipleNumber = new ArrayList<>();

                    try{

                        Uri result = data.getData();
                        // A null projection returns every column; the phone number is then read
                        // from the DATA1 column.
                        cursor = getActivity().getContentResolver().query(result, null, null, null, null);

                        //get column Index
                        int phoneIdx = cursor.getColumnIndex(ContactsContract.Data.DATA1);

                        // Collects DATA1 from every returned row in order; contactNumber ends up
                        // holding the value from the last row.
                        if (cursor.moveToFirst()) {
                            while (cursor.isAfterLast() == false) {
                                contactNumber = cursor.getString(phoneIdx);
                                contactMultipleNumber.add(contactNumber);
                                cursor.moveToNext();
                            }
                        } else {
                            CustomSnackbar
                                    .showMessageFromFragment(getContext(), getString(R.string.number_not_found));
                        }

                    }catch (Exception e){
                        CustomSnackbar
                                .showMessageFromFragment(getContext(), getString(R.string.error_loading_number));
                    } finally {

                        // The cursor is closed before the dialog opens, because the dialog only
                        // needs the collected strings.
                        if(cursor != null){
                            cursor.close();
                        }

                        // With no row read, the messages above have told the user already.
                        if (!contactMultipleNumber.isEmpty()) {
                            //let the user choose one of the contact's numbers
                            CharSequence[] items = contactMultipleNumber.toArray(new String[contactMultipleNumber.size()]);

                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setTitle(R.string.choose_a_number);
                            builder.setItems(items, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int item) {

                                    // Only hyphens are removed: "555-123-4567" becomes
                                    // "5551234567", but spaces and parentheses stay. Only the edit
                                    // text is set here.
                                    String selectedNumber = items[item].toString();
                                    selectedNumber = selectedNumber.replace("-", "");
                                    mSubscriberWalletTxt.getEditText().setText(selectedNumber);
                                }
                            });

                            AlertDialog alert = builder.create();
                            alert.show();

                            // Zero length here means the last number read was empty.
                            if(contactNumber.length() == 0){
                                CustomSnackbar
                                        .showMessageFromFragment(getContext(), getString(R.string.number_not_found));
                            }
                        }

                    }
                    break;
            }
        }
    }

    private boolean checkContactsPermissionGranted(){
        // requireNonNull throws if the fragment has no context, that is, if it is detached.
        return ContextCompat.checkSelfPermission(Objects.requireNonNull(getContext()),
                Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    private void askForContactsPermission(){
        // The fragment version of requestPermissions delivers the answer to this fragment's
        // onRequestPermissionsResult.
        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, MY_PERMISSIONS_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Granting the permission reopens the picker at once, so the user does not
                    // have to tap again.
                    readContact();
                } else {
                    CustomSnackbar
                            .showMessageFromFragment(getContext(), getString(R.string.no_contacts_permission));
                }
            }
        }
    }


    @OnClick(R.id.cash_in_btn)
    public void onClickCashIn() {
        // getCurrentFocus may return null when nothing has focus; the check here only guards the
        // activity.
        if (isAdded() && getActivity() != null) {
            KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());
        }
        // Validation also stores mSubscriberWallet and mAmount for the rest of the flow.
        if (CashInInputValidated()) {
            showProgressBar();
            // The button waits for the lookup, so a second tap can't open a second confirmation.
            mCashInButton.setEnabled(false);
            // The answer arrives through one of the three subscriber callbacks below, and each of
            // them enables the button again.
            CallSubscriberInfo.call(SubscriberInfoRequest.builder().subscriberMsisdn(mSubscriberWallet).build(), this);
        }
    }

    @Override
    public void onSubscriberInfoSuccess(SubscriberInfo response) {
        // The button is enabled again before the attached check, so the user can retry even when
        // no dialog is shown.
        hideProgressBar();
        mCashInButton.setEnabled(true);
        if (isAdded() && getActivity() != null) {
            showConfirmationDialog(response);
        }
    }

    @Override
    public void onSubscriberNotFound() {
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            mCashInButton.setEnabled(true);
            CustomSnackbar.showMessageFromFragment(getContext(),
                    getString(R.string.subscriber_with_phone_number) + mSubscriberWallet + " " + getString(R.string.does_not_exist));
        }
    }

    @Override
    public void onSubscriberInfoFailed() {
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            mCashInButton.setEnabled(true);
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.connection_error));
        }
    }

    /**
     * Checks stop at the first failure and show one snackbar. An empty phone or an empty amount
     * gives incorrect_input, and a phone rejected by the widget or by the length check gives
     * validation_phone. The amount is only checked for being non-empty here; it is parsed as a
     * number in callCashIn.
     */
    private boolean CashInInputValidated() {

        mSubscriberWallet = mSubscriberWalletTxt.getPhoneNumber();
        if(mSubscriberWallet.isEmpty()){
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.incorrect_input));
            return false;
        }

        if (!mSubscriberWallet.isEmpty()) {
            if(!mSubscriberWalletTxt.isValid()){
                CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.validation_phone));
                return false;
            }else if (!PhoneNumberValidator.isValidLengthPhoneNumber(getContext(), mSubscriberWallet)) {
                CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.validation_phone));
                return false;
            }
        }

        mAmount = mAmountTxt.getText().toString();
        if (mAmount.isEmpty()) {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.incorrect_input));
            return false;
        }
        return true;
    }

    private void showConfirmationDialog(SubscriberInfo subscriberInfo) {
        // Null parts are skipped, and each part after the first is preceded by a space: first
        // "Ana", second null, third "Lee" gives "Ana Lee"; first null and second "Ana" gives "
        // Ana".
        String subscriberName = ((subscriberInfo.getFirstName() != null) ? subscriberInfo.getFirstName() : "")
                + ((subscriberInfo.getSecondName() != null) ? " " + subscriberInfo.getSecondName() : "")
                + ((subscriberInfo.getThirdName() != null) ? " " + subscriberInfo.getThirdName() : "")
                + ((subscriberInfo.getFourthName() != null) ? " " + subscriberInfo.getFourthName() : "");

        // The amount is passed as the text the user typed, not the rounded value that callCashIn
        // sends.
        new ConfirmCashInDialog(getContext(), subscriberName, mSubscriberWallet, mAmount,
            new TransactionConfirmationListener() {
                @Override
                public void onConfirm(String pinCode) {
                    // The bar is hidden again by whichever transfer callback answers.
                    showProgressBar();
                    mPincode = pinCode;
                    callCashIn();
                }

                // Nothing needs undoing here: the progress bar is already hidden and the button
                // enabled after the lookup.
                @Override
                public void onCancel() {
                }
            }).show();
    }

    /**
     * The amount text goes through a double, then to BigMoney in the currency named by the
     * currency string resource, then down to that currency's scale. For a currency with two
     * decimal places, "12.345" becomes 12.34. The sender's wallet and the initiator both come from
     * the stored agent.
     */
    private void callCashIn() {
        try {
            AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(getContext());

            CashInRequest request = CashInRequest.builder()
                    .fromAccountId(agentInfo.getWalletId())
                    .toAccountId(mSubscriberWallet)
                    .pinCode(mPincode)
                    .amount(BigMoney.of(CurrencyUnit.getInstance(getString(R.string.currency)),
                            Double.valueOf(mAmount))
                            .withCurrencyScale(RoundingMode.DOWN))
                    .transferInitiedById(agentInfo.getId())
                    .narration(txtNarration.getText().toString())
                    .build();
            // The answer comes back through onTransferSuccessful, onTransferUnsuccessful or
            // onTransferFailed.
            CallCashIn.call(request, this);
        } catch (Exception e) {
            // An amount that can't be read or no stored agent: reported as a failed transfer.
            onTransferFailed();
        }
    }

    @Override
    public void onTransferSuccessful(TransferResponse response) {
        // Starting the status check comes before the attached check, which checkTransferStatus
        // repeats itself. Popping the back stack casts the host, so this screen must live in a
        // LauncherActivity.
        hideProgressBar();
        checkTransferStatus(response);
        if (isAdded() && getActivity() != null) {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.cash_in_request_is_being_processed));
            ((LauncherActivity) getActivity()).onPopBackStack();
        }
    }

    @Override
    public void onTransferUnsuccessful(TransferResponse response) {
        // The cash-in button was enabled again when the lookup succeeded, so the user can retry
        // with the same inputs.
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.deposit_failed));
        }
    }

    @Override
    public void onTransferFailed() {
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.deposit_failed));
        }
    }

    private void showProgressBar() {
        // INVISIBLE, used in hideProgressBar, keeps the bar's space in the layout, so the form
        // does not shift when it toggles.
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    private void checkTransferStatus(TransferResponse response) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (isAdded() && activity != null) {
            Intent intent = new Intent(getContext(), TransferStatusCheckService.class);
            // The service has to read the id under this same "transfer_id" key.
            intent.putExtra("transfer_id", response.getTransferId());
            activity.startService(intent);
        }
    }

    /**
     * The intent is ignored, so the balance shown is whatever AgentInfoUtil holds at that moment;
     * this is also why onStart can pass a null intent.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkBalance();
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // The manager is fetched again on each start.
        mBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        // The action string must match the one the sender broadcasts. The receiver is added in
        // onStart and removed in onStop.
        mBroadcastManager.registerReceiver(mMessageReceiver, new IntentFilter("balance-updated-intent"));
        // Catches up with a balance broadcast missed while stopped.
        mMessageReceiver.onReceive(getContext(), null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check is only a guard: onStart, which sets mBroadcastManager, runs first.
        if (mBroadcastManager != null)
            mBroadcastManager.unregisterReceiver(mMessageReceiver);
    }
}
