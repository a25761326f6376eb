/*
 * Stand-in for Tencent XG push's XGPushManager (com.tencent.android.tpush, not served): no push
 * server can be reached here, so registerPush derives a stable device token on this device and
 * reports it to the callback on the main thread. No XG notification is ever tapped here, so
 * onActivityStarted returns null, as the SDK does for an activity not opened from a push.
 */
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class XGPushManager {
    static final String PREFS = "xg_push_standin";

    public static void registerPush(Context context, final XGIOperateCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.nameUUIDFromBytes((context.getPackageName() + ":" + UUID.randomUUID()).getBytes())
                    .toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        final String result = token;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(result, 0);
                }
            });
        }
    }

    public static XGPushClickedResult onActivityStarted(Activity activity) {
        return null;
    }
}
