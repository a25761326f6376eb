/*
 * Receives the outcome of a permission request: granted or denied.
 */
package com.common.callback;

public interface PermissionCallback {

    /**
     * 授权通过
     */
    void permissionGranted();

    /**
     * 授权未通过
     */
    void permissionDenied();
}
