/*
 * Stand-in for Umeng U-Push's Meizu vendor channel (org.android.agoo.mezu, not served): the
 * Meizu push service is not on this device, so registering the channel does nothing and pushes
 * keep coming through the main Umeng channel.
 */
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
