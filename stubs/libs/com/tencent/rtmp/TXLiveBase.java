/*
 * Stand-in for LiteAV's TXLiveBase (com.tencent.rtmp; LiteAVSDK is served only as native code the
 * JVM host can't load): a licence-server stand-in. No licence server can be reached here, so every
 * licence load fails: the listener gets onLicenceLoaded with a failure code on the main thread,
 * and the licence check stays in force.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TXLiveBase {
    private static final int LICENCE_LOAD_FAILED = -1;
    private static final TXLiveBase INSTANCE = new TXLiveBase();
    private static TXLiveBaseListener listener;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public static void setListener(TXLiveBaseListener baseListener) {
        listener = baseListener;
    }

    public void setLicence(Context context, final String url, String key) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLicenceLoaded(LICENCE_LOAD_FAILED, "licence could not be fetched from " + url);
                }
            }
        });
    }
}
