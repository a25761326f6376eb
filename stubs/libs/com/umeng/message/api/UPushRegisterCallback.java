/*
 * Stand-in for Umeng U-Push's registration callback (com.umeng.message.api, not served at the
 * app's API level).
 */
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
