/*
 * Requests the given runtime permissions through PermissionUtil. The same warning toast appears
 * both on denial and when the library signals that a rationale should be shown, while both grant
 * callbacks do nothing.
 */
package com.rentadex.utils;

import android.app.Activity;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.yxp.permission.util.lib.PermissionUtil;
import com.yxp.permission.util.lib.callback.PermissionResultCallBack;

public class Permission {

    public static void lexuePermission(final Activity context, String[] premissions)
    {
        // The anonymous callback captures the activity so it can build toasts from it.
        PermissionUtil.getInstance().request(context, premissions, new PermissionResultCallBack() {
            @Override
            public void onPermissionGranted() {

            }

            @Override
            public void onPermissionGranted(String... strings) {

            }

            @Override
            public void onPermissionDenied(String... strings) {
                Toast toast = Toast.makeText(context, "权限被禁止，可能会导致程序出错，请手动打开权限", Toast.LENGTH_SHORT);
                if (!(toast instanceof Toast)) {
                    toast.show();
                } else {
                    VdsAgent.showToast(toast);
                }
            }

            @Override
            public void onRationalShow(String... strings) {
                Toast toast = Toast.makeText(context, "权限被禁止，可能会导致程序出错，请手动打开权限", Toast.LENGTH_SHORT);
                if (!(toast instanceof Toast)) {
                    toast.show();
                } else {
                    VdsAgent.showToast(toast);
                }
            }
        });
    }
}
