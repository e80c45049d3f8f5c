/*
 * OkHttp interceptor that adds a Bearer Authorization header and a client-channel header to every
 * outgoing request. The only exceptions are requests whose path is in a fixed list of login and
 * OTP endpoints, which go out unchanged. The token is read from ContextUtil at send time.
 */
package com.norledex.mycash.retrofit;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor{

    private String[] noJwtPaths = {"/request-otp", "/user/get-country-code", "/get-otp-login-token"};

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String encodedPath = request.url().encodedPath();
        // Exact string match on the encoded path without the query. For example, /request-otp
        // skips the headers, but /request-otp/ with a trailing slash still gets them.
        if(!Arrays.asList(noJwtPaths).contains(encodedPath)) {
            request = request.newBuilder()
                    .addHeader("Authorization", "Bearer " + getJwtFromSharedPref())
                    .addHeader("X-MFS-CLIENT-CHANNEL", "AGENT_APP")
                    .build();
        }
        return chain.proceed(request);
    }

    private String getJwtFromSharedPref() {
        return ContextUtil.getInstance().getJwtToken();
    }
}
