/*
 * Fetches the backend's country code asynchronously and stores it through CountryCodeUtil, with no
 * callback to the caller. Nothing is returned, so readers take the stored value later. Only a
 * successful, non-blank reply changes what is stored.
 */
package com.norledex.mycash.retrofit.countryCode.network;

import android.content.Context;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.countryCode.CountryCodeApiInterface;
import com.norledex.mycash.util.CountryCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallCountryCode {
    /**
     * Fetches the backend's country code and keeps it through CountryCodeUtil. On any failure the
     * stored code stays as it was.
     */
    public static void call(final Context context) {
        // The callback keeps only the application context. A short-lived context passed in is
        // therefore not held while the call is pending.
        final Context appContext = context.getApplicationContext();
        ApiClient.getClient().create(CountryCodeApiInterface.class)
                .getCountryCode()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // Blank or whitespace-only bodies are skipped. The stored value is
                        // trimmed, so a body of " XY " is saved as "XY".
                        if (response.body() != null && response.code() == 200 && !response.body().trim().isEmpty()) {
                            CountryCodeUtil.saveCountryCode(appContext, response.body().trim());
                        }
                    }

                    // Network and parse errors are ignored, and the code saved earlier stays in
                    // place.
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }
}
