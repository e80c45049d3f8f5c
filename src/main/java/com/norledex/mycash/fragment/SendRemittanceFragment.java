/*
 * Collects a remittance to one beneficiary (amount, destination city and branch, and purpose),
 * quotes its commission, asks for confirmation with a pincode and then submits the transfer. The
 * beneficiary arrives as JSON in the fragment arguments. When the view is created the fragment
 * loads the cities for the beneficiary's country and the list of purposes, and picking a city
 * loads that city's branches. Pressing send validates the input, requests the commission for the
 * chosen branch, shows a confirmation dialog and, on confirm, sends the remittance with this
 * fragment as the result callback. A local broadcast receiver keeps the shown agent balance
 * current between onStart and onStop.
 */
package com.norledex.mycash.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.Action;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.dialog.ConfirmSendRemittanceDialog;
import com.norledex.mycash.dialog.LoadingDialog;
import com.norledex.mycash.listener.ResponseCallBack;
import com.norledex.mycash.listener.TransactionConfirmationListener;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.amalexpress.branch.model.AmalExpressBranch;
import com.norledex.mycash.retrofit.amalexpress.branch.network.CallGetBranches;
import com.norledex.mycash.retrofit.amalexpress.city.model.AmalExpressCity;
import com.norledex.mycash.retrofit.amalexpress.city.network.CallGetCities;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.AmalExpressCustomerDetail;
import com.norledex.mycash.retrofit.amalexpress.purpose.calll.CallPurpose;
import com.norledex.mycash.retrofit.amalexpress.purpose.model.PurposeListResponse;
import com.norledex.mycash.retrofit.amalexpress.remitancecommission.Call.CallGetCommission;
import com.norledex.mycash.retrofit.amalexpress.remitancecommission.Model.CommissionRequest;
import com.norledex.mycash.retrofit.amalexpress.remitancecommission.Model.CommissionResponse;
import com.norledex.mycash.retrofit.amalexpress.sendremittance.network.CallSendRemittance;
import com.norledex.mycash.retrofit.cashIn.TransferCallback;
import com.norledex.mycash.retrofit.cashIn.model.TransferResponse;
import com.norledex.mycash.service.TransferStatusCheckService;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.ArrayListConverter;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.CustomSpinner;
import com.norledex.mycash.util.DecimalInputTextWatcher;
import com.norledex.mycash.util.JsonObjectMapper;
import com.norledex.mycash.util.KeyboardUtil;
import com.google.android.material.textfield.TextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.joda.money.BigMoney;
import org.joda.money.CurrencyUnit;

/**
 * Implements TransferCallback so that the outcome of callSendRemittance comes back to
 * onTransferSuccessful, onTransferUnsuccessful or onTransferFailed.
 */
