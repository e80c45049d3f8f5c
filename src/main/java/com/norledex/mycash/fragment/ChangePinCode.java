/*
 * Lets an agent change a PIN: the confirm button runs form validation over the three PIN fields.
 * If validation passes, it builds a change request from the saved agent's id and the current and
 * new PINs, and hands it to CallChangePin with this fragment as the callback. The progress bar is
 * shown before the request and hidden by whichever callback answers, or at once when the new PIN
 * has the wrong length. check_pin_code_equal_flag is recomputed by ChangePinCodeInputValidated on
 * every click and read right after by onClickConfirmPinCode to choose the error message.
 */
package com.norledex.mycash.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.formValidator.adapter.CustomPhoneTextAdapter;
import com.norledex.mycash.formValidator.adapter.CustomSpinnerAdapter;
import com.norledex.mycash.formValidator.annotationValidator.IsEqualStringValidator;
import com.norledex.mycash.formValidator.annotationValidator.IsValidNumberValidator;
import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.changePin.model.ChangePinRequestBody;
import com.norledex.mycash.retrofit.changePin.network.CallChangePin;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.Constants;
import com.norledex.mycash.util.CustomPhoneText;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.CustomSpinner;
import com.norledex.mycash.util.SimpleErrorShowCallback;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.Joined;
import eu.inmite.android.lib.validations.form.annotations.MaxLength;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class ChangePinCode extends Fragment implements CallChangePin.ChangePinCallback {
    @BindView(R.id.input_current_pin_code)
    @NotEmpty(messageId = R.string.validation_name, order = 1)
    EditText mCurrentPinCode;

    /**
     * Both annotations share order 2, so the emptiness check and the upper bound of
     * Constants.PIN_LENGTH are applied to this field at the same step; the exact length is
     * enforced later in callChangePin.
     */
    @BindView(R.id.input_new_pin_code)
    @NotEmpty(messageId = R.string.validation_name, order = 2)
    @MaxLength(value=Constants.PIN_LENGTH,messageId = R.string.validation_length,order=2)
    EditText mNewPinCode;

    @BindView(R.id.input_new_pin_code_re_enter)
    @Joined(value ={R.id.input_new_pin_code, R.id.input_new_pin_code_re_enter},messageId = R.string.validation_pin_code,validator=IsEqualStringValidator.class)
    @NotEmpty(messageId = R.string.validation_name, order = 3)
    @MaxLength(value=Constants.PIN_LENGTH,messageId = R.string.validation_length,order=3)
    EditText mNewPinCodeReEnter;

    @BindView(R.id.confirm_pin_code_button)
    Button mConfirmPinCode;

    @BindView(R.id.change_pin_code_progress_bar)
    SmoothProgressBar mProgressBar;

    /**
     * Rebuilt on each request that gets past the length check; only callChangePin writes it.
     */
    private ChangePinRequestBody mChangePinRequestBody;

    /**
     * Starts false and is set on each click before it is read, so it always reflects the texts of
     * the current attempt.
     */
    private boolean check_pin_code_equal_flag= false;



    public ChangePinCode() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_pin_code, container, false);
        // Binding assigns every @BindView field and wires the confirm button to
        // onClickConfirmPinCode; each later method relies on those fields being set.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupFormValidator();
    }

    /**
     * Registers extra view adapters and a validator with FormValidator once the view exists, so
     * they are in place before the first click reaches validation_komensky.
     */
    private void setupFormValidator() {
        FormValidator.registerViewAdapter(CustomSpinner.class, CustomSpinnerAdapter.class);
        FormValidator.registerViewAdapter(CustomPhoneText.class, CustomPhoneTextAdapter.class);
        FormValidator.registerValidator(IsValidNumberValidator.class);
    }

    @OnClick(R.id.confirm_pin_code_button)
    void onClickConfirmPinCode(){


        // The progress bar is shown before the request; callChangePin hides it again itself if it
        // refuses the PIN length.
        if (ChangePinCodeInputValidated()){

            showProgressBar();
            callChangePin();

        }
        else {
            // A mismatch between the two new-PIN entries gets the PIN-specific message. Any other
            // failure gets R.string.incorrect_input, for example an empty current PIN with
            // matching new PINs "1234" and "1234".
            if (!check_pin_code_equal_flag){
                CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.validation_pin_code));
            }
            else {
                CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.incorrect_input));

            }
        }

    }

    /**
     * Copies of the new-PIN texts taken on the last validation; only the equality check below
     * reads them.
     */
    private String mNewPinCodeTxt;
    private String mNewPinCodeReEnterTxt;

    private boolean ChangePinCodeInputValidated(){


        mNewPinCodeTxt = mNewPinCode.getText().toString();
        mNewPinCodeReEnterTxt = mNewPinCodeReEnter.getText().toString();
        // Compared before form validation runs, so the flag is set even when validation_komensky
        // fails.
        check_pin_code_equal_flag = mNewPinCodeTxt.equals(mNewPinCodeReEnterTxt);

        if (validation_komensky()){
            return true;
        }
        else {
            return false;
        }

    }

    private void callChangePin() {

        String newPinCode = mNewPinCode.getText().toString();
        String currentPinCode = mCurrentPinCode.getText().toString();

        // MaxLength only caps the PIN at 4 characters, so a shorter PIN can pass form validation;
        // it is refused here with a message and no request is sent.
        if (newPinCode.isEmpty() || newPinCode.length() != Constants.PIN_LENGTH) {
            hideProgressBar();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.please_input_four_digit_new_pincode));
            return;
        }


        // The user id comes from the agent info saved on the device, not from the form.
        AgentInfo agentInfo = AgentInfoUtil.getAgentInfo(getContext());

        mChangePinRequestBody = ChangePinRequestBody.builder()
                .userId(agentInfo.getId())
                .currentPincode(currentPinCode)
                .newPincode(newPinCode)
                .build();

        // This fragment is passed as the ChangePinCallback whose two methods below hide the
        // progress bar and show the outcome.
        CallChangePin.call(mChangePinRequestBody, this);
    }

    @Override
    public void onChangePinSuccess() {
        // A response can arrive after the fragment has been detached; getString needs an attached
        // fragment, so the method returns before touching views or resources.
        if (!isAdded() || getActivity() == null)
            return;

        hideProgressBar();
        CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.pincode_change_success));
    }

    @Override
    public void onChangePinFailed() {
        // Same detachment guard as in onChangePinSuccess.
        if (!isAdded() || getActivity() == null)
            return;

        hideProgressBar();
        CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.pincode_change_failed));
        Log.d("ContentValues", "Pincode change Failed");
    }

    private void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        // INVISIBLE keeps the bar's layout space, so the form does not shift when the bar toggles.
        mProgressBar.setVisibility(View.INVISIBLE);

    }

    private boolean validation_komensky() {
        // Live validation is started here and stopped again before returning, so it lasts only for
        // this one call.
        FormValidator.startLiveValidation(this, new SimpleErrorShowCallback(getContext(), false));

        long startMillis = SystemClock.elapsedRealtime();

        // Checks the annotated fields of this fragment and reports errors through the callback;
        // the elapsed time is only logged and does not affect the result.
        boolean isValid = FormValidator.validate(this, new SimpleErrorShowCallback(getContext(), true));
        long elapsedMillis = SystemClock.elapsedRealtime() - startMillis;
        Log.d(getClass().getName(), "validation finished in [ms] " + elapsedMillis);

        FormValidator.stopLiveValidation(this);


        if (isValid){

            return true;
        }

        else {
            return false;
        }
    }
}
