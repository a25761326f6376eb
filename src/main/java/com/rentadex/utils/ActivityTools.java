package com.rentadex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens screens. Bundles are put into the Intent's extras; the "WithFlag" forms start the screen in
 * a new task, for callers that are not sure to run from an activity (push taps).
 */
public class ActivityTools {

    public static void goNextActivity(Context context, Class<?> cls) {
        goNextActivity(context, cls, null);
    }

    public static void goNextActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void goNextActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void goNextActivityWithFlag(Context context, Class<?> cls) {
        goNextActivityWithFlagsBundle(context, cls, null);
    }

    public static void goNextActivityWithFlagsBundle(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
