/*
 * Stand-in for XXPermissions (com.hjq.permissions, not served by any registry reachable here):
 * checks and requests runtime permissions through the framework (ContextCompat.checkSelfPermission,
 * Activity.requestPermissions from a view-less fragment), and reports the real grant state to the
 * callback. Only the members the app calls.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {
    private final Context mContext;
    private final ArrayList<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (permission != null && !mPermissions.contains(permission)) {
            mPermissions.add(permission);
        }
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        if (permissions != null) {
            for (String p : permissions) permission(p);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (mPermissions.isEmpty()) {
            throw new IllegalArgumentException("The requested permission cannot be empty");
        }
        ArrayList<String> permissions = new ArrayList<>(mPermissions);
        Activity activity = findActivity(mContext);
        if (isGranted(mContext, permissions) || activity == null || activity.isFinishing()) {
            // nothing to ask, or no Activity to ask from: report the current state
            deliver(mContext, permissions, callback);
            return;
        }
        // Every permission goes to one runtime request in this stub, while XXPermissions sends its
        // special permissions, such as the overlay permission, to their system settings pages
        // instead.
        PermissionRequestFragment.launch(activity, permissions, callback);
    }

    /**
     * Every permission is judged by checkSelfPermission in this stub, while XXPermissions checks
     * its special permissions, such as the overlay permission, through their own system APIs.
     */
    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) {
            if (!isGranted(context, p)) return false;
        }
        return true;
    }

    static void deliver(Context context, List<String> permissions, OnPermissionCallback callback) {
        if (callback == null) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            (isGranted(context, p) ? granted : denied).add(p);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(Collections.unmodifiableList(granted), denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            Activity activity = findActivity(context);
            boolean never = activity != null;
            if (activity != null) {
                for (String p : denied) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                        never = false;
                        break;
                    }
                }
            }
            callback.onDenied(Collections.unmodifiableList(denied), never);
        }
    }

    private static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) return (Activity) context;
            if (!(context instanceof ContextWrapper)) return null;
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) return null;
            context = base;
        }
        return null;
    }
}