public class SendRemittanceFragment extends Fragment implements TransferCallback {
    /**
     * Argument key under which newInstance stores the beneficiary as JSON and onCreate reads it
     * back.
     */
    public static final String RECEIVING_BENEFICIARY = "receiving_beneficiary";
    /**
     * Raw amount text; inputValidated copies it into mAmount, and onTransferSuccessful clears it
     * through mAllFields.
     */
    @BindView(R.id.send_remittance_amount_txt)
    EditText mAmountTxt;
    @BindView(R.id.send_remittance_branch_spinner)
    CustomSpinner mBranchSpinner;
    @BindView(R.id.send_remittance_btn)
    Button mSendRemittanceButton;
    /**
     * Refreshes the shown balance whenever a "balance-updated-intent" broadcast arrives.
     * Registered in onStart and removed in onStop.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                checkBalance();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };
    /**
     * Beneficiary decoded in onCreate. getCities reads its country id in onViewCreated, so the
     * fragment must be built through newInstance or this stays null.
     */
    private AmalExpressCustomerDetail mBeneficiary;
    @BindView(R.id.send_remittance_progress_bar)
    SmoothProgressBar mProgressBar;
    /**
     * Amount text captured by inputValidated. getCommissionData, the confirmation dialog and
     * callSendRemittance all reuse it, so it must be set before any of them runs.
     */
    private String mAmount;
    /**
     * Pincode entered in the confirmation dialog and passed to callSendRemittance.
     */
    private String mPincode;
    /**
     * Branches for the selected city, in the same order as mBranchNames. The send path maps
     * spinner position N to element N-1 of this list.
     */
    private ArrayList<AmalExpressBranch> mBranches;
    private ArrayList<String> mBranchNames;
    private ArrayAdapter mBranchAdapter;
    /**
     * Cities for the beneficiary's country, kept parallel to mCityNames. The city listener indexes
     * it directly by spinner position.
     */
    private ArrayList<AmalExpressCity> mCities;
    private ArrayList<String> mCityNames;
    private ArrayAdapter mCitiesAdapter;
    private ArrayAdapter mPurposeAdapter;
    /**
     * Holds the most recent loading dialog. Each city or branch request replaces it, and that
     * request's callbacks dismiss whatever the field holds when they run.
     */
    private LoadingDialog mAmalLoadingDialog;
    /**
     * Commission shown in the confirmation dialog, formatted as amount, a space and currency code,
     * for example "2.50 USD".
     */
    private String mCommissionAmount;
    private LocalBroadcastManager mBroadcastManager;
    @BindView(R.id.send_remittance_city_spinner)
    CustomSpinner mCitySpinner;
    /**
     * Created at construction and filled in place by getPurpose, so the purpose adapter and the
     * selection listener always read the same list.
     */
    private ArrayList<String> mPurposeNames = new ArrayList<>();
    @BindView(R.id.send_remittance_purpose_input)
    TextInputLayout send_remittance_purpose_input;
    @BindView(R.id.send_remittance_purpose_spinner)
    CustomSpinner send_remittance_purpose_spinner;
    @BindView(R.id.send_remittance_purpose_txt)
    EditText send_remittance_purpose_txt;
    /**
     * Purpose sent with the remittance. It starts empty, and inputValidated rejects an empty
     * value, so sending is blocked until a purpose is picked or typed.
     */
    private String mPurposeTxt = "";
    @BindView(R.id.send_remittance_narration_txt)
    EditText txtNarration;
    @BindView(R.id.send_remittance_balance_amount)
    TextView mBalanceAmountTxt;
    @BindView(R.id.send_remittance_balance_currency)
    TextView mBalanceCurrencyTxt;

    /**
     * Fields cleared after a successful transfer; at present this list holds only the amount
     * field.
     */
    @BindViews(R.id.send_remittance_amount_txt)
    List<EditText> mAllFields;

    /**
     * Empties any TextView it is applied to; the index argument is ignored.
     */
    static final Action<View> CLEAR_TEXT = new Action<View>() {
        @Override
        public void apply(View view, int index) {
            ((TextView) view).setText("");
        }
    };

