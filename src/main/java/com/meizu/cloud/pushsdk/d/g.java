/*
 * Lazily created single instance that implements f_2 by forwarding every interface call to the
 * object returned by the inherited b(). a(Context, String) does one-time setup, passing the app's
 * debuggable flag to a(boolean) and a storage path to a(String), both of which also forward.
 */
package com.meizu.cloud.pushsdk.d;

import android.content.Context;

import com.meizu.cloud.pushsdk.util.MzSystemUtils;

public class g extends h<f_2> implements f_2 {
    private static g c;
    private boolean d = false;

    public static g c() {
        if (c == null) {
            synchronized (g.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each constructing an instance.
                if (c == null) {
                    c = new g(new b_2());
                }
            }
        }

        return c;
    }

    private g(f_2 logger) {
        super(logger);
    }

    public void a(Context context) {
        this.a(context, null);
    }

    public void a(Context context, String path) {
        // Only the first call applies; later calls, even with a different path, are ignored.
        if (!this.d) {
            this.d = true;
            // flag 2 marks a debuggable application
            this.a((context.getApplicationInfo().flags & 2) != 0);
            // A null path defaults to the documents path plus "/pushSdk/" plus the package name,
            // giving <documents>/pushSdk/<package name>.
            this.a(path == null ? MzSystemUtils.getDocumentsPath(context) + "/pushSdk/" + context.getPackageName() : path);
        }

    }

    @Override
    public void a(boolean enabled) {
        this.b().a(enabled);
    }

    @Override
    public boolean a() {
        return this.b().a();
    }

    @Override
    public void b(boolean enabled) {
        this.b().b(enabled);
    }

    @Override
    public void b(String tag, String message) {
        this.b().b(tag, message);
    }

    @Override
    public void c(String tag, String message) {
        this.b().c(tag, message);
    }

    @Override
    public void d(String tag, String message) {
        this.b().d(tag, message);
    }

    @Override
    public void a(String path) {
        this.b().a(path);
    }

    @Override
    public void a(String tag, String message) {
        this.b().a(tag, message);
    }

    @Override
    public void a(String tag, String message, Throwable throwable) {
        this.b().a(tag, message, throwable);
    }
}
