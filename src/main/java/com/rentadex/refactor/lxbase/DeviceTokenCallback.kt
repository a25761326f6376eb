/*
 * Handles the push SDK's registration result. On success it saves the device token in preferences
 * and in AppData.Token, then sends it to the server through PGHttpHelper.updateDeviceToken along
 * with the saved auth_cookie and order_key, and acts on the reply code. On failure it only builds
 * a message string.
 */
package com.rentadex.refactor.lxbase

import com.alibaba.android.arouter.launcher.ARouter
import com.common.AppData
import com.common.util.SPUtils
import com.ralrodor.pangu.PGHttpHelper
import com.umeng.message.api.UPushRegisterCallback

/**
 * 用于获取device_token
 */
internal class DeviceTokenCallback : UPushRegisterCallback {
    override fun onSuccess(deviceToken: String) {
        "deviceToken --> $deviceToken"
        //保存device_token
        SPUtils("device_token", "").save("device_token", deviceToken)
        AppData.Token = deviceToken
        val token = SPUtils("auth_cookie", "").get("auth_cookie", "")
        val orderKey = SPUtils("order_key", 0).get("order_key", 0)

        // The second lambda is empty, so a failed request leaves the stored values unchanged.
        PGHttpHelper.updateDeviceToken(token, 1, deviceToken, orderKey,
            {
                // Code 200 stores the order_key the server returns, and the next token update
                // reads it back. Code 300 routes to /exit/IsExitActivity. Any other code has no
                // effect.
                when (it.code) {
                    200 -> {
                        SPUtils("order_key", "").save("order_key", it.data.order_key)
                    }
                    300 -> {
                        ARouter.getInstance().build("/exit/IsExitActivity").navigation()
                    }
                    else -> {
                        it.toString()
                    }
                }
            },{})
    }

    override fun onFailure(errCode: String, errDesc: String) {
        "register failure：" + "--> code:" + errCode + ",desc:" + errDesc
    }
}
