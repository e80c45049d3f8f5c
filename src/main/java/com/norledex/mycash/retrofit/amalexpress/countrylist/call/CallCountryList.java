/*
 * Loads the phone-country list asynchronously and passes the whole CountryResponse wrapper to the
 * callback on success. Every outcome reaches exactly one of two methods: onSuccess or onFailure.
 */
package com.norledex.mycash.retrofit.amalexpress.countrylist.call;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalexpress.countrylist.CountryListApiInterface;
import com.norledex.mycash.retrofit.amalexpress.countrylist.model.CountryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallCountryList {

    public static void getCountries(final CallCountryCallBack callBack) {
        ApiClient.getClient().create(CountryListApiInterface.class)
                .getCountryList()
                .enqueue(new Callback<CountryResponse>() {
                    @Override
                    public void onResponse(Call<CountryResponse> call, Response<CountryResponse> response) {
                        // Only the body and the status are checked. The countries list inside may
                        // still be null or empty, so callers must check it.
                        if (response.body() != null && response.code() == 200) {
                            callBack.onSuccess(response.body());
                        } else {
                            // A non-200 status, or a missing body, lands in the same failure as a
                            // network error.
                            callBack.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(Call<CountryResponse> call, Throwable t) {
                        callBack.onFailure();
                    }
                });
    }

    public interface CallCountryCallBack {
        void onSuccess(CountryResponse response);

        void onFailure();
    }
}
