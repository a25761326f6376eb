/*
 * Passes each granted result, the permission list and the all-granted flag, on to
 * XxPermissionsUtil.onPermissionResult.
 */
package com.common.manager;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * 请求权限的回调
 *
 */
public final class PermissionResultCallback implements OnPermissionCallback {
    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        XxPermissionsUtil.onPermissionResult(permissions, allGranted);
    }
}
