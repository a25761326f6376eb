/*
 * Stand-in for Umeng U-Push's Meizu channel receiver (org.android.agoo.mezu, not served): the
 * Meizu push service is not on this device, so no broadcast it would send arrives.
 */
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
