package com.rentadex.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Closes its activity when the app broadcasts the given action: screens of a flow register for
 * FINISH_ACTIVITY, and the flow's last step sends it so they all close together.
 */
public class BroadcastControl extends BroadcastReceiver {
    public static final String FINISH_ACTIVITY = "com.rentadex.FINISH_ACTIVITY";

    private final Context context;
    private final Activity activity;
    private boolean registered;

    public BroadcastControl(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void registBroad(String action) {
        IntentFilter filter = new IntentFilter(action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
        registered = true;
    }

    public void unregistBroad() {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (FINISH_ACTIVITY.equals(intent.getAction())) {
            activity.finish();
        }
    }
}
