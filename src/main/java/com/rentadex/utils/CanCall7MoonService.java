package com.rentadex.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

/**
 * Opens customer service: the customer-service SDK's entry screen (com.m7.imkfsdk.MainActivity),
 * which starts the SDK and the chat. Named by class name, so screens that offer the button don't
 * depend on that screen's class.
 */
public class CanCall7MoonService {

    public static void GetCanCallService(Activity activity) {
        try {
            activity.startActivity(new Intent().setClassName(activity, "com.m7.imkfsdk.MainActivity"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "客服暂不可用", Toast.LENGTH_SHORT).show();
        }
    }
}
