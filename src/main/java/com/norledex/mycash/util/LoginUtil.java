/*
 * Keeps the login object as Gson JSON in the default SharedPreferences under one key, and reads it
 * back or removes it. Exceptions are swallowed, so a read that fails or finds nothing returns
 * null.
 */
package com.norledex.mycash.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.norledex.mycash.retrofit.tokenRequest.model.Login;
import com.google.gson.Gson;

public class LoginUtil {

    public static final String LOGIN_CONSTANT = "login";

    public static void saveLoginData(Context context, Login login) {
        try {
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
            Gson gson = new Gson();
            String json = gson.toJson(login);
            edit.putString(LOGIN_CONSTANT, json);


            edit.commit();
        } catch (Exception e) {
        }
    }

    public static Login getLoginData(Context context) {
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            Gson gson = new Gson();
            String json = preferences.getString(LOGIN_CONSTANT, "");
            // A missing key gives the default value, which fails the length check, so callers get
            // null.
            if (json != null && json.length() > 1) {
                return gson.fromJson(json, Login.class);
            }
        } catch (Exception e) {
        }
        return null;
    }


    public static void clearLoginData(Context context) {
        try {

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.remove(LOGIN_CONSTANT);
            // A synchronous write; after it, getLoginData returns null.
            editor.commit();
        } catch (Exception e) {
        }
    }
}
