package com.rentadex.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/** Screen size check of the older study lists. */
public class ScreenSize {

    /** True on a large screen (a diagonal of 7 inches or more, i.e. a pad); false on a phone. */
    public static boolean getScreenSizeOfDevice(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        double width = dm.widthPixels / (double) dm.xdpi;
        double height = dm.heightPixels / (double) dm.ydpi;
        return Math.sqrt(width * width + height * height) >= 7.0;
    }
}
