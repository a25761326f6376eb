/*
 * Stand-in for Umeng U-Push's Xiaomi vendor channel (org.android.agoo.xiaomi, not served): the
 * Xiaomi push service is not on this device, so registering the channel does nothing and pushes
 * keep coming through the main Umeng channel.
 */
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
    }
}
