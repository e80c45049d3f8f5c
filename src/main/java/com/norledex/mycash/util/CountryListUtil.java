/*
 * Caches the server's country list response as JSON in the default SharedPreferences and turns it
 * into the phone field library's Country objects. getCountryList reads the cached response through
 * getCountryListInfo and copies each entry's short code, name and extension into a new Country. It
 * fills a shared static list with these. Countries appear only after saveCountryListInfo has
 * stored a response; otherwise the list comes back empty.
 */
package com.norledex.mycash.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.norledex.mycash.retrofit.amalexpress.countrylist.model.CountryResponse;
import com.google.gson.Gson;
import com.lamudi.phonefield.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryListUtil {

    public static final String COUNTRY_LIST_CONSTANT = "countrylist";
    /**
     * Shared across calls: getCountryList refills it and returns this same instance.
     */
    private static List<Country> mCountryList = new ArrayList<>();

    public static void saveCountryListInfo(Context context, CountryResponse countryResponse) {
        try {
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
            Gson gson = new Gson();
            String json = gson.toJson(countryResponse);
            edit.putString(COUNTRY_LIST_CONSTANT, json);


            edit.commit();
        } catch (Exception e) {
        }
    }

    public static CountryResponse getCountryListInfo(Context context) {
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            Gson gson = new Gson();
            String json = preferences.getString(COUNTRY_LIST_CONSTANT, "");
            if (json != null && json.length() > 1) {
                return gson.fromJson(json, CountryResponse.class);
            }
        } catch (Exception e) {
            // A failure while reading or parsing yields an empty CountryResponse rather than null,
            // while a missing value still reaches the null return below.
            return new CountryResponse();
        }
        return null;
    }


    public static void clearCountryListInfo(Context context) {
        try {

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.remove(COUNTRY_LIST_CONSTANT);
            editor.commit();
        } catch (Exception e) {
        }
    }

    public static List<Country> getCountryList(Context context) {
        try {
            // Clearing first makes every call rebuild the list from storage, and a caller holding
            // an earlier result sees it emptied and refilled.
            mCountryList.clear();

            List<com.norledex.mycash.retrofit.amalexpress.countrylist.model.Country> modelCountryList = new ArrayList<>();
            CountryResponse countryResponse = getCountryListInfo(context);
            if (countryResponse != null && countryResponse.getCountries() != null) {
                modelCountryList.addAll(countryResponse.getCountries());

                for (int i = 0; i < modelCountryList.size(); i++) {
                    // intValue() unboxes the extension, so an entry with a null extension throws;
                    // the catch then returns only the countries added before it, e.g. one country
                    // when the second of three entries lacks an extension.
                    mCountryList.add(new Country(modelCountryList.get(i).getShortCode(), modelCountryList.get(i).getName(), modelCountryList.get(i).getExtension().intValue()));

                }
            }
            return mCountryList;
        } catch (Exception e) {
        }
        // Returns whatever was added before an exception, possibly an empty list.
        return mCountryList;
    }
}
