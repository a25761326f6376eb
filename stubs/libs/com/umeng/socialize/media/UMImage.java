/*
 * Stand-in for Umeng share's image media (com.umeng.socialize.media, not served): keeps the
 * resource and the compress style.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public enum CompressStyle {
        SCALE, QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
