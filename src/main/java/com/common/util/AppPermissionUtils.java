/*
 * Checks for and requests the single permission needed to read stored audio. The permission name
 * depends on the SDK level, and the grant result goes back to the activity that asked.
 */
package com.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The storage (media) permission that playing saved audio needs.
 */
public class AppPermissionUtils {

    private static String storagePermission() {
        // On API 33 and later, READ_EXTERNAL_STORAGE no longer grants access to media, so the
        // audio-specific permission is used there.
        return Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_AUDIO" : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static boolean hasStoragePermission(Context context) {
        // A null context counts as not granted.
        return context != null && ContextCompat.checkSelfPermission(context, storagePermission()) == PackageManager.PERMISSION_GRANTED;
    }

    /** Shows why, then asks for it; the answer goes to the activity's onRequestPermissionsResult. */
    public static void requestStorage(Context context, int requestCode, String tip) {
        if (context == null) return;
        if (tip != null && !tip.isEmpty()) Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
        // A context that is not an activity only shows the tip, and no permission is requested.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{storagePermission()}, requestCode);
        }
    }
}
