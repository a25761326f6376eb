/*
 * Stand-in for PermissionUtil (com.yxp.permission.util.lib, not served by any registry reachable
 * here): asks the framework for runtime permissions from a view-less fragment and reports the real
 * grant state to the callback. Only the members the app calls.
 */
package com.yxp.permission.util.lib;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.yxp.permission.util.lib.callback.PermissionResultCallBack;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtil {
    public static final int PERMISSION_GRANTED = 1;
    public static final int PERMISSION_DENIED = 3;

    private static final PermissionUtil INSTANCE = new PermissionUtil();

    private Context mContext;

    private PermissionUtil() {
    }

    public static PermissionUtil getInstance() {
        return INSTANCE;
    }

    public void request(Activity activity, String[] permissions, PermissionResultCallBack callback) {
        mContext = activity.getApplicationContext();
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            if (callback != null) callback.onPermissionGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    /** PERMISSION_GRANTED or PERMISSION_DENIED (also when no request has given a context yet). */
    public int checkSinglePermission(String permission) {
        if (mContext == null) return PERMISSION_DENIED;
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED
                ? PERMISSION_GRANTED : PERMISSION_DENIED;
    }

    static void deliver(Activity activity, String[] permissions, PermissionResultCallBack callback) {
        if (callback == null) return;
        List<String> granted = new ArrayList<>();
        List<String> rational = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) granted.add(p);
            else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) rational.add(p);
            else denied.add(p);
        }
        if (rational.isEmpty() && denied.isEmpty()) {
            callback.onPermissionGranted();
            return;
        }
        if (!granted.isEmpty()) callback.onPermissionGranted(granted.toArray(new String[0]));
        if (!rational.isEmpty()) callback.onRationalShow(rational.toArray(new String[0]));
        if (!denied.isEmpty()) callback.onPermissionDenied(denied.toArray(new String[0]));
    }

    /** View-less fragment that makes the framework request and receives its result. */
    @SuppressWarnings("deprecation")
    public static final class RequestFragment extends Fragment {
        String[] permissions;
        PermissionResultCallBack callback;
        private boolean requested;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            if (!requested && permissions != null) {
                requested = true;
                requestPermissions(permissions, 0x7E1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
            Activity activity = getActivity();
            PermissionResultCallBack cb = callback;
            callback = null;
            if (activity == null) return;
            activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            deliver(activity, permissions, cb);
        }
    }
}
