/*
 * Loads images through Glide into an ImageView after checking that the requesting context or
 * fragment can still show them. Calls for a gone or missing owner return without doing anything.
 */
package com.common.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Image loading through Glide that does nothing once the screen that asks is gone (Glide would
 * throw for a destroyed activity).
 */
public class GlideLoadUtils {
    private static final GlideLoadUtils INSTANCE = new GlideLoadUtils();

    public static GlideLoadUtils getInstance() {
        return INSTANCE;
    }

    public void glideLoad(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) return;
        // Glide.with on a destroyed activity throws IllegalArgumentException, so finishing and
        // destroyed activities are skipped first.
        if (context instanceof Activity && AppHelpUtils.isDestroy((Activity) context)) return;
        Glide.with(context).load(url).into(imageView);
    }

    public void glideLoad(Fragment fragment, String url, ImageView imageView) {
        // A fragment that is not attached has a null context, and Glide cannot load for it.
        if (fragment == null || fragment.getContext() == null || imageView == null) return;
        Glide.with(fragment).load(url).into(imageView);
    }

    public void glideLoadGif(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) return;
        if (context instanceof Activity && AppHelpUtils.isDestroy((Activity) context)) return;
        // asGif decodes the URL as an animated GIF, and the load fails if the data is not a GIF.
        Glide.with(context).asGif().load(url).into(imageView);
    }
}
