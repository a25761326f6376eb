/*
 * Stand-in for Umeng U-Push's vivo vendor channel (org.android.agoo.vivo, not served): the
 * vivo push service is not on this device, so registering the channel does nothing and pushes
 * keep coming through the main Umeng channel.
 */
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
