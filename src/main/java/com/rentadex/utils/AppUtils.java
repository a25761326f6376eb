package com.rentadex.utils;

import android.content.Context;

import com.common.util.AppHelpUtils;

/**
 * App folders and version for the older screens: the cache folder and version come from
 * AppHelpUtils; getMyJy is the folder of the downloaded lecture notes ("jy").
 */
public class AppUtils {

    public static String getMyCacheDir(String type) {
        return AppHelpUtils.getMyCacheDir(type);
    }

    public static String getVersionName(Context context) {
        return AppHelpUtils.getVersionName(context);
    }

    /** The notes folder (type names a subfolder, "" the folder itself); ends with "/". */
    public static String getMyJy(Context context, String type) {
        return AppHelpUtils.getMyCacheDir(type == null || type.isEmpty() ? "jy" : "jy/" + type);
    }
}
