/*
 * Stand-in for Umeng U-Push's OPPO vendor channel (org.android.agoo.oppo, not served): the
 * OPPO push service is not on this device, so registering the channel does nothing and pushes
 * keep coming through the main Umeng channel.
 */
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
