/*
 * Fetches the destination-country list asynchronously through the shared ApiClient and reports the
 * result through GetCountriesCallback, with success or failure as the only two outcomes. The
 * request has no body, and call returns before the reply arrives.
 */
package com.norledex.mycash.retrofit.amalexpress.country.network;

import android.content.Context;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalexpress.country.CountryApiInterface;
import com.norledex.mycash.retrofit.amalexpress.country.model.AmalExpressCountry;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallGetCountries {

    public static void call(Context context, final GetCountriesCallback callback) {
        ApiClient.getClient().create(CountryApiInterface.class)
                .getCountries()
                .enqueue(new Callback<List<AmalExpressCountry>>() {
                    @Override
                    public void onResponse(Call<List<AmalExpressCountry>> call, Response<List<AmalExpressCountry>> response) {
                        // No not-found branch exists here, so an empty 200 list is passed to
                        // onCallGetCountriesSuccess, and the caller must handle it.
                        if (response.body() != null && response.code() == 200) {
                            callback.onCallGetCountriesSuccess(response.body());
                        } else {
                            // Any non-200 status, or a reply with no body, is reported as failure.
                            callback.onCallGetCountriesFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<AmalExpressCountry>> call, Throwable t) {
                        // Network errors and unparseable replies give the same failure as a bad
                        // status.
                        callback.onCallGetCountriesFailed();
                    }
                });
    }

    public interface GetCountriesCallback {
        void onCallGetCountriesSuccess(List<AmalExpressCountry> countries);

        void onCallGetCountriesFailed();
    }
}
