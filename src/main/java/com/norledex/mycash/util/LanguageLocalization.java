/*
 * Keeps a chosen language string in a private preferences file named "language" and sets the
 * process-wide default Locale from such a string.
 */
package com.norledex.mycash.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

public class LanguageLocalization {

    private static final String PREFS_NAME = "language";
    private static final String LANGUAGE_PREF_KEY = "language";

    public static void saveLanguageData(Context context, String language) {

        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(LANGUAGE_PREF_KEY, language);
        editor.commit();
    }

    public static String getLanguageData(Context context) {

        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns an empty string when nothing was saved or after clearLanguageData.
        return preferences.getString(LANGUAGE_PREF_KEY, "");
    }

    public static void clearLanguageData(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.remove(LANGUAGE_PREF_KEY);
        editor.commit();
    }

    public static void setLanguageLocalization(String lan) {
        Locale myLocale = new Locale(lan);
        // Locale.setDefault changes the default for the whole process, so later formatting that
        // relies on the default locale follows this language.
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
    }
}
