/*
 * Holds the current JWT in one process-wide instance. loadToken copies the token out of the stored
 * login data, and HeaderInterceptor reads it back through getJwtToken on each request. loadToken
 * must run before requests go out, or the token is still null.
 */
package com.norledex.mycash.retrofit;

import android.content.Context;

import com.norledex.mycash.retrofit.tokenRequest.model.Login;
import com.norledex.mycash.util.LoginUtil;

public class ContextUtil {

    private static ContextUtil INSTANCE;
    private String jwtToken;

    /**
     * Lazily creates the single instance on first use, and every caller shares that instance.
     */
    public static ContextUtil getInstance() {
        if(INSTANCE == null) {
            INSTANCE = new ContextUtil();
        }
        return INSTANCE;
    }

    public void loadToken(Context baseContext) {
        Login loginData = LoginUtil.getLoginData(baseContext);
        // With no stored login data the token is reset to null, so a logout-style empty store also
        // clears the cached token.
        jwtToken = loginData != null ? loginData.getToken() : null;
    }

    public String getJwtToken() {
        return jwtToken;
    }
}
