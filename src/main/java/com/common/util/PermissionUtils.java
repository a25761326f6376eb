/*
 * Routes the outcome of Android runtime permission requests to a listener. The first
 * requestPermissions drops permissions already held and answers at once when nothing is missing or
 * the context is not an Activity. Otherwise it parks the listener in a static map keyed by request
 * code. The static onRequestPermissionsResult removes that listener and reports either a grant or
 * the denied names. The PermissionResultListener overload only adapts to OnPermissionListener and
 * drops the denied names.
 */
package com.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runtime permissions: requestPermissions asks for what isn't held yet and remembers the listener
 * under the request code; the screen's onRequestPermissionsResult passes the answer back through
 * onRequestPermissionsResult here. Already held means granted at once.
 */
public class PermissionUtils {

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied(String[] deniedPermissions);
    }

    public interface PermissionResultListener {
        void onGranted();

        void onDenied();
    }

    /**
     * Static, so a listener waits here until its result arrives; a second request with the same
     * code replaces the earlier listener.
     */
    private static final Map<Integer, OnPermissionListener> pending = new HashMap<>();

    public static void requestPermissions(Context context, int requestCode, String[] permissions, OnPermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        // Without an Activity no dialog can be shown, so every missing permission is reported as
        // denied.
        if (!(context instanceof Activity)) {
            listener.onPermissionDenied(missing.toArray(new String[0]));
            return;
        }
        pending.put(requestCode, listener);
        ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), requestCode);
    }

    public static void requestPermissions(Context context, int requestCode, String[] permissions, PermissionResultListener listener) {
        requestPermissions(context, requestCode, permissions, new OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                listener.onGranted();
            }

            @Override
            public void onPermissionDenied(String[] deniedPermissions) {
                listener.onDenied();
            }
        });
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // remove() makes each listener fire at most once; unknown or repeated codes are ignored.
        OnPermissionListener listener = pending.remove(requestCode);
        if (listener == null) return;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A missing grant entry counts as denied. Example: permissions [CAMERA, RECORD_AUDIO]
            // with results [GRANTED] reports RECORD_AUDIO. An empty permissions array, which the
            // platform sends when the request is interrupted, goes to onPermissionDenied with an
            // empty list.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i]);
        }
        if (denied.isEmpty() && permissions.length > 0) listener.onPermissionGranted();
        else listener.onPermissionDenied(denied.toArray(new String[0]));
    }
}
