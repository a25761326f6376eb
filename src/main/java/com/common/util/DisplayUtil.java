/*
 * Builds Resources or a Context with a chosen font scale. Both methods copy the current
 * Configuration, and only when its fontScale differs from the requested value create a
 * configuration context with the new scale; otherwise they return their input unchanged.
 */
package com.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public class DisplayUtil {

    public static void recreate(Activity context) {
        context.recreate();
    }

    public static Resources getResources(Context context, Resources sourceResource, float fontSize) {
        // Copied so the source Resources' configuration is not changed when fontScale is set.
        Configuration config = new Configuration(sourceResource.getConfiguration());
        // Exact float comparison: asking for 1.0f when the scale is already 1.0f returns
        // sourceResource itself.
        if (config.fontScale != fontSize) {
            config.fontScale = fontSize;
            Context baseContext = context.createConfigurationContext(config);
            return baseContext.getResources();
        }
        return sourceResource;
    }

    public static Context attachBaseContext(Context baseContext, float fontSize) {
        Configuration config = new Configuration(baseContext.getResources().getConfiguration());
        if (config.fontScale == fontSize) {
            return baseContext;
        }
        config.fontScale = fontSize;
        return baseContext.createConfigurationContext(config);
    }
}
