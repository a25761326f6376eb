package com.rentadex.refactor;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import org.litepal.exceptions.GlobalException;

/**
 * A class that processes the application name for global usage. You should never need to use this
 * class in your application source code. Instead, use {@link #getContext()} to get application
 * context.
 */
public class LitePalApplication extends MultiDexApplication {

    /**
     * Holds a single context for the whole process, and getContext() reads it.
     */
    static Context sContext;

    public LitePalApplication() {
        // The constructor sets it, so it is available as soon as the Application object exists,
        // before onCreate runs.
        sContext = this;
    }

    /**
     * Get a context for global usage. Normally, use the following API to get current context. <br>
     * getApplicationContext();
     * <p/>
     * Anyway, if you desire a global context to load resources out of content providers in an
     * unrestricted class, this will give you the application context.
     *
     * @return The application context for global usage.
     */
    public static Context getContext() {
        // Fails loudly rather than returning null, so a missing setup shows up at the first call.
        if (sContext == null) {
            throw new GlobalException("Application context is null. Maybe you neither configured your application name with \""
                    + "org.lib_litepal.LitePalApplication\" in your AndroidManifest.xml, nor called LitePal.initialize(Context) method.");
        }
        return sContext;
    }


    /**
     * Sets the context returned by {@link #getContext()}.
     * <p/>
     * If {@link #getContext()} throws, the application name was not configured in
     * AndroidManifest.xml. You should either configure that, or call this initialize(Context)
     * method at the beginning of onCreate() in Application, which will give {@link #getContext()}
     * an application context.
     *
     * @param context The application context for global usage.
     */
    @Deprecated
    public static void initialize(Context context) {
        // Replaces whatever the constructor stored. There is no null check, so passing null makes
        // later getContext() calls throw.
        sContext = context;
    }
}
