/*
 * Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served by any registry
 * reachable here): the result of XXPermissions.request.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Called with the granted permissions; all is true when every requested one was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Called with the refused permissions; never is true when the system will not ask again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
