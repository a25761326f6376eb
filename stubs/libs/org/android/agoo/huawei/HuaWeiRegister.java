/*
 * Stand-in for Umeng U-Push's Huawei vendor channel (org.android.agoo.huawei, not served): the
 * Huawei push service is not on this device, so registering the channel does nothing and pushes
 * keep coming through the main Umeng channel.
 */
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
