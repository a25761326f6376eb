package com.common.base

import android.app.Activity
import com.common.callback.PermissionCallback
import com.common.util.PermissionUtils
import com.common.util.ToastUtils

/**
 * The answer to a single permission request of a screen: granted goes to the callback; denied
 * shows the tip and, with needFinish, closes the screen.
 */
class PermissionRequestCallback(
    private val callback: PermissionCallback,
    private val title: String,
    private val tip: String,
    private val activity: Activity,
    private val needFinish: Boolean
) : PermissionUtils.PermissionResultListener {

    override fun onGranted() = callback.permissionGranted()

    override fun onDenied() {
        ToastUtils.shortToast(tip.ifEmpty { title })
        if (needFinish) activity.finish()
    }
}
