package com.norledex.mycash.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Keeps the country code that the backend gives (CallCountryCode) under "countryCode" in the
 * default preferences. It is the region libphonenumber and the phone fields parse numbers with.
 */
public class CountryCodeUtil {

    public static final String COUNTRY_CODE_CONSTANT = "countryCode";

    public static void saveCountryCode(Context context, String countryCode) {
        try {
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
            edit.putString(COUNTRY_CODE_CONSTANT, countryCode.toUpperCase());
            edit.commit();
        } catch (Exception e) {
        }
    }

    /**
     * Returns an empty string while no code has been fetched yet.
     */
    public static String getCountryCode(Context context) {
        try {
            return PreferenceManager.getDefaultSharedPreferences(context).getString(COUNTRY_CODE_CONSTANT, "");
        } catch (Exception e) {
        }
        return "";
    }
}