    /**
     * Serializes the beneficiary to JSON so that it can travel in the argument Bundle.
     */
    public static SendRemittanceFragment newInstance(AmalExpressCustomerDetail beneficiary) {
        String beneficiaryJson = JsonObjectMapper.getJsonFromObject(beneficiary);
        SendRemittanceFragment fragment = new SendRemittanceFragment();
        Bundle args = new Bundle();
        args.putString(RECEIVING_BENEFICIARY, beneficiaryJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mBeneficiary stays null.
        if (getArguments() != null) {
            String beneficiaryJson = getArguments().getString(RECEIVING_BENEFICIARY);
            mBeneficiary = JsonObjectMapper.getObjectFromJson(beneficiaryJson, AmalExpressCustomerDetail.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_send_remittance, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Attaches DecimalInputTextWatcher to the amount field, passing the field, the number 2
        // and the context.
        mAmountTxt.addTextChangedListener(new DecimalInputTextWatcher(mAmountTxt, 2, getContext()));
        // getCities and getPurpose both start asynchronous requests, so the city and purpose
        // spinners fill in whenever their responses arrive.
        getCities();
        getPurpose();
        setListenerToPurposeField();
        // The send button is enabled only once a balance can be shown, so an agent without balance
        // data cannot start a remittance from here.
        checkBalance();
    }

    /**
     * Reads the stored agent info and shows its balance amount and currency code. Any exception is
     * swallowed, so a failure leaves the previous display unchanged.
     */
    private void checkBalance(){
        try {
            AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(getContext());
            // If any part of the balance is missing, the method returns before touching the views
            // and the button keeps its current enabled state.
            if (agentInfo == null || agentInfo.getBalance() == null || agentInfo.getBalance().getAmount() == null) {
                return;
            }
            mBalanceAmountTxt.setText(agentInfo.getBalance().getAmount().toPlainString());
            mBalanceCurrencyTxt.setText(agentInfo.getBalance().getCurrencyUnit().getCurrencyCode());
            mSendRemittanceButton.setEnabled(true);
        }catch (Exception ex){

        }
    }

    /**
     * Loads the branches of whichever city is picked, using the spinner position as a direct index
     * into mCities.
     */
    private void setListenerToCitySpinner() {
        mCitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("AmalTag", "City Selected " + position);
                // The position is checked against zero only; the selected entry is then read
                // straight from mCities.
                if (position < 0 || mCities.get(position) == null) {
                    return;
                }

                getBranches(mCities.get(position).getCityId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Shows a loading dialog and fetches the cities for the beneficiary's country. The request
     * ends in one of three outcomes: success, not found or failed.
     */
    private void getCities() {
        mAmalLoadingDialog = new LoadingDialog(getContext(), getString(R.string.loading_sw_city_data));
        mAmalLoadingDialog.show();
        CallGetCities.call(getContext(), mBeneficiary.getCountryId(), new CallGetCities.GetCitiesCallback() {
            @Override
            public void onCallGetCitiesSuccess(List<AmalExpressCity> cities) {
                // Once the fragment has been detached the callback returns before dismissing the
                // dialog or touching any views.
                if (!isAdded() || getActivity() == null) {
                    return;
                }
                mAmalLoadingDialog.dismiss();
                // The result is copied into a new list so that mCities and mCityNames are rebuilt
                // together in initCitySpinner.
                mCities = new ArrayList<>(cities);
                initCitySpinner();
            }

            @Override
            public void onCallGetCitiesNotFound() {
                if (!isAdded() || getActivity() == null) {
                    return;
                }
                mAmalLoadingDialog.dismiss();
                CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.no_cities_found_for_this_country));
            }

            @Override
            public void onCallGetCitiesFailed() {
                if (!isAdded() || getActivity() == null) {
                    return;
                }
                mAmalLoadingDialog.dismiss();
                CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.error_loading_city_data));
            }
        });

    }

    /**
     * Fetches the branches for one city id, with the same three outcomes and the same
     * detached-fragment checks as getCities.
     */
    private void getBranches(Integer cityId) {
        mAmalLoadingDialog = new LoadingDialog(getContext(), getString(R.string.loading_sw_branch_data));
        mAmalLoadingDialog.show();
        CallGetBranches.call(getContext(), cityId, new CallGetBranches.GetBranchesCallback() {
            @Override
            public void onCallGetBranchesSuccess(List<AmalExpressBranch> branches) {
                if (!isAdded() || getActivity() == null) {
                    return;
                }
                mAmalLoadingDialog.dismiss();
                // Replaces the previous city's branches, and initBranchSpinner then rebuilds the
                // names and the adapter so the two lists stay aligned.
                mBranches = new ArrayList<>(branches);
                initBranchSpinner();
            }

            @Override
            public void onCallGetBranchesNotFound() {
                if (!isAdded() || getActivity() == null) {
                    return;
                }
                mAmalLoadingDialog.dismiss();
                CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.no_branches_found_for_this_city));
            }

            @Override
            public void onCallGetBranchesFailed() {
                if (!isAdded() || getActivity() == null) {
                    return;
                }
                mAmalLoadingDialog.dismiss();
                CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.error_loading_branch_data));
            }
        });
    }

    /**
     * Maps each branch to its name in the same order and sets a new adapter on the branch spinner.
     */
    private void initBranchSpinner() {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        mBranchNames = ArrayListConverter.convertAll(mBranches, new ArrayListConverter.Function<AmalExpressBranch, String>() {
            @Override
            public String apply(AmalExpressBranch input) {
                return input.getBranchName();
            }
        });
        mBranchAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, mBranchNames);
        mBranchSpinner.setAdapter(mBranchAdapter);
    }

    /**
     * Builds the city names and the adapter. The selection listener is attached only after the
     * adapter, so no branch request is made until cities exist.
     */
    private void initCitySpinner() {
        if (!isAdded() || getContext() == null) {
            return;
        }
        mCityNames = ArrayListConverter.convertAll(mCities, new ArrayListConverter.Function<AmalExpressCity, String>() {
            @Override
            public String apply(AmalExpressCity input) {
                return input.getCityName();
            }
        });
        mCitiesAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, mCityNames);
        mCitySpinner.setAdapter(mCitiesAdapter);
        setListenerToCitySpinner();
    }

    /**
     * Send flow: hide the keyboard, validate, then fetch the commission. Only a successful
     * commission response leads on to the confirmation dialog.
     */
    @OnClick(R.id.send_remittance_btn)
    public void
    onClickSendRemittance() {

        if (isAdded() && getActivity() != null) {
            KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());
        }

        if (!inputValidated()) {
            return;
        }

        getRemittanceCommission();
    }

    /**
     * Requests the commission for the entered amount and chosen branch. Exceptions thrown while
     * building the request, such as a non-numeric amount in Double.valueOf, are caught below and
     * shown as a commission failure.
     */
    private void getRemittanceCommission() {
        try {
            showProgressBar();
            CallGetCommission.call(getCommissionData(), new CallGetCommission.CommissionCallback() {
                @Override
                public void onCommissionSuccess(CommissionResponse commissionResponse) {
                    if (getActivity() == null || !isAdded()) {
                        return;
                    }
                    hideProgressBar();
                    // If the response lacks a commission amount or currency code, the progress bar
                    // has already been hidden and the method returns without showing any dialog.
                    if (commissionResponse == null || commissionResponse.getCommissionInfo() == null ||
                            commissionResponse.getCommissionInfo().getAmount() == null ||
                            commissionResponse.getCommissionInfo().getCurrencyUnit().getCurrencyCode() == null) {
                        return;
                    }
                    mCommissionAmount = commissionResponse.getCommissionInfo().getAmount().toString() + " " +
                            commissionResponse.getCommissionInfo().getCurrencyUnit().getCurrencyCode();
                    showConfirmationDialog();
                }

                @Override
                public void onCommissionFailure() {
                    if (!isAdded() || getActivity() == null) {
                        return;
                    }
                    hideProgressBar();
                    CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.failed_to_fetch_commission_info));
                }
            });
        } catch (Exception ex) {
            // Handles exceptions thrown synchronously by getCommissionData or the call setup, not
            // failures reported later through the callback.
            hideProgressBar();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.failed_to_fetch_commission_info));
        }
    }

    /**
     * Pairs the amount, in the currency named by the R.string.currency resource, with the
     * destination branch key. For example, branch spinner position 3 reads mBranches element 2.
     */
    private CommissionRequest getCommissionData() {
        CommissionRequest commissionRequest = new CommissionRequest();
        // mAmount is non-empty here because inputValidated ran first. Text that does not parse
        // throws, and the caller catches it.
        BigMoney amount = BigMoney.of(CurrencyUnit.getInstance(getContext().getString(R.string.currency)), Double.valueOf(mAmount));
        // The minus one links spinner positions to list indices; inputValidated rejects position 0
        // or below, so the index is never negative here.
        int branchIndex = mBranchSpinner.getSelectedItemPosition() - 1;
        int branchDestinationKey = mBranches.get(branchIndex).getBranchkey();
        commissionRequest.setAmount(amount);
        commissionRequest.setDestinationBranchKey(branchDestinationKey);
        return commissionRequest;
    }

    /**
     * Shows the beneficiary, amount and commission. Confirming stores the pincode and submits the
     * transfer, while cancelling only hides the progress bar.
     */
    private void showConfirmationDialog() {
        try {
            ConfirmSendRemittanceDialog dialog = new ConfirmSendRemittanceDialog(getContext(), mBeneficiary, mAmount, mCommissionAmount, new TransactionConfirmationListener() {
                @Override
                public void onConfirm(String pincode) {
                    mPincode = pincode;
                    showProgressBar();
                    callSendRemittance();
                }

                @Override
                public void onCancel() {
                    hideProgressBar();
                }
            });
            dialog.show();
        } catch (Exception e) {
            Log.d("Exception", e.getMessage());
        }
    }

    /**
     * Submits the remittance using the same branch mapping as getCommissionData, the narration
     * text and mPurposeTxt. Results arrive through this fragment's TransferCallback methods.
     */
    private void callSendRemittance() {
        mBeneficiary.getCustomerkey();
        mBeneficiary.getMobile();

        int branchIndex = mBranchSpinner.getSelectedItemPosition() - 1;
        int branchKey = mBranches.get(branchIndex).getBranchkey();

        CallSendRemittance.call(getContext(),
                mPincode,
                mAmount,
                branchKey,
                txtNarration.getText().toString(),
                mPurposeTxt,
                this);
    }

    /**
     * Hides the progress bar and clears the fields before the attachment check. The remaining
     * steps (clearing remitter info, starting the status check and navigating) run only while the
     * fragment is attached.
     */
    @Override
    public void onTransferSuccessful(TransferResponse transferResponse) {
        hideProgressBar();
        for (EditText field : mAllFields) {
            CLEAR_TEXT.apply(field, 0);
        }

        if (!isAdded() || getActivity() == null) {
            return;
        }

        AgentInfoUtil.clearRemitterInfo(getContext());
        // Runs before the message check, so the status service starts even when the response
        // carries no message.
        checkTransferStatus(transferResponse);

        // The fragment navigates to the dashboard only when the response has a message; without
        // one the user stays on this screen.
        if (transferResponse != null && transferResponse.getMessage() != null) {
            CustomSnackbar.showMessageFromFragment(getContext(), transferResponse.getMessage());
            gotoSpecificFragment(new DashboardFragment(), getString(R.string.title_home));
        }
    }

    /**
     * Removes the fragment registered under the send_remittance_fragment_tag tag, with slide
     * animations. Any exception, such as a detached activity, is swallowed.
     */
    public void removeFragment(){
        try {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            Fragment remittanceFragment = fm.findFragmentByTag(getString(R.string.send_remittance_fragment_tag));
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
            fragmentTransaction.remove(remittanceFragment);
            fragmentTransaction.commit();
        }catch (Exception ex){

        }
    }

    /**
     * A transfer the server answered but rejected; it shows the same generic message as
     * onTransferFailed.
     */
    @Override
    public void onTransferUnsuccessful(TransferResponse errorResponse) {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        hideProgressBar();
        CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.remittance_sending_failed));
    }

    @Override
    public void onTransferFailed() {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        hideProgressBar();
        CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.remittance_sending_failed));
    }

    /**
     * Checks fields in a fixed order (amount, city, branch, purpose). The first failure shows its
     * own message and returns false, and position 0 on either spinner counts as nothing chosen.
     */
    private boolean inputValidated() {
        // Captures the amount as a side effect so that the later steps in the send flow read the
        // validated text.
        mAmount = mAmountTxt.getText().toString();
        if (mAmount.isEmpty()) {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.please_insert_amount));
            return false;
        }

        if (mCitySpinner.getSelectedItemPosition() <= 0) {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.please_select_city));
            return false;
        }

        if (mBranchSpinner.getSelectedItemPosition() <= 0) {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.please_select_branch));
            return false;
        }

        if(mPurposeTxt.isEmpty()){
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.select_purpose));
            return false;
        }

        return true;
    }

    /**
     * The bar is made INVISIBLE rather than GONE when hidden, so it keeps its space in the layout.
     */
    private void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);

    }

    private void hideProgressBar() {
        mProgressBar.setVisibility(View.INVISIBLE);

    }

    /**
     * Starts TransferStatusCheckService with the transfer id under the "transfer_id" extra; the
     * service is started through the hosting activity.
     */
    private void checkTransferStatus(TransferResponse transferResponse) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (!isAdded() || activity == null) {
            return;
        }

        Intent statusCheckService = new Intent(getContext(), TransferStatusCheckService.class);
        statusCheckService.putExtra("transfer_id", transferResponse.getTransferId());
        activity.startService(statusCheckService);
    }

    /**
     * Registers for balance updates while the fragment is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        mBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        mBroadcastManager.registerReceiver(mMessageReceiver, new IntentFilter("balance-updated-intent"));
        // Catches up with a balance broadcast missed while stopped.
        mMessageReceiver.onReceive(getContext(), null);
    }

    /**
     * mBroadcastManager is null only if onStart never ran, which the null check covers.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mBroadcastManager != null) {
            mBroadcastManager.unregisterReceiver(mMessageReceiver);
        }
    }

    /**
     * Replaces the container with the target fragment and adds the transaction to the back stack,
     * so Back returns to this screen. The host activity must be a LauncherActivity for the title
     * update.
     */
    public void gotoSpecificFragment(Fragment targetFragment, String title) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // The four animations are for entering, exiting, and the reverse pair used when the back
        // stack is popped.
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        ft.replace(R.id.container, targetFragment);
        ft.addToBackStack("Send Remittance");
        // Rechecked because the activity may have started finishing since the first check.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ft.commit();
        }
        if (!isAdded() || getActivity() == null) {
            return;
        }
        ((LauncherActivity) getActivity()).changeToolbarTitle(title);
    }

    /**
     * Fetches purposes and appends "Other". On failure nothing happens, so the spinner stays empty
     * and validation keeps blocking the send.
     */
    private void getPurpose() {
        CallPurpose.getPurposeList(new ResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                if (response instanceof PurposeListResponse) {
                    // The fragment keeps mPurposeNames when Back recreates its view.
                    mPurposeNames.clear();
                    mPurposeNames.addAll(((PurposeListResponse) response).getPurposeList());
                    // Appended after the server list, so "Other" is always the last entry.
                    mPurposeNames.add("Other");
                    initPurposeSpinner();
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * Skipped when the response arrives after the fragment has been detached.
     */
    private void initPurposeSpinner() {
        if (!isAdded() || getContext() == null) {
            return;
        }
        mPurposeAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, mPurposeNames);
        send_remittance_purpose_spinner.setAdapter(mPurposeAdapter);
        setListenerToPurposeSpinner();
    }

    /**
     * Picking "Other" (matched case-insensitively, so a server entry named "other" behaves the
     * same) opens the free-text field. Any other choice becomes the purpose directly.
     */
    private void setListenerToPurposeSpinner() {
        send_remittance_purpose_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position >= 0) {
                    if (mPurposeNames.get(position).equalsIgnoreCase("other")) {
                        showPurposeField();
                    } else {
                        // Must run before the assignment below. Its setText("") fires the text
                        // watcher, which would otherwise overwrite the chosen purpose with an
                        // empty string.
                        hidePurposeField();
                        mPurposeTxt = mPurposeNames.get(position);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Clearing the text also empties mPurposeTxt through the watcher, so choosing "Other" requires
     * the user to type a purpose before validation passes.
     */
    void showPurposeField() {
        send_remittance_purpose_txt.setText("");
        send_remittance_purpose_input.setVisibility(View.VISIBLE);
    }

    void hidePurposeField() {
        send_remittance_purpose_txt.setText("");
        send_remittance_purpose_input.setVisibility(View.GONE);
    }

    /**
     * Copies every edit of the free-text purpose into mPurposeTxt, including the programmatic
     * clears in showPurposeField and hidePurposeField.
     */
    void setListenerToPurposeField() {
        send_remittance_purpose_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPurposeTxt = s.toString();
            }
        });
    }
}
