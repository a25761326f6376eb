/*
 * Lazily created singleton that routes a crash report to the handler for its CrashType. getHandler
 * builds a handler the first time a type is requested, giving it the shared context, config and
 * recorder, and caches it so later calls reuse it. handle runs that handler with no callback and
 * crash set to false, while report passes the caller's callback and flag. Both methods return the
 * report unchanged for a null type or a type with no handler. getInstance needs AppContextHolder
 * to hold a context before its first call.
 */
package com.ralnevan.lite.runtime.crash;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ralnevan.lite.CrashType;
import com.ralnevan.lite.AppContextHolder;
import com.ralnevan.lite.NpthLog;
import com.ralnevan.lite.report.CrashReport;

import java.util.HashMap;
import java.util.Map;

public class CrashManager {
    /**
     * One handler per CrashType, filled on demand by getHandler.
     */
    private Map<CrashType, CrashHandler> handlers = new HashMap<>();
    private CrashConfig config;
    private CrashRecorder recorder;
    private Context context;

    @SuppressLint("StaticFieldLeak")
    private volatile static CrashManager instance;

    private CrashManager(Context context) {
        this.context = context;
        // If either call throws, the error is logged and the field left null is passed to every
        // handler created later.
        try {
            config = CrashConfig.getInstance();
            recorder = new CrashRecorder(context);
        } catch (Throwable throwable) {
            NpthLog.init();
            NpthLog.e("NPTH_CATCH", throwable);
        }
    }

    public CrashReport handle(CrashType type, CrashReport crashReport) {
        if (type == null) {
            return crashReport;
        }

        CrashHandler handler = getHandler(type);
        if (handler != null) {
            // handle passes no callback and crash=false, so the handler runs as for a non-fatal
            // report.
            return handler.handle(crashReport, null, false);
        }
        return crashReport;
    }

    public CrashReport report(CrashType type, CrashReport crashReport, CrashHandler.Callback callback, boolean crash) {
        if (type == null) {
            return crashReport;
        }

        CrashHandler handler = getHandler(type);
        if (handler != null) {
            return handler.handle(crashReport, callback, crash);
        }
        return crashReport;
    }

    private CrashHandler getHandler(CrashType type) {
        CrashHandler handler = handlers.get(type);
        if (handler != null) {
            return handler;
        }

        // Six types get a handler; any other type leaves handler null, so the caller returns the
        // report as it was passed in.
        switch (type) {
            case JAVA:
                handler = new JavaCrash(context, config, recorder);
                break;
            case LAUNCH:
                handler = new LaunchCrash(context, config, recorder);
                break;
            case NATIVE:
                handler = new NativeCrash(context, config, recorder);
                break;
            case ANR:
                handler = new AnrCrash(context, config, recorder);
                break;
            case DART:
                handler = new DartCrash(context, config, recorder);
                break;
            case ENSURE:
                handler = new EnsureCrash(context, config, recorder);
                break;

        }

        // Only non-null handlers are cached, so a type without a handler goes through the switch
        // again on each call.
        if (handler != null) {
            handlers.put(type, handler);
        }
        return handler;
    }

    public static CrashManager getInstance() {
        // The first call creates the instance from the application context; with no context yet it
        // throws IllegalArgumentException.
        if (instance == null) {
            Context context = AppContextHolder.getContext();
            if (context == null) {
                throw new IllegalArgumentException("NpthBus not init");
            }

            instance = new CrashManager(context);
        }
        return instance;
    }
}
