/*
 * Fetches the cities of one country asynchronously and reports each reply through exactly one of
 * three outcomes: success with a non-empty list, not found, or failed. The request body carries
 * the country id, the request goes out through the shared ApiClient, and Retrofit later calls the
 * anonymous Callback. That Callback sorts the reply by status code and body. Because call returns
 * before the reply arrives, callers act only inside GetCitiesCallback.
 */
package com.norledex.mycash.retrofit.amalexpress.city.network;

import android.content.Context;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalexpress.city.CityApiInterface;
import com.norledex.mycash.retrofit.amalexpress.city.model.AmalExpressCity;
import com.norledex.mycash.retrofit.amalexpress.city.model.CityListRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallGetCities {

    public static void call(Context context, int countryId, final GetCitiesCallback callback) {
        ApiClient.getClient().create(CityApiInterface.class)
                .getCities(CityListRequest.builder().countryId(countryId).build())
                .enqueue(new Callback<List<AmalExpressCity>>() {
                    @Override
                    public void onResponse(Call<List<AmalExpressCity>> call, Response<List<AmalExpressCity>> response) {
                        // An empty list and a 404 both mean the country has no cities.
                        if (response.body() != null && response.code() == 200 && !response.body().isEmpty()) {
                            callback.onCallGetCitiesSuccess(response.body());
                        } else if (response.code() == 404 || response.body() != null) {
                            callback.onCallGetCitiesNotFound();
                        } else {
                            // A non-404 error, or a reply with no body, is a failure.
                            callback.onCallGetCitiesFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<AmalExpressCity>> call, Throwable t) {
                        // Transport and parse errors are reported the same way as a bad status.
                        callback.onCallGetCitiesFailed();
                    }
                });
    }

    public interface GetCitiesCallback {
        void onCallGetCitiesSuccess(List<AmalExpressCity> cities);

        void onCallGetCitiesNotFound();

        void onCallGetCitiesFailed();
    }
}
