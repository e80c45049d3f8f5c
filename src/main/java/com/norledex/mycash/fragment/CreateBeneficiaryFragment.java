/*
 * Collects a new beneficiary's details in a form, creates the customer remotely, then looks the
 * customer up and opens the send-remittance screen for them. The country, city and branch spinners
 * form a chain: countries load when the view is created, picking a country fetches its cities and
 * shows the city row, and picking a city fetches its branches and shows the branch row. On submit,
 * FormValidator checks the annotated fields, and inputValidated copies the fields and the selected
 * list entries into a request DTO. That request goes to CallCreateBeneficiary with this fragment
 * as the callback. On success, the new customer key and mobile are saved into the stored
 * remittance info, and the customer is fetched by mobile so its first detail record can be passed
 * to SendRemittanceFragment.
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
import com.norledex.mycash.formValidator.adapter.CustomPhoneTextAdapter;
import com.norledex.mycash.formValidator.adapter.CustomSpinnerAdapter;
import com.norledex.mycash.formValidator.annotation.IsValidNumber;
import com.norledex.mycash.formValidator.annotationValidator.IsValidNumberValidator;
import com.norledex.mycash.retrofit.amalexpress.branch.model.AmalExpressBranch;
import com.norledex.mycash.retrofit.amalexpress.branch.network.CallGetBranches;
import com.norledex.mycash.retrofit.amalexpress.city.model.AmalExpressCity;
import com.norledex.mycash.retrofit.amalexpress.city.network.CallGetCities;
import com.norledex.mycash.retrofit.amalexpress.country.model.AmalExpressCountry;
import com.norledex.mycash.retrofit.amalexpress.country.network.CallGetCountries;
import com.norledex.mycash.retrofit.amalexpress.countrylist.model.Country;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.model.CreateCustomerResult;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.network.CallCreateBeneficiary;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.network.CreateCustomerCallback;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.request.CreateCustomerRequestDto;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.AmalExpressCustomerDetail;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.GetCustomerResult;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.network.CallGetBeneficiary;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.network.GetCustomerCallback;
import com.norledex.mycash.retrofit.amalexpress.linkamal.model.LinkAmalRequest;
import com.norledex.mycash.retrofit.amalexpress.sendremittance.model.RemittanceInfo;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.ArrayListConverter;
import com.norledex.mycash.util.CountryCodeUtil;
import com.norledex.mycash.util.CustomPhoneText;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.CustomSpinner;
import com.norledex.mycash.util.KeyboardUtil;
import com.norledex.mycash.util.SimpleErrorShowCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements both customer callbacks, so the create reply and the follow-up lookup reply both come
 * back to this instance.
 */
public class CreateBeneficiaryFragment extends Fragment implements CreateCustomerCallback, GetCustomerCallback {

    /**
     * Bundle key for the calling page. newInstance writes it and onCreate reads it into mFromPage,
     * which this class uses only in the entry log line.
     */
    private static final String FROM_PAGE = "from_page";
    private static final String PAGE_PROFILE = "ProfileFragment";
    private static final String PAGE_SEND_REMITTANCE = "SearchReceivingBeneficiaryFragment";
    /**
     * The order and spelling matter because inputValidated sends the first letter of the selected
     * entry as the gender code.
     */
    private static final String[] GENDERS = {"MALE", "FEMALE"};

    @BindView(R.id.create_amal_f_name_txt)
    @NotEmpty(messageId = R.string.validation_name,order = 1)
    EditText mFirstNameTxt;

    @BindView(R.id.create_amal_m_name_txt)
    @NotEmpty(messageId = R.string.validation_name,order = 2)
    EditText mMiddleNameTxt;

    @BindView(R.id.create_amal_l_name_txt)
    @NotEmpty(messageId = R.string.validation_name,order = 3)
    EditText mLastNameTxt;

    /**
     * Carries two rules. IsValidNumber is enforced by IsValidNumberValidator, and CustomPhoneText
     * can only be read by FormValidator through CustomPhoneTextAdapter; setupFormValidator
     * registers both.
     */
    @BindView(R.id.create_amal_mobile_txt)
    @NotEmpty(messageId = R.string.validation_name,order = 4)
    @IsValidNumber(messageId = R.string.validation_phone,order = 4)
    CustomPhoneText mPhoneEditText;

    @BindView(R.id.create_amal_email_input)
    TextInputLayout mEmailInput;

