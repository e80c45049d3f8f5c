/*
 * Lets an agent look up a remitter by mobile number and pick one to continue a remittance. When
 * the view is created it fetches the country list, turns each country into a phone-field country
 * and gives those to the phone input; if that fetch fails or returns nothing, an error dialog pops
 * the back stack. The search button checks the number and calls the customer lookup, whose result
 * refills the shared remitter list and switches between the result and no-result panels. Tapping a
 * row writes that remitter's key and mobile into the stored remittance info and replaces this
 * screen with the beneficiary search, while the create button goes to remitter creation instead.
 */
package com.norledex.mycash.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.adapter.AmalExpressCustomerAdapter;
import com.norledex.mycash.dialog.DynamicCountryErrorDialog;
import com.norledex.mycash.dialog.LoadingDialog;
import com.norledex.mycash.retrofit.amalexpress.countrylist.call.CallCountryList;
import com.norledex.mycash.retrofit.amalexpress.countrylist.model.Country;
import com.norledex.mycash.retrofit.amalexpress.countrylist.model.CountryResponse;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.AmalExpressCustomerDetail;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.GetCustomerResult;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.network.CallGetRemitter;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.network.GetCustomerCallback;
import com.norledex.mycash.retrofit.amalexpress.sendremittance.model.RemittanceInfo;
import com.norledex.mycash.util.AgentInfoUtil;
import com.norledex.mycash.util.CountryCodeUtil;
import com.norledex.mycash.util.CountryListUtil;
import com.norledex.mycash.util.CustomPhoneText;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.DisplayUtil;
import com.norledex.mycash.util.KeyboardUtil;
import com.norledex.mycash.util.RecyclerItemClickListener;
import com.norledex.mycash.util.SpacesItemDecoration;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class SearchRemitterFragment extends Fragment {

    @BindView(R.id.search_remitter_progress_bar)
    SmoothProgressBar mProgressBar;

    @BindView(R.id.search_remitter_create_new_btn)
    Button mCreateRemitterView;

    @BindView(R.id.search_receiving_beneficiary_mobile_txt)
    CustomPhoneText mRemitterMobileTxt;

    @BindView(R.id.search_receiving_beneficiary_result_expandable)
    ExpandableLayout mResultExpandable;

    @BindView(R.id.search_receiving_beneficiary_result_recycler_view)
    RecyclerView mResultRecyclerView;

    @BindView(R.id.search_receiving_beneficiary_no_result_expandable)
    ExpandableLayout mNoResultExpandable;
    /**
     * Backing list for the adapter: the same instance is given to the adapter, refilled in place
     * by getRemitter, and indexed by row clicks, so all three see the same contents.
     */
    private List<AmalExpressCustomerDetail> mRemitterList = new ArrayList<>();

    private AmalExpressCustomerAdapter mAdapter;
    /**
     * Countries from the last country-list response; mDataset holds one phone-field Country per
     * entry, in the same order.
     */
    private List<Country> countryList = new ArrayList<>();
    private List<com.lamudi.phonefield.Country> mDataset = new ArrayList<>();

    public SearchRemitterFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_search_remitter, container, false);

        // Binds the annotated views and click handlers to this view; every bound field is null
        // until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs on every view creation, including when Back returns to this screen, so the country
        // list is fetched again each time.
        callCountryList();
        initRecyclerView();
    }

    /**
     * Wires mRemitterList to the adapter, stacks rows vertically with 5dp spacing, and handles
     * taps through a touch listener rather than in the adapter.
     */
    private void initRecyclerView() {

        mAdapter = new AmalExpressCustomerAdapter(mRemitterList);
        mResultRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mResultRecyclerView.setLayoutManager(layoutManager);
        // The RecyclerView's own size does not depend on adapter content, so it can skip
        // re-measuring when the data changes.
        mResultRecyclerView.setHasFixedSize(true);
        mResultRecyclerView.addItemDecoration(new SpacesItemDecoration(DisplayUtil.convertDpToPx(getContext(), 5)));
        mResultRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                mRemitterList.get(position).getCityId();

                // position indexes the current mRemitterList, which getRemitter replaces wholesale
                // on each search.
                String customerKey = mRemitterList.get(position).getCustomerkey();
                String mobileNumber = mRemitterList.get(position).getMobile();

                //Store the selected remitter in the remittance info
                RemittanceInfo remittanceInfo = AgentInfoUtil.getRemitterInfo(getContext());
                // A fresh RemittanceInfo is used when none is stored yet, so the first selection
                // still saves; otherwise existing fields are kept and only the remitter key and
                // mobile are overwritten.
                if (remittanceInfo == null) {
                    remittanceInfo = new RemittanceInfo();
                }

                remittanceInfo.setRemitterCustomerKey(customerKey);
                remittanceInfo.setRemitterMobile(mobileNumber);

                // Persisted before the fragment is replaced, so the stored info already holds this
                // remitter when the next screen is shown.
                AgentInfoUtil.saveRemittanceInfo(getContext(), remittanceInfo);
                gotoSpecificFragment(new SearchBeneficiaryFragment(), "Search Beneficiary");
            }
        }));
    }

    @OnClick(R.id.search_remitter_create_new_btn)
    void createNewRemitter() {

        // The keyboard is hidden only while attached, since getActivity is null otherwise;
        // navigation is still attempted and checks the activity itself.
        if (isAdded() && getActivity() != null) {
            //Hide keyboard
            KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());
        }
        gotoSpecificFragment(new CreateRemitterFragment(), "Create Remitter");
    }

    /**
     * Replaces the fragment in R.id.container and adds the transaction to the back stack, so Back
     * reverses the slide and restores this screen; the toolbar title changes only after commit is
     * requested.
     */
    private void gotoSpecificFragment(Fragment fragment, String title) {


        // Nothing happens if there is no activity or it is finishing, so no transaction is started
        // on a closing screen.
        if (getActivity() != null && !getActivity().isFinishing()) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The four animations are enter, exit, pop-enter and pop-exit: forward navigation
            // slides right-to-left and Back slides left-to-right.
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                    R.anim.enter_from_left, R.anim.exit_to_right);
            transaction.replace(R.id.container, fragment, "Search Remitter");
            transaction.addToBackStack("Search Remtter");
            transaction.commit();
            if (isAdded() && getActivity() != null) {
                ((LauncherActivity) getActivity()).changeToolbarTitle(title);
            }
        }
    }

    private void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so the form does not
        // shift when loading ends.
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the progress bar, then looks up customers for the entered number; every callback path
     * hides the bar before updating the panels or showing an error.
     */
    private void getRemitter() {
        showProgressBar();
        String phoneNumber = mRemitterMobileTxt.getPhoneNumber();

        CallGetRemitter.call(getContext(), phoneNumber, new GetCustomerCallback() {
            @Override
            public void onGetCustomerSuccess(GetCustomerResult getCustomerResult) {
                hideProgressBar();

                // A null result, null details or an empty details list all count as no match and
                // show the no-result panel.
                if (getCustomerResult != null && getCustomerResult.getCustomerDetails() != null && !getCustomerResult.getCustomerDetails().isEmpty()) {
                    mNoResultExpandable.collapse();
                    mResultExpandable.expand();
                    // Old results are dropped first so repeated searches do not append to earlier
                    // ones.
                    if (!mRemitterList.isEmpty()) {
                        mRemitterList.clear();
                    }
                    mRemitterList.addAll(getCustomerResult.getCustomerDetails());
                    // updateDataSet receives the same list object the adapter was built with.
                    mAdapter.updateDataSet(mRemitterList);
                }else {
                    mResultExpandable.collapse();
                    mNoResultExpandable.expand();
                }
            }

            @Override
            public void onGetCustomerFailed() {
                hideProgressBar();
                // getString throws when the fragment is detached, hence the attached check before
                // building the message.
                if (isAdded() && getActivity() != null) {
                    CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.error_occured_during_loading_amal_express_data));
                }
            }
        });
    }

    @OnClick(R.id.search_receiving_beneficiary_search_btn)
    public void onClickSearch() {
        if (isAdded() && getActivity() != null) {
            //Hide keyboard
            KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());
        }

        // An empty number is refused with a snackbar before any network call is made.
        if (mRemitterMobileTxt.getPhoneNumber().isEmpty()) {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.enter_mobile_number));
        } else {
            getRemitter();
        }
    }

    /**
     * Shows a loading dialog while countries load; a non-null response is stored and fed to the
     * phone field, while a null response or a failure shows the error dialog.
     */
    private void callCountryList() {
        // The fragment keeps its fields when Back recreates its view, so the lists are refilled
        // from empty.
        countryList.clear();
        mDataset.clear();
        final LoadingDialog loadingDialog = new LoadingDialog(getContext(), getString(R.string.loading_country_list));
        loadingDialog.show();
        CallCountryList.getCountries(new CallCountryList.CallCountryCallBack() {
            @Override
            public void onSuccess(CountryResponse response) {

                // The attached check guards getContext and the bound views that loadCountryList
                // uses.
                if (isAdded() && getActivity() != null) {

                    loadingDialog.dismiss();
                    if (response != null) {
                        loadCountryList(response);

                    } else {
                        showErrorDialog();
                    }
                }
            }

            @Override
            public void onFailure() {
                if (getActivity() != null && isAdded()) {
                    loadingDialog.dismiss();
                    showErrorDialog();
                }
            }

        });
    }

    /**
     * Both buttons pop the activity's back stack; with no country list the phone field is never
     * prepared, so the user is taken off this screen.
     */
    private void showErrorDialog() {

        if (getContext() != null) {

            DynamicCountryErrorDialog dynamicCountryErrorDialog = new DynamicCountryErrorDialog(getContext(), new DynamicCountryErrorDialog.BtnClickListener() {
                @Override
                public void onOkayClick() {

                    if (getActivity() != null && isAdded()) {
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                }

                @Override
                public void onCancelClick() {

                    if (getActivity() != null && isAdded()) {
                        getActivity().getSupportFragmentManager().popBackStack();
                    }

                }
            });
            dynamicCountryErrorDialog.show();
        }
    }

    /**
     * Saves the whole response through CountryListUtil, maps each country to a phone-field Country
     * from its short code, name and extension, and configures the phone input with that list and
     * the code CountryCodeUtil returns.
     */
    private void loadCountryList(CountryResponse response) {
        CountryListUtil.saveCountryListInfo(getContext(), response);
        countryList.addAll(response.getCountries());

        // An empty country list leaves the phone field unconfigured.
        if (countryList.size() > 0) {
            for (int i = 0; i < countryList.size(); i++) {
                mDataset.add(new com.lamudi.phonefield.Country(countryList.get(i).getShortCode(), countryList.get(i).getName(), countryList.get(i).getExtension().intValue()));
            }

            mRemitterMobileTxt.prepareView(mDataset);
            mRemitterMobileTxt.setCustomCountries(mDataset);
            mRemitterMobileTxt.setDynamicCountry(CountryCodeUtil.getCountryCode(getContext()), mDataset);
        }
    }
}
