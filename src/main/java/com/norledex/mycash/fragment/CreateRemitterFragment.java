/*
 * Collects a remitter's personal details and location, registers the remitter through a network
 * call, then moves to the beneficiary search screen. Location choice is a chain: onViewCreated
 * loads countries, picking a country fetches its cities, and picking a city fetches its branches.
 * Each reply swaps in fresh lists and a new spinner adapter and expands the matching section,
 * while a new parent choice collapses the sections below it. On submit, inputValidated copies the
 * fields in order into a new request object, and only a complete pass sends it. This fragment is
 * the callback, which stores the returned customer key and navigates on.
 */
package com.norledex.mycash.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.dialog.LoadingDialog;
import com.norledex.mycash.formValidator.annotation.IsValidNumber;
import com.norledex.mycash.retrofit.amalexpress.branch.model.AmalExpressBranch;
import com.norledex.mycash.retrofit.amalexpress.branch.network.CallGetBranches;
import com.norledex.mycash.retrofit.amalexpress.city.model.AmalExpressCity;
import com.norledex.mycash.retrofit.amalexpress.city.network.CallGetCities;
import com.norledex.mycash.retrofit.amalexpress.country.model.AmalExpressCountry;
import com.norledex.mycash.retrofit.amalexpress.country.network.CallGetCountries;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.model.CreateCustomerResult;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.network.CallCreateRemitter;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.network.CreateCustomerCallback;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.request.CreateCustomerRequestDto;
import com.norledex.mycash.retrofit.amalexpress.linkamal.model.LinkAmalRequest;
import com.norledex.mycash.retrofit.amalexpress.sendremittance.model.RemittanceInfo;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.ArrayListConverter;
import com.norledex.mycash.util.Constants;
import com.norledex.mycash.util.CountryCodeUtil;
import com.norledex.mycash.util.CustomPhoneText;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.CustomSpinner;
import com.norledex.mycash.util.KeyboardUtil;
import com.norledex.mycash.util.SimpleErrorShowCallback;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class CreateRemitterFragment extends Fragment implements CreateCustomerCallback {

    /**
     * Gender is sent as the first letter of the selected entry, so FEMALE becomes F.
     */
    private static final String[] GENDERS = {
            "MALE",
            "FEMALE"
    };
    /**
     * The validation annotations on these fields are read by FormValidator in validation_komensky;
     * inputValidated checks the same fields by hand and does not consult them.
     */
    @BindView(R.id.create_amal_mobile_txt)
    @IsValidNumber(messageId = R.string.validation_phone, order = 4)
    @NotEmpty(messageId = R.string.validation_name, order = 4)
    CustomPhoneText mPhoneEditText;
    @BindView(R.id.create_amal_email_txt)
    EditText mEmailTxt;
    @BindView(R.id.create_amal_branch_expandable_layout)
    ExpandableLayout mBranchExpandableLayout;
    @BindView(R.id.create_amal_city_expandable_layout)
    ExpandableLayout mCityExpandableLayout;
    String mCountryCode;
    @BindView(R.id.create_amal_f_name_txt)
    @NotEmpty(messageId = R.string.validation_name, order = 1)
    EditText mFirstNameTxt;
    @BindView(R.id.create_amal_m_name_txt)
    @NotEmpty(messageId = R.string.validation_name, order = 2)
    EditText mMiddleNameTxt;
    @BindView(R.id.create_amal_l_name_txt)
    @NotEmpty(messageId = R.string.validation_name, order = 3)
    EditText mLastNameTxt;
    @BindView(R.id.create_amal_country_spinner)
    @NotEmpty(messageId = R.string.validation_name)
    CustomSpinner mCountrySpinner;
    @BindView(R.id.create_amal_city_spinner)
    @NotEmpty(messageId = R.string.validation_name)
    CustomSpinner mCitySpinner;
    @BindView(R.id.create_amal_branch_spinner)
    @NotEmpty(messageId = R.string.validation_name)
    CustomSpinner mBranchSpinner;
    @BindView(R.id.create_amal_address_txt)
    @NotEmpty(messageId = R.string.validation_name, order = 1)
    EditText mAddressTxt;
    @BindView(R.id.create_amal_gender_spinner)
    @NotEmpty(messageId = R.string.validation_name)
    CustomSpinner mGenderSpinner;
    @BindView(R.id.create_amal_pincode_txt)
    @NotEmpty(messageId = R.string.validation_name, order = 1)
    EditText mPincodeTxt;
    private boolean countrySelected = false;
    private boolean citySelected = false;
    /**
     * Rebuilt on every inputValidated call and filled step by step; only a run that returns true
     * leaves it complete for CallCreateRemitter.
     */
    private CreateCustomerRequestDto mCreateCustomerRequestDto;
    /**
     * Customer key from the last successful creation; stays empty until onCreateCustomerSuccess
     * sets it.
     */
    private String mCustomerKey = "";
    private LinkAmalRequest mLinkAmalRequestDto;
    /**
     * Created lazily by showLoading and reused across submits.
     */
    private LoadingDialog mAmalLoadingDialog;
    /**
     * Each entity list runs parallel to its names list: the name at index i shown in a spinner
     * comes from the entity at index i, which supplies the id or key.
     */
    private ArrayList<AmalExpressCountry> mCountries;
    private ArrayList<String> mCountryNames;
    private ArrayAdapter mCountryAdapter;
    private ArrayList<AmalExpressCity> mCities;
    private ArrayList<String> mCityNames;
    private ArrayAdapter mCityAdapter;
    private ArrayList<AmalExpressBranch> mBranches;
    private ArrayList<String> mBranchNames;
    private ArrayAdapter mBranchAdapter;


    public CreateRemitterFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_amal_customer, container, false);
        // Assigns every @BindView field from the inflated layout; onViewCreated and all later
        // methods rely on these fields being set.
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Adapters and listeners must exist before the country request goes out, because its reply
        // replaces the country spinner's adapter.
        initSpinners();

        // Presets the phone field's country from the code CountryCodeUtil derives for this
        // context.
        setDefaultPhoneNumber(CountryCodeUtil.getCountryCode(getContext()));

        getCountryList();
    }

    /**
     * Gives all four spinners adapters: gender over the fixed GENDERS array, and country, city and
     * branch over empty name lists that later replies replace.
     */
    private void initSpinners(){
//        Gender, country, city and branch spinners
        ArrayAdapter adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, GENDERS);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mGenderSpinner.setAdapter(adapter);

        mCountryNames = new ArrayList<>();
        mCityNames = new ArrayList<>();
        mBranchNames = new ArrayList<>();

        mCountries = new ArrayList<>();
        mCities = new ArrayList<>();
        mBranches = new ArrayList<>();

        // These adapters wrap the current list objects. The fetch methods later assign new lists
        // to the fields, so they also build new adapters rather than reuse these.
        mCountryAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, mCountryNames);
        mCityAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, mCityNames);
        mBranchAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, mBranchNames);

        mCountrySpinner.setAdapter(mCountryAdapter);
        mCitySpinner.setAdapter(mCityAdapter);
        mBranchSpinner.setAdapter(mBranchAdapter);


        // A new country invalidates any loaded cities and branches, so both sections collapse
        // before the new city list is requested.
        mCountrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("AmalTag", "Country Selected " + position);
