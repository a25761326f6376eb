/*
 * Subclasses the Xiaomi push SDK receiver with an empty body, so only inherited behavior runs.
 */
package com.rentadex.pushServer;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class XiaomiReceiver extends PushMessageReceiver {
}
