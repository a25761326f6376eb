/*
 * Writes the given display cutout mode into the supplied WindowManager.LayoutParams. It takes
 * effect once those params are applied to a window.
 */
package com.common.base;

import android.view.WindowManager;

public final class DisplayCutoutUtils {

    /**
     * @param mode   支持类型 LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
     *               LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
     *               LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
     */
    public static void setDisplayCutoutMode(WindowManager.LayoutParams params,
                                            int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
