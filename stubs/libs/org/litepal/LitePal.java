/*
 * Stand-in for LitePal's entry point (org.litepal, not served here): initialize keeps the context,
 * as the library does before its first database use. The app has no LitePal models.
 */
package org.litepal;

import android.content.Context;

public final class LitePal {
    private LitePal() {
    }

    public static void initialize(Context context) {
        LitePalApplication.sContext = context.getApplicationContext();
    }
}