    @BindView(R.id.create_amal_email_txt)
    EditText mEmailTxt;

    /**
     * CustomSpinner fields are checked by NotEmpty only because setupFormValidator registers
     * CustomSpinnerAdapter for that class.
     */
    @BindView(R.id.create_amal_gender_spinner)
    @NotEmpty(messageId = R.string.validation_name)
    CustomSpinner mGenderSpinner;

    @BindView(R.id.create_amal_country_spinner)
    @NotEmpty(messageId = R.string.validation_name,order = 5)
    CustomSpinner mCountrySpinner;

    @BindView(R.id.create_amal_city_spinner)
    @NotEmpty(messageId = R.string.validation_name)
    CustomSpinner mCitySpinner;

    /**
     * Stays collapsed until getBranchList has a branch list to show, and collapses again whenever
     * the country or city changes.
     */
    @BindView(R.id.create_amal_branch_expandable_layout)
    ExpandableLayout mBranchExpandableLayout;

    @BindView(R.id.create_amal_branch_spinner)
    @NotEmpty(messageId = R.string.validation_name)
    CustomSpinner mBranchSpinner;

    /**
     * Expanded only after a city list arrives, and collapsed on each new country selection.
     */
    @BindView(R.id.create_amal_city_expandable_layout)
    ExpandableLayout mCityExpandableLayout;

    @BindView(R.id.create_amal_address_txt)
    @NotEmpty(messageId = R.string.validation_name,order = 6)
    EditText mAddressTxt;

    /**
     * Only validated. inputValidated does not copy this text or the email into the request.
     */
    @BindView(R.id.create_amal_pincode_txt)
    @NotEmpty(messageId = R.string.validation_name,order = 8)
    EditText mPincodeTxt;

    /**
     * Created lazily by showLoading and reused for every later attempt.
     */
    private LoadingDialog mAmalLoadingDialog;
    private boolean countrySelected = false;
    private boolean citySelected = false;
    /**
     * Holds the key returned by a successful create; onCreateCustomerSuccess writes it into the
     * stored remittance info.
     */
    private String mCustomerKey = "";
    private List<Country> countryList = new ArrayList<>();


    /**
     * Entity lists and name lists are kept in parallel. Each name list is built from its entity
     * list in the same order, so a spinner position maps back to an entity by index.
     */
    private ArrayList<AmalExpressBranch> mBranches;
    private ArrayList<AmalExpressCity> mCities;
    private ArrayList<AmalExpressCountry> mCountries;
    private ArrayList<String> mBranchNames;
    private ArrayAdapter mBranchAdapter;
    private ArrayList<String> mCityNames;
    private ArrayAdapter mCityAdapter;
    private ArrayList<String> mCountryNames;
    private ArrayAdapter mCountryAdapter;
    private String mFromPage;
    String mCountryCode;
    private LinkAmalRequest mLinkAmalRequestDto;
    private CreateCustomerRequestDto mCreateCustomerRequestDto;

    private List<com.lamudi.phonefield.Country> mDataset;



    /**
     * Puts the calling page into the fragment arguments, which the framework restores when it
     * recreates the fragment, so onCreate can read it either way.
     */
    public static CreateBeneficiaryFragment newInstance(String fromPage){
        CreateBeneficiaryFragment fragment = new CreateBeneficiaryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FROM_PAGE,fromPage);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * A public no-argument constructor is needed for the framework to recreate the fragment;
     * arguments must go through newInstance rather than a constructor.
     */
    public CreateBeneficiaryFragment() {
        mDataset = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            mFromPage = getArguments().getString(FROM_PAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_create_amal_customer, container, false);
        // Fills every @BindView field from the inflated view. Everything in onViewCreated depends
        // on these references.
        ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d("FragmentTag","IN ==> "+getClass().getSimpleName()+" FROM ==> " +mFromPage);
        // The order matters. Validator adapters are registered before any validation, initSpinners
        // creates the lists and listeners before the country fetch can replace the country
        // adapter, and getCountryList is started last.
        setupFormValidator();
        setDefaultPhoneNumber(CountryCodeUtil.getCountryCode(getContext()));
        initSpinners();
        getCountryList();
    }

    private void setupFormValidator() {
        // These registrations are static on FormValidator and are repeated each time the view is
        // created.
        FormValidator.registerViewAdapter(CustomSpinner.class, CustomSpinnerAdapter.class);
        FormValidator.registerViewAdapter(CustomPhoneText.class, CustomPhoneTextAdapter.class);
        FormValidator.registerValidator(IsValidNumberValidator.class);
    }

