/*
 * Stand-in for the 7moor IM SDK's NetUtils (com.moor.imkf, not served): asks the
 * ConnectivityManager whether a data connection is up.
 */
package com.moor.imkf.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {
    public static boolean hasDataConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
