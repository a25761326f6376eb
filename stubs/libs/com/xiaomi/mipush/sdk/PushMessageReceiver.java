/*
 * Stand-in for Xiaomi push's PushMessageReceiver (com.xiaomi.mipush.sdk, not served): the Xiaomi
 * push service is not on this device, so no broadcast it would send arrives.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
