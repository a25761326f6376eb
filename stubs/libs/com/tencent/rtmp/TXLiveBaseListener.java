/*
 * Stand-in for LiteAV's TXLiveBaseListener (com.tencent.rtmp; LiteAVSDK is served only as native
 * code the JVM host can't load).
 */
package com.tencent.rtmp;

public abstract class TXLiveBaseListener {
    public void onLicenceLoaded(int result, String reason) {
    }
}
