/*
 * Lets an agent look up beneficiaries by mobile number and pick one for a remittance. When the
 * view is created, the phone field's country picker is filled from the cached country list, or
 * else from a network call behind a loading dialog, and the result list is set up. Search sends
 * the entered number to the customer lookup and then shows either the matches or a no-result
 * panel. Tapping a match stores its key and mobile in the saved remittance info and opens the
 * send-remittance screen. Every navigation replaces this fragment and keeps it on the back stack.
 */
package com.norledex.mycash.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import com.norledex.mycash.retrofit.amalexpress.getCustomer.network.CallGetBeneficiary;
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

public class SearchBeneficiaryFragment extends Fragment {

  @BindView(R.id.search_remitter_progress_bar) SmoothProgressBar mProgressBar;
  @BindView(R.id.search_beneficiary_create_new_btn) Button mCreateBeneficiaryView;
  @BindView(R.id.search_receiving_beneficiary_mobile_txt) CustomPhoneText mBeneficiaryMobileTxt;
  @BindView(R.id.search_receiving_beneficiary_result_expandable) ExpandableLayout mResultExpandable;
  @BindView(R.id.search_receiving_beneficiary_result_recycler_view) RecyclerView mResultRecyclerView;
  @BindView(R.id.search_receiving_beneficiary_no_result_expandable) ExpandableLayout mNoResultExpandable;

