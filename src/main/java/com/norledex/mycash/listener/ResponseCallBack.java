/*
 * Callback contract: success carries an untyped result object, failure carries nothing.
 */
package com.norledex.mycash.listener;

public interface ResponseCallBack {
    void onSuccess(Object object);
    void onFailure();
}