    private void initSpinners() {
        // Gender choices are fixed and never reloaded, unlike the three location spinners.
        ArrayAdapter<String> genderArrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, GENDERS);
        genderArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mGenderSpinner.setAdapter(genderArrayAdapter);

        mCountryNames = new ArrayList<>();
        mCityNames = new ArrayList<>();
        mBranchNames = new ArrayList<>();
        mCountries = new ArrayList<>();
        mCities = new ArrayList<>();
        mBranches = new ArrayList<>();

        // The initial adapters wrap empty lists. Each fetch callback later replaces both the list
        // and the adapter rather than changing these lists in place.
        mCountryAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,mCountryNames);
        mCityAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,mCityNames);
        mBranchAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,mBranchNames);

        mCountrySpinner.setAdapter(mCountryAdapter);
        mCitySpinner.setAdapter(mCityAdapter);
        mBranchSpinner.setAdapter(mBranchAdapter);

        mCountrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("AmalTag","Country Selected "+position);
                // A new country makes the old city and branch lists stale, so both rows are hidden
                // until fresh lists arrive.
                mCityExpandableLayout.collapse();
                mBranchExpandableLayout.collapse();
                // -1 is the spinner's hint (no choice). The position indexes mCountries directly, so
                // mCountryNames must be built from mCountries in the same callback to keep the two
                // aligned.
                if (position > -1){
                    getCityList(mCountries.get(position).getCountryId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mCitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("AmalTag","Country Selected "+position);
                mBranchExpandableLayout.collapse();
                if (position > -1){
                    // Setting an adapter selects the hint and fires this listener with -1, so
                    // branches load only once a city is chosen.
                    getBranchList(mCities.get(position).getCityId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    private void getCountryList() {
        CallGetCountries.call(getContext(), new CallGetCountries.GetCountriesCallback() {
            @Override
            public void onCallGetCountriesSuccess(List<AmalExpressCountry> countries) {
                Log.d("AmalTag","Got mCountries => "+countries.size());
                // The reply can arrive after the fragment is detached, when getContext is null.
                if (!isAdded() || getActivity() == null) return;
                // Copying into a new ArrayList replaces the list the listener indexes, in the same
                // step that the new name list and adapter are built from it.
                mCountries = new ArrayList<>(countries);
                mCountryNames = ArrayListConverter.convertAll(mCountries, new ArrayListConverter.Function<AmalExpressCountry, String>() {
                    @Override
                    public String apply(AmalExpressCountry amalExpressCountry) {
                        return amalExpressCountry.getCountryName();
                    }
                });

                // Installing a new adapter resets the spinner selection, which fires the
                // item-selected listener again.
                mCountryAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,mCountryNames);
                mCountrySpinner.setAdapter(mCountryAdapter);
            }

            // A failed country fetch shows nothing and leaves the spinner on whatever list it
            // already had.
            @Override
            public void onCallGetCountriesFailed() {

            }
        });
    }

    private void getCityList(int countryId) {
        CallGetCities.call(getContext(), countryId, new CallGetCities.GetCitiesCallback() {
            @Override
            public void onCallGetCitiesSuccess(List<AmalExpressCity> cities) {
                Log.d("AmalTag","Got mCities => "+cities.size());
                if (!isAdded() || getActivity() == null) return;
                // Same pattern as the country reply: entity list, then names in the same order,
                // then a new adapter, with the row expanded only after the adapter is set.
                mCities = new ArrayList<>(cities);
                mCityNames = ArrayListConverter.convertAll(mCities, new ArrayListConverter.Function<AmalExpressCity, String>() {
                    @Override
                    public String apply(AmalExpressCity amalExpressCity) {
                        return amalExpressCity.getCityName();
                    }
                });
                mCityAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,mCityNames);
                mCitySpinner.setAdapter(mCityAdapter);
                mCityExpandableLayout.expand();
            }

            @Override
            public void onCallGetCitiesNotFound() {
                // The not-found reply shows a message only while the fragment is still attached,
                // because the snackbar needs a context.
                if (isAdded() && getActivity() != null) {
                    CustomSnackbar.showMessageFromFragment(getContext(),"No cities found for this country.");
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
            public void onCallGetBranchesSuccess(List<AmalExpressBranch> branches) {
                Log.d("AmalTag","Got mBranches => "+branches.size());
                if (!isAdded() || getActivity() == null) return;
                // Branch entries keep the same order as mBranchNames, so inputValidated can read
                // the branch key from the matching index.
                mBranches = new ArrayList<>(branches);
                mBranchNames = ArrayListConverter.convertAll(mBranches, new ArrayListConverter.Function<AmalExpressBranch, String>() {
                    @Override
                    public String apply(AmalExpressBranch amalExpressBranch) {
                        return amalExpressBranch.getBranchName();
                    }
                });
                mBranchAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,mBranchNames);
                mBranchSpinner.setAdapter(mBranchAdapter);
                mBranchExpandableLayout.expand();
            }

            @Override
            public void onCallGetBranchesNotFound() {
                if (isAdded() && getActivity() != null) {
                    CustomSnackbar.showMessageFromFragment(getContext(),getString(R.string.no_branches_found_for_this_city));
                }
            }

            @Override
            public void onCallGetBranchesFailed() {

            }
        });
    }



    /**
     * Parses the number against the given region and returns the national number with a leading
     * zero; for example, a national number of 712345678 becomes "0712345678". Returns null when
     * parsing fails.
     */
    private String formatPhone(String phone, String countryCode) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        String formattedNumber = null;
        try{
            com.google.i18n.phonenumbers.Phonenumber.PhoneNumber numberProto = phoneUtil.parse(phone,countryCode);
            formattedNumber = String.format("0%s",numberProto.getNationalNumber()) ;
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
        }
        return formattedNumber;
    }

    private boolean inputValidated(){
        // A fresh DTO is made on each attempt, so a failed validation leaves an empty request and
        // no fields from an earlier try.
        mCreateCustomerRequestDto = new CreateCustomerRequestDto();
        if (validation_komensky()) {
            mCreateCustomerRequestDto.setFirstName(mFirstNameTxt.getText().toString().trim());
            mCreateCustomerRequestDto.setMiddleName(mMiddleNameTxt.getText().toString().trim());
            mCreateCustomerRequestDto.setLastName(mLastNameTxt.getText().toString().trim());
            mCreateCustomerRequestDto.setMobile(mPhoneEditText.getPhoneNumber());
            // Each selected position is reduced by one before it indexes the matching entity list;
            // for example, country spinner position 3 reads mCountries.get(2). City and branch use
            // the same shift.
            int country = mCountries.get(mCountrySpinner.getSelectedItemPosition() - 1).getCountryId();
            mCreateCustomerRequestDto.setCountry(country);
            int city = mCities.get(mCitySpinner.getSelectedItemPosition() - 1).getCityId();
            mCreateCustomerRequestDto.setCity(city);
            int branchKey = mBranches.get(mBranchSpinner.getSelectedItemPosition() - 1).getBranchkey();
            mCreateCustomerRequestDto.setBranchKey(branchKey);
            mCreateCustomerRequestDto.setAddress(mAddressTxt.getText().toString().trim());
            // Sends only the first letter of the selection: "MALE" gives "M" and "FEMALE" gives
            // "F".
            mCreateCustomerRequestDto.setGender(mGenderSpinner.getSelectedItem().toString().substring(0,1));
            return true;
        }
        return false;
    }

    @OnClick(R.id.create_amal_create_btn)
    public void onCreateClick() {
        // Hides the keyboard before validation so error messages and the snackbar are not covered.
        if (isAdded() && getActivity() != null) KeyboardUtil.hideKeyboardFrom(getContext(),getActivity().getCurrentFocus());
        if (inputValidated()) {
            // The loading dialog is shown only when a request is actually sent; failed validation
            // shows a snackbar instead.
            showLoading();
            CallCreateBeneficiary.call(getContext(), mCreateCustomerRequestDto,this);
        } else {
            CustomSnackbar.showMessageFromFragment(getContext(),getString(R.string.input_all_fields_properly));
        }
    }

    @Override
    public void onCreateCustomerSuccess(CreateCustomerResult createCustomerResult) {
        // The dialog is dismissed as soon as creation succeeds, so the follow-up lookup runs
        // without it.
        hideLoading();
        mCustomerKey = createCustomerResult.getCustomerkey();
        // Reuses any stored remittance info and adds the new beneficiary's key and mobile to it,
        // or starts a new object when none is stored.
        RemittanceInfo remittanceInfo = AgentInfoUtil.getRemitterInfo(getContext());
        if(remittanceInfo == null) remittanceInfo = new RemittanceInfo();
        remittanceInfo.setBeneficiaryCustomerKey(mCustomerKey);
        remittanceInfo.setBeneficiaryMobile(mPhoneEditText.getPhoneNumber());
        AgentInfoUtil.saveRemittanceInfo(getContext(),remittanceInfo);
        // Looks the new customer up by the mobile that was sent in the create request. The reply
        // arrives in onGetCustomerSuccess or onGetCustomerFailed.
        CallGetBeneficiary.call(getContext(), mCreateCustomerRequestDto.getMobile(),this);
    }

    @Override
    public void onCreateCustomerFailed() {
        if (isAdded() && getActivity() != null){
            hideLoading();
            CustomSnackbar.showMessageFromFragment(getContext(),getString(R.string.beneficiary_account_creation_failed));
        }
    }

    private void gotoSendRemittance(AmalExpressCustomerDetail receivingBeneficiary) {
        // Hands the looked-up beneficiary to SendRemittanceFragment and sets the toolbar title to
        // the send-remittance string.
        gotoSpecificFragment(SendRemittanceFragment.newInstance(receivingBeneficiary),getString(R.string.send_remittance),true);
    }

    /**
     * Replaces the whole container and adds the step to the back stack, so Back returns to this
     * form. Tag and back-stack name are both fixed to "Search Beneficiary".
     */
    private void gotoSpecificFragment(Fragment fragment, String screenTitle, boolean addTag) {
        // Skips navigation when there is no activity or it is finishing, so no transaction is
        // started on an activity that is going away.
        if (getActivity() != null && !getActivity().isFinishing()){

            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            transaction.replace(R.id.container,fragment,"Search Beneficiary");
            transaction.addToBackStack("Search Beneficiary");
            transaction.commit();
            // Casts the host to LauncherActivity, so this navigation only works when that activity
            // hosts the fragment.
            if (isAdded() && getActivity() != null) ((LauncherActivity)getActivity()).changeToolbarTitle(screenTitle);
        }
    }

    private void showLoading(){
        // Created once and then reused. hideLoading dismisses it, and the same instance is shown
        // again on the next attempt.
        if (mAmalLoadingDialog == null) mAmalLoadingDialog = new LoadingDialog(getContext(),"Creating Beneficiary Account.");
        mAmalLoadingDialog.show();
    }

    private void hideLoading() {
        // Guarded because this also runs from network callbacks that can arrive after the fragment
        // has been detached.
        if (isAdded() && getActivity() != null && mAmalLoadingDialog != null) {
            mAmalLoadingDialog.dismiss();
        }
    }

    private boolean validation_komensky(){
        // Live validation is turned on for this call only and turned off before returning, so
        // field errors do not keep updating while the user types afterwards.
        FormValidator.startLiveValidation(this, new SimpleErrorShowCallback(getContext(),false));
        long start = SystemClock.elapsedRealtime();
        // Runs every annotated rule on this fragment's fields and reports errors through the
        // callback. The elapsed time around it is only logged.
        boolean valid = FormValidator.validate(this, new SimpleErrorShowCallback(getContext(),true));
        long finish = SystemClock.elapsedRealtime();
        Log.d(getClass().getName(), "validation finished in [ms] " + (finish-start));
        FormValidator.stopLiveValidation(this);

        if(valid)
        {
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void onGetCustomerSuccess(GetCustomerResult getCustomerResult) {
        if (isAdded() && getActivity() != null){
            hideLoading();
            // Takes the first detail record, so a successful reply must contain at least one
            // customer detail.
            AmalExpressCustomerDetail beneficiary = getCustomerResult.getCustomerDetails().get(0);
            gotoSendRemittance(beneficiary);
        }
    }

    @Override
    public void onGetCustomerFailed() {
        // A failed lookup shows the same message as a failed creation, even though the customer
        // may already have been created.
        if (isAdded() && getActivity() != null) {
            hideLoading();
            CustomSnackbar.showMessageFromFragment(getContext(),getString(R.string.beneficiary_account_creation_failed));
        }
    }

    /**
     * Sets the phone field's default country from the code passed in by onViewCreated, which
     * CountryCodeUtil derives from the context.
     */
    protected void setDefaultPhoneNumber(String countryCode) {
        mPhoneEditText.setDefaultCountry(countryCode);

    }

}
