package com.rentadex.utils;

import android.content.Context;

import com.common.util.NetWorkUtils;

/** Network check of the older web screens. */
public class NetWork {

    public static boolean isNetworkConnected(Context context) {
        return NetWorkUtils.isNetWorkOn(context);
    }
}
