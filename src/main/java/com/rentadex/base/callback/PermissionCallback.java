package com.rentadex.base.callback;

/**
 * 权限申请回调
 */

public interface PermissionCallback {
    /**
     * 允许申请
     */
    void permissionGranted();

    /**
     * 拒绝
     */
    void permissionDenied();

}
