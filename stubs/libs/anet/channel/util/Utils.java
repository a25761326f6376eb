/*
 * Stand-in for the anet (ACCS) Utils class that ships inside Umeng U-Push: the application
 * context, set when the push agent is created.
 */
package anet.channel.util;

import android.content.Context;

public class Utils {
    public static Context context;
}
