package com.common.manager

import android.content.Context
import com.common.helper.LogHelper
import com.hjq.permissions.XXPermissions

object XxPermissionsUtil {

    /**
     * Returns at once, and callers never learn whether permissions were granted.
     */
    fun getPermissions(context: Context, permissions: List<String>) {
        XXPermissions.with(context)
            .permission(permissions)
            // the result is not handled
            .request { _, _ -> }
    }

    /** The answer that PermissionResultCallback passes on; it is logged. */
    @JvmStatic
    fun onPermissionResult(permissions: List<String>, allGranted: Boolean) {
        LogHelper.i("XxPermissionsUtil", "granted $permissions, all: $allGranted")
    }
}
