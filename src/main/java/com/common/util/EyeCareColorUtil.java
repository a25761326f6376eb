package com.common.util;

import android.graphics.Color;

/**
 * Colour of the eye-care layer laid over the window: a warm amber whose opacity grows with the
 * strength (0–100).
 */
public class EyeCareColorUtil {

    public static int getFilterColor(int strength) {
        int s = Math.max(0, Math.min(100, strength));
        int alpha = s * 180 / 100;
        return Color.argb(alpha, 255, 180, 60);
    }
}
