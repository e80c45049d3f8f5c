/*
 * Outcome contract of the beneficiary-account link: success with the reply's status, or failure.
 */
package com.norledex.mycash.retrofit.amalexpress.linkamal;

import com.norledex.mycash.retrofit.amalexpress.linkamal.model.LinkAmalResponse;

public interface LinkAmalCallback {
    void onLinkSuccess(LinkAmalResponse linkAmalResponse);

    void onLinkFailure();
}
