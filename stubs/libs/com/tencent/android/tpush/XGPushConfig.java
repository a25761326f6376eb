/*
 * Stand-in for Tencent XG push's XGPushConfig (com.tencent.android.tpush, not served): the token
 * is the one XGPushManager.registerPush derived on this device (package name + a random UUID kept
 * in SharedPreferences); before registration it is empty, as with the SDK.
 */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    public static String getToken(Context context) {
        return context.getSharedPreferences(XGPushManager.PREFS, Context.MODE_PRIVATE).getString("token", "");
    }
}
