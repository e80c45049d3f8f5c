/*
 * Saves an agent record and a remittance record as Gson JSON text in the app's default
 * SharedPreferences, each under its own key, and reads them back as objects. The save, get and
 * clear methods for one record share a key constant, and that key is the only link between them. A
 * get before any save, or after a clear, returns null. Every method catches and drops any
 * exception, so a failed write leaves the old value in place and a failed read returns null.
 */
package com.norledex.mycash.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.norledex.mycash.retrofit.agentInfo.model.AgentInfo;
import com.norledex.mycash.retrofit.amalexpress.sendremittance.model.RemittanceInfo;
import com.google.gson.Gson;

public class AgentInfoUtil {

    /**
     * Key shared by saveAgentInfo, getAgentInfo and clearAgentInfo; changing it leaves values
     * already stored under the old key unreachable.
     */
    public static final String AGENT_INFO_CONSTANT = "agentInfo";
    public static final String REMITTER_INFO_CONSTANT = "remitterInfo";

    public static void saveAgentInfo(Context context, AgentInfo agentdata) {
        try {
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
            Gson gson = new Gson();
            String json = gson.toJson(agentdata);
            edit.putString(AGENT_INFO_CONSTANT, json);


            // commit() writes synchronously on the calling thread; its boolean result is ignored.
            edit.commit();
        } catch (Exception e) {
        }

    }

    public static AgentInfo getAgentInfo(Context context) {
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            Gson gson = new Gson();
            String json = preferences.getString(AGENT_INFO_CONSTANT, "");
            // A missing key yields the default, which fails the length check, so null is returned;
            // a null agent saved earlier is stored as the text null, which Gson also reads back as
            // null.
            if (json != null && json.length() > 1) {
                return gson.fromJson(json, AgentInfo.class);
            }
        } catch (Exception e) {
        }
        // Reached when nothing usable is stored or when reading or parsing throws, so callers must
        // handle null.
        return null;
    }

    public static void clearAgentInfo(Context context) {
        try {

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.remove(AGENT_INFO_CONSTANT);
            editor.commit();
        } catch (Exception e) {
        }
    }

    /**
     * Same scheme as saveAgentInfo, but keyed by REMITTER_INFO_CONSTANT, which getRemitterInfo and
     * clearRemitterInfo read.
     */
    public static void saveRemittanceInfo(Context context, RemittanceInfo remittanceInfo) {
        try {
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
            Gson gson = new Gson();
            String json = gson.toJson(remittanceInfo);
            edit.putString(REMITTER_INFO_CONSTANT, json);


            edit.commit();
        } catch (Exception e) {
        }
    }


    public static RemittanceInfo getRemitterInfo(Context context) {
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            Gson gson = new Gson();
            String json = preferences.getString(REMITTER_INFO_CONSTANT, "");
            if (json != null && json.length() > 1) {
                return gson.fromJson(json, RemittanceInfo.class);
            }
        } catch (Exception e) {
        }
        return null;
    }


    public static void clearRemitterInfo(Context context) {
        try {

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.remove(REMITTER_INFO_CONSTANT);
            editor.commit();
        } catch (Exception e) {
        }
    }
}
