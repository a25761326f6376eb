/*
 * Tracks one request at a time in two static fields that every activity in the process shares.
 * requestPermissions records the code and the listener only when something must be asked, and
 * onRequestPermissionsResult uses them once. A second request made before the first answer
 * replaces the stored listener.
 */
package com.m7.imkfsdk.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests with a listener: requestPermissions asks for the permissions not yet
 * granted (or reports them granted at once), and onRequestPermissionsResult, called from the
 * activity's own callback with the same request code, tells the listener the outcome.
 */
public class PermissionUtils {

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied(String[] deniedPermissions);
    }

    /**
     * -1 marks that no request is pending; together with a null listener it makes stray results
     * return without effect.
     */
    private static int pendingRequestCode = -1;
    private static OnPermissionListener pendingListener;

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions,
                                          OnPermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When everything is already granted, the system is not asked and nothing is stored.
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onPermissionGranted();
            }
            return;
        }
        pendingRequestCode = requestCode;
        pendingListener = listener;
        // Only the missing permissions are sent, so the result arrays cover just those and not the
        // full input.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        // Results for another code, or a second result for the same request, are dropped. The
        // fields are cleared before the listener runs, so a listener that starts a new request
        // keeps it.
        if (requestCode != pendingRequestCode || pendingListener == null) {
            return;
        }
        OnPermissionListener listener = pendingListener;
        pendingListener = null;
        pendingRequestCode = -1;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission without a matching grant result counts as denied: two permissions with
            // an empty grantResults deny both.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied(denied.toArray(new String[0]));
        }
    }
}
