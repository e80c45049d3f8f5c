/*
 * Static entry point for linking a remitter by pincode, beneficiary key, branch key and mobile
 * number; its empty body returns without invoking the callback.
 */
package com.norledex.mycash.retrofit.amalexpress.linkamal.network;

import android.content.Context;

import com.norledex.mycash.retrofit.amalexpress.linkamal.LinkAmalCallback;

public class CallLinkAmalRemitter {

    public static void call(Context context, String pincode, String beneficiaryCustomerKey, int branchKey, String customerMobileNo, final LinkAmalCallback callback) {
    }
}
