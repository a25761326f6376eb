package com.rentadex.utils;

import android.content.Context;

import com.common.util.PhoneUtil;

/** Whether the device has a usable SIM card (the older sign-up screens ask before sending a code). */
public class IsSimCard {

    public boolean isSim(Context context) {
        return PhoneUtil.isSim(context);
    }
}