  /**
   * Created in initRecyclerView over mBeneficiaryList, and refreshed with that same list after
   * each successful search.
   */
  private AmalExpressCustomerAdapter mAdapter;
  /**
   * Backs the result rows, and a tapped row's position indexes it directly, so its order must
   * match what the adapter shows.
   */
  private List<AmalExpressCustomerDetail> mBeneficiaryList = new ArrayList<>();
  private List<Country> countryList = new ArrayList<>();
  /**
   * Picker entries for the phone field, one per entry of countryList and in the same order; the
   * name is written in full because the app's own Country model is imported.
   */
  private List<com.lamudi.phonefield.Country> mDataset = new ArrayList<>();

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    View view = inflater.inflate(R.layout.fragment_search_beneficiary, container, false);
    // Fills the bound view fields and wires the click handlers, so it must run before any of them
    // is used.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Runs on every view creation, including when Back returns here from a screen opened by
    // gotoSpecificFragment.
    callCountryList();
    initRecyclerView();
  }

  private void initRecyclerView() {
    mAdapter = new AmalExpressCustomerAdapter(mBeneficiaryList);
    mResultRecyclerView.setAdapter(mAdapter);
    LinearLayoutManager manager = new LinearLayoutManager(getContext());
    mResultRecyclerView.setLayoutManager(manager);
    mResultRecyclerView.setHasFixedSize(true);
    // Spacing between rows is 5 dp, converted to pixels for the current screen density.
    mResultRecyclerView.addItemDecoration(
        new SpacesItemDecoration(DisplayUtil.convertDpToPx(getContext(), 5)));
    // The position given by RecyclerItemClickListener is used as an index into mBeneficiaryList.
    mResultRecyclerView.addOnItemTouchListener(
        new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
          @Override public void onItemClick(View view, int position) {
            mBeneficiaryList.get(position).getCityId();
            String beneficiaryCustomerKey = mBeneficiaryList.get(position).getCustomerkey();
            String beneficiaryMobile = mBeneficiaryList.get(position).getMobile();
            // Remitter data saved by earlier steps is reused so that only the beneficiary fields
            // change; a new object is made when nothing is saved yet.
            RemittanceInfo remitterInfo = AgentInfoUtil.getRemitterInfo(getContext());
            if(remitterInfo == null) {
              remitterInfo = new RemittanceInfo();
            }
            remitterInfo.setBeneficiaryCustomerKey(beneficiaryCustomerKey);
            remitterInfo.setBeneficiaryMobile(beneficiaryMobile);
            // Saved before navigating, so the next screen can read the beneficiary from storage as
            // well as from the passed detail.
            AgentInfoUtil.saveRemittanceInfo(getContext(), remitterInfo);
            gotoSendRemittance(mBeneficiaryList.get(position));
          }
        }));
  }

  private void gotoSendRemittance(AmalExpressCustomerDetail beneficiary) {
    gotoSpecificFragment(SendRemittanceFragment.newInstance(beneficiary),
        getString(R.string.send_remittance));
  }

  private void showProgressBar() {
    mProgressBar.setVisibility(View.VISIBLE);
  }

  private void hideProgressBar() {
    // INVISIBLE keeps the bar's layout space, so the content below does not jump when it hides.
    mProgressBar.setVisibility(View.INVISIBLE);
  }

  private void getBeneficiary() {
    // Call API
    showProgressBar();
    // The number is read once, when the request is made; later edits to the field do not affect
    // this call.
    CallGetBeneficiary.call(getContext(), mBeneficiaryMobileTxt.getPhoneNumber(),
        new GetCustomerCallback() {
          @Override public void onGetCustomerSuccess(GetCustomerResult customerResult) {
            hideProgressBar();
            // A null result, null details or an empty list all count as no match and open the
            // no-result panel.
            if (customerResult != null && customerResult.getCustomerDetails() != null
                && !customerResult.getCustomerDetails().isEmpty()) {
              mNoResultExpandable.collapse();
              mResultExpandable.expand();
              // The previous search's rows are dropped, so each search replaces the results
              // instead of appending to them.
              if (!mBeneficiaryList.isEmpty()) {
                mBeneficiaryList.clear();
              }
              mBeneficiaryList.addAll(customerResult.getCustomerDetails());
              mAdapter.updateDataSet(mBeneficiaryList);
            } else {
              mResultExpandable.collapse();
              mNoResultExpandable.expand();
            }
          }

          @Override public void onGetCustomerFailed() {
            hideProgressBar();
            // The callback can arrive after the fragment has left its activity, and getString
            // needs an attached fragment.
            if (!isAdded() || getActivity() == null) return;
            CustomSnackbar.showMessageFromFragment(getContext(),
                getString(R.string.error_occured_during_loading_amal_express_data));
          }
        });
  }

  @OnClick(R.id.search_receiving_beneficiary_search_btn) public void onClickSearch() {
    if (isAdded() && getActivity() != null)
      KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());
    // An empty number only shows a prompt; no request is sent.
    if (mBeneficiaryMobileTxt.getPhoneNumber().isEmpty()) {
      CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.enter_mobile_number));
    } else {
      getBeneficiary();
    }
  }

  @OnClick(R.id.search_beneficiary_create_new_btn) public void onClickCreateBenificiary() {
    gotoSpecificFragment(new CreateBeneficiaryFragment(), "Create Beneficiary");
  }

  private void gotoSpecificFragment(Fragment fragment, String title) {
    // No transaction is started when there is no host activity or it is finishing.
    if (getActivity() == null || getActivity().isFinishing()) return;
    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
    // Enter and exit animations for the forward move, then the pair played when Back pops the
    // transaction.
    transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
        R.anim.enter_from_left, R.anim.exit_to_right);
    transaction.replace(R.id.container, fragment, "Search Beneficiary");
    // Because the transaction goes on the back stack, Back brings this fragment back with a new
    // view, which runs onViewCreated again.
    transaction.addToBackStack("Search Beneficiary");
    transaction.commit();
    // The cast requires the host to be LauncherActivity; the title is set right after the commit
    // is scheduled.
    if (isAdded() && getActivity() != null) {
      ((LauncherActivity) getActivity()).changeToolbarTitle(title);
    }
  }


  private void callCountryList() {
    // The fragment keeps its fields when Back recreates its view, so the lists are refilled from
    // empty.
    countryList.clear();
    mDataset.clear();
    CountryResponse pref = com.norledex.mycash.util.CountryListUtil.getCountryListInfo(getContext());
    // The cached list is used only if it exists and holds at least one country; otherwise the list
    // is fetched from the network.
    if (pref != null && pref.getCountries() != null && !pref.getCountries().isEmpty()) {
      loadCountryListFromPref(pref);
    } else {
      LoadingDialog loadingDialog =
          new LoadingDialog(getContext(), getString(R.string.loading_country_list));
      loadingDialog.show();
      CallCountryList.getCountries(new CallCountryList.CallCountryCallBack() {
        @Override public void onSuccess(CountryResponse countryResponse) {
          // Results that arrive after the fragment is detached are ignored.
          if (!isAdded() || getActivity() == null) return;
          loadingDialog.dismiss();
          // A null response is handled the same way as a failed call.
          if (countryResponse != null) {
            loadCountryList(countryResponse);
          } else {
            showErrorDialog();
          }
        }

        @Override public void onFailure() {
          if (getActivity() == null || !isAdded()) return;
          loadingDialog.dismiss();
          showErrorDialog();
        }
      });
    }
  }

  /**
   * Both buttons lead to the dashboard, so the user leaves this screen whenever the country list
   * cannot be loaded.
   */
  private void showErrorDialog() {
    if (getContext() != null) {
      DynamicCountryErrorDialog countryErrorDialog =
          new DynamicCountryErrorDialog(getContext(), new DynamicCountryErrorDialog.BtnClickListener() {
            @Override public void onOkayClick() {
              if (getActivity() != null && isAdded()) {
                gotoSpecificFragment(new DashboardFragment(), getString(R.string.title_home));
              }
            }

            @Override public void onCancelClick() {
              if (getActivity() != null && isAdded()) {
                gotoSpecificFragment(new DashboardFragment(), getString(R.string.title_home));
              }
            }
          });
      countryErrorDialog.show();
    }
  }

  private void loadCountryList(CountryResponse countryResponse) {
    // Saving the response first lets the next callCountryList read it from preferences and skip
    // the network call.
    CountryListUtil.saveCountryListInfo(getContext(), countryResponse);
    countryList.addAll(countryResponse.getCountries());
    if (countryList.size() > 0) {
      for (int i = 0; i < countryList.size(); i++) {
        // Each country becomes a picker entry of short code, name and its extension as an int
        // dialing code.
        mDataset.add(new com.lamudi.phonefield.Country(countryList.get(i).getShortCode(),
            countryList.get(i).getName(), countryList.get(i).getExtension().intValue()));
      }
      mBeneficiaryMobileTxt.prepareView(mDataset);
      mBeneficiaryMobileTxt.setCustomCountries(mDataset);
      // The preselected country comes from CountryCodeUtil and is looked up in the same list the
      // picker was given.
      mBeneficiaryMobileTxt.setDynamicCountry(CountryCodeUtil.getCountryCode(getContext()), mDataset);
    }
  }

  private void loadCountryListFromPref(CountryResponse countryResponse) {
    // Same conversion as loadCountryList, without saving again, since this data already came from
    // preferences.
    countryList.addAll(countryResponse.getCountries());
    if (countryList.size() > 0) {
      for (int i = 0; i < countryList.size(); i++) {
        mDataset.add(new com.lamudi.phonefield.Country(countryList.get(i).getShortCode(),
            countryList.get(i).getName(), countryList.get(i).getExtension().intValue()));
      }
      mBeneficiaryMobileTxt.prepareView(mDataset);
      mBeneficiaryMobileTxt.setCustomCountries(mDataset);
      mBeneficiaryMobileTxt.setDynamicCountry(CountryCodeUtil.getCountryCode(getContext()), mDataset);
    }
  }
}
