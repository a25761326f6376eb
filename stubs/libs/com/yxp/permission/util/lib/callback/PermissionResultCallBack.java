/*
 * Stand-in for PermissionUtil's PermissionResultCallBack (com.yxp.permission.util.lib, not served by
 * any registry reachable here): the outcome of PermissionUtil.request.
 */
package com.yxp.permission.util.lib.callback;

public abstract class PermissionResultCallBack {
    /** Every requested permission is granted. */
    public abstract void onPermissionGranted();

    /** Some of the requested permissions are granted: these. */
    public abstract void onPermissionGranted(String... permissions);

    /** These were refused and the system will not ask again. */
    public abstract void onPermissionDenied(String... permissions);

    /** These were refused, and the user should be told why they are needed. */
    public abstract void onRationalShow(String... permissions);
}
