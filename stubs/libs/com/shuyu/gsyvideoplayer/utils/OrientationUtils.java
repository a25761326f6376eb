/*
 * Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer.utils, not served):
 * resolveByClick turns the activity between portrait and landscape, as the fullscreen button does;
 * releaseListener stops it from turning the activity any more.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

public class OrientationUtils {
    private final Activity activity;
    private boolean released;

    public OrientationUtils(Activity activity, View videoPlayer) {
        this.activity = activity;
    }

    public void resolveByClick() {
        if (released) {
            return;
        }
        boolean landscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void releaseListener() {
        released = true;
    }
}
