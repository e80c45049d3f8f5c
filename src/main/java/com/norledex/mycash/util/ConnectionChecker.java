package com.norledex.mycash.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norledex.mycash.constants.UrlConstants;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

public class ConnectionChecker {

    private static final int TIMEOUT_MS = 3000;

    /**
     * True when the device has a connected network and the backend's host (UrlConstants.BASE_URL)
     * accepts a connection within TIMEOUT_MS. Opens a socket, so it must not run on the main
     * thread.
     */
    public static boolean IsReachable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm == null ? null : cm.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            return false;
        }

        URI uri = URI.create(UrlConstants.BASE_URL);
        int port = uri.getPort() != -1 ? uri.getPort() : ("https".equals(uri.getScheme()) ? 443 : 80);
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(uri.getHost(), port), TIMEOUT_MS);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