//                reset city and branch spinners
                mCityExpandableLayout.collapse();
                mBranchExpandableLayout.collapse();
                // The position is used directly as the list index, so position 2 requests cities
                // for mCountries.get(2).
                if (position > -1) getCityList(mCountries.get(position).getCountryId());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mCitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("AmalTag", "Country Selected " + position);

                // A new city invalidates the loaded branches, so the branch section collapses
                // until the branch reply expands it again.
                mBranchExpandableLayout.collapse();

                // As with countries, the position indexes mCities directly, so position 1 requests
                // branches for mCities.get(1).
                if (position > -1) getBranchList(mCities.get(position).getCityId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    private void getCountryList() {

        CallGetCountries.call(getContext(), new CallGetCountries.GetCountriesCallback() {
            @Override
            public void onCallGetCountriesSuccess(List<AmalExpressCountry> list) {
                Log.d("AmalTag", "Got mCountries => " + list.size());
                // The reply can arrive after the fragment is detached, when getContext is null.
                if (!isAdded() || getActivity() == null) return;
                // The reply is copied into a new list, and the names are derived from it in the
                // same order so spinner positions line up with country entries.
                mCountries = new ArrayList<>(list);
                mCountryNames = ArrayListConverter.convertAll(mCountries, new ArrayListConverter.Function<AmalExpressCountry, String>() {
                    @Override
                    public String apply(AmalExpressCountry amalExpressCountry) {
                        return amalExpressCountry.getCountryName();
                    }
                });

                // A new adapter is needed because the old one still wraps the list mCountryNames
                // held before this reply.
                mCountryAdapter = new ArrayAdapter<>(getContext(),
                        android.R.layout.simple_spinner_item, mCountryNames);

                mCountrySpinner.setAdapter(mCountryAdapter);

            }

            @Override
            public void onCallGetCountriesFailed() {

            }
        });
    }

    private void getCityList(int countryId) {

        CallGetCities.call(getContext(), countryId, new CallGetCities.GetCitiesCallback() {
            @Override
            public void onCallGetCitiesSuccess(List<AmalExpressCity> list) {
                Log.d("AmalTag", "Got mCities => " + list.size());
                // Same guard as the country reply: the view fields and context are only touched
                // while the fragment is attached.
                if (!isAdded() || getActivity() == null) return;
                mCities = new ArrayList<>(list);
                mCityNames = ArrayListConverter.convertAll(mCities, new ArrayListConverter.Function<AmalExpressCity, String>() {
                    @Override
                    public String apply(AmalExpressCity amalExpressCity) {
                        return amalExpressCity.getCityName();
                    }
                });

                mCityAdapter = new ArrayAdapter<>(getContext(),
                        android.R.layout.simple_spinner_item, mCityNames);

                mCitySpinner.setAdapter(mCityAdapter);

                // Expanding the city section is what lets inputValidated accept a city choice.
                mCityExpandableLayout.expand();
            }

            @Override
            public void onCallGetCitiesNotFound() {
                // When no cities exist the section stays collapsed, so a submit fails at the city
                // step.
                if (isAdded() && getActivity() != null) {
                    CustomSnackbar.showMessageFromFragment(getContext(), "No cities found for this country.");
                }
            }

            @Override
            public void onCallGetCitiesFailed() {

            }
        });
    }

    private void getBranchList(int cityId) {
        CallGetBranches.call(getContext(), cityId, new CallGetBranches.GetBranchesCallback() {
            @Override
            public void onCallGetBranchesSuccess(List<AmalExpressBranch> list) {
                Log.d("AmalTag", "Got mBranches => " + list.size());
                if (!isAdded() || getActivity() == null) return;
                mBranches = new ArrayList<>(list);
                mBranchNames = ArrayListConverter.convertAll(mBranches, new ArrayListConverter.Function<AmalExpressBranch, String>() {
                    @Override
                    public String apply(AmalExpressBranch amalExpressBranch) {
                        return amalExpressBranch.getBranchName();
                    }
                });

                mBranchAdapter = new ArrayAdapter<>(getContext(),
                        android.R.layout.simple_spinner_item, mBranchNames);

                mBranchSpinner.setAdapter(mBranchAdapter);

                // Expansion marks the branch list as loaded for the currently selected city.
                mBranchExpandableLayout.expand();
            }

            @Override
            public void onCallGetBranchesNotFound() {
                if (isAdded() && getActivity() != null) {
                    // The branch section stays collapsed here, so a submit fails at the branch
                    // step.
                    CustomSnackbar.showMessageFromFragment(getContext(), "No branches found for this city");
                }
            }

            @Override
            public void onCallGetBranchesFailed() {

            }
        });
    }

    /**
     * Returns false at the first empty or invalid field, in form order, leaving the request partly
     * filled; it returns true only when every check passes.
     */
    private boolean inputValidated() {
        mCreateCustomerRequestDto = new CreateCustomerRequestDto();
        if (mFirstNameTxt.getText().toString().trim().isEmpty()) {
            return false;
        }

        mCreateCustomerRequestDto.setFirstName(mFirstNameTxt.getText().toString().trim());

        if (mMiddleNameTxt.getText().toString().trim().isEmpty()) {
            return false;
        }
        mCreateCustomerRequestDto.setMiddleName(mMiddleNameTxt.getText().toString().trim());

        if (mLastNameTxt.getText().toString().trim().isEmpty()) {
            return false;
        }
        mCreateCustomerRequestDto.setLastName(mLastNameTxt.getText().toString().trim());

        // The phone must be non-empty and must also pass the phone view's own isValid check.
        if (mPhoneEditText.getEditText().getText().toString().trim().isEmpty() || !mPhoneEditText.isValid()) {
            return false;
        }

        mCreateCustomerRequestDto.setMobile(mPhoneEditText.getPhoneNumber());

        // Position 0 counts as no choice, and the entry is read at position minus one, so position
        // 3 reads mCountries.get(2).
        if (mCountrySpinner.getSelectedItemPosition() - 1 < 0) return false;
        int countryId = mCountries.get(mCountrySpinner.getSelectedItemPosition() - 1).getCountryId();
        mCreateCustomerRequestDto.setCountry(countryId);

        // A collapsed city section means no city list is loaded for the current country, so any
        // city position is rejected.
        if (!mCityExpandableLayout.isExpanded()) return false;
        if (mCitySpinner.getSelectedItemPosition() - 1 < 0) return false;
        int cityId = mCities.get(mCitySpinner.getSelectedItemPosition() - 1).getCityId();
        mCreateCustomerRequestDto.setCity(cityId);

        if (!mBranchExpandableLayout.isExpanded()) return false;
        if (mBranchSpinner.getSelectedItemPosition() - 1 < 0) return false;
        // The branch is sent by its key, not by its name or position.
        int branchKey = mBranches.get(mBranchSpinner.getSelectedItemPosition() - 1).getBranchkey();
        mCreateCustomerRequestDto.setBranchKey(branchKey);

        if (mAddressTxt.getText().toString().trim().isEmpty()) {
            return false;
        }
        mCreateCustomerRequestDto.setAddress(mAddressTxt.getText().toString().trim());

        if (mGenderSpinner.getSelectedItemPosition() - 1 < 0) return false;
        // Only the first letter of the chosen gender label is sent.
        mCreateCustomerRequestDto.setGender(mGenderSpinner.getSelectedItem().toString().substring(0, 1));

        // The pincode is checked untrimmed and must have exactly Constants.PIN_LENGTH characters.
        if (mPincodeTxt.getText().toString().isEmpty() || mPincodeTxt.getText().toString().length() != Constants.PIN_LENGTH)
            return false;

        return true;
    }

    //    Event Handling

    @OnClick(R.id.create_amal_btn)
    public void onCreateClick() {
        // The keyboard is hidden before validation; the guard keeps getActivity calls away from a
        // detached fragment.
        if (isAdded() && getActivity() != null)
            KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());

        if (inputValidated()) {
            showLoading();
            // Passing this as the callback routes the result to onCreateCustomerSuccess or
            // onCreateCustomerFailed.
            CallCreateRemitter.call(getContext(), mCreateCustomerRequestDto, this);
        } else {
            // Every failed check produces the same generic message, which does not name the field.
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.input_all_fields_properly));
        }
    }

    @Override
    public void onCreateCustomerSuccess(CreateCustomerResult createCustomerResult) {
        hideLoading();
        // The returned key and the entered mobile are merged into the stored remittance info, and
        // a new one is created when none is saved. AgentInfoUtil then persists it beyond this
        // fragment.
        mCustomerKey = createCustomerResult.getCustomerkey();

        RemittanceInfo remittanceInfo = AgentInfoUtil.getRemitterInfo(getContext());
        if (remittanceInfo == null) {
            remittanceInfo = new RemittanceInfo();
        }
        remittanceInfo.setRemitterCustomerKey(mCustomerKey);
        remittanceInfo.setRemitterMobile(mPhoneEditText.getPhoneNumber());

        AgentInfoUtil.saveRemittanceInfo(getContext(), remittanceInfo);

        // Once the remitter exists, the flow continues to the beneficiary search screen.
        gotoSpecificFragment(new SearchBeneficiaryFragment(), "Search Beneficiary");
    }

    @Override
    public void onCreateCustomerFailed() {
        if (isAdded() && getActivity() != null) {
            // The dialog is dismissed only while attached, which matches the guard inside
            // hideLoading.
            hideLoading();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.remiter_account_creation_failed));
        }
    }


    /**
     * Replaces the container's fragment with the given one using slide animations, then sets the
     * toolbar title. Nothing happens if the host activity is gone or finishing.
     */
    private void gotoSpecificFragment(Fragment fragment, String screenName) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        // The replacement always gets the same tag, whatever fragment is passed.
        fragmentTransaction.replace(R.id.container, fragment, "send_remittance");

        fragmentTransaction.commit();

        // The cast requires the host to be a LauncherActivity and throws otherwise.
        if (isAdded() && getActivity() != null)
            ((LauncherActivity) getActivity()).changeToolbarTitle(screenName);
    }

    private void showLoading() {
        // The dialog is created once and reused. hideLoading dismisses it, and the next show
        // reuses the same instance.
        if (mAmalLoadingDialog == null)
            mAmalLoadingDialog = new LoadingDialog(getContext(), getString(R.string.creating_remitter_account));

        mAmalLoadingDialog.show();
    }

    private void hideLoading() {
        // Dismiss is skipped while detached; the dialog instance is kept either way, so
        // showLoading can reuse it.
        if (isAdded() && getActivity() != null) {
            if (mAmalLoadingDialog != null) mAmalLoadingDialog.dismiss();
        }
    }

    /**
     * Runs annotation-driven validation over this fragment's fields, logs how long it took in
     * milliseconds, and returns the validator's result unchanged.
     */
    private boolean validation_komensky() {
        FormValidator.startLiveValidation(this, new SimpleErrorShowCallback(getContext(), false));

        final long started = SystemClock.elapsedRealtime();
        // Live validation is switched on only around this single validate call and is stopped
        // straight after it.
        boolean validated = FormValidator.validate(this, new SimpleErrorShowCallback(getContext(), true));
        final long elapsed = SystemClock.elapsedRealtime() - started;
        Log.d(getClass().getName(), "validation finished in [ms] " + elapsed);

        FormValidator.stopLiveValidation(this);


        if (validated) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets the phone view's starting country; onViewCreated supplies the code derived by
     * CountryCodeUtil.
     */
    protected void setDefaultPhoneNumber(String countryCode) {
        mPhoneEditText.setDefaultCountry(countryCode);
    }
}
