/*
 * Stand-in for LitePal's LitePalApplication (org.litepal, not served by any registry reachable here):
 * an Application that remembers its context for LitePal. Only the members the app calls.
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }
}
