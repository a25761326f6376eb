/*
 * Checks and requests the microphone recording permission for an activity held only weakly, so the
 * provider does not keep a finished activity alive. hasPermission reports false once the activity
 * is gone, finishing or destroyed. requestPermission delivers exactly one result through its
 * callback on every path, including failures.
 */
package com.rentadex.refactor.lxbase.audiobars

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class ActivityMicrophonePermissionProvider(
    activity: Activity
) : MicrophonePermissionProvider {

    private val activityReference = WeakReference(activity)

    override fun hasPermission(): Boolean {
        val activity = activityReference.get() ?: return false
        if (activity.isFinishing || activity.isDestroyed) return false
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    override fun requestPermission(callback: (Boolean) -> Unit) {
        val completed = AtomicBoolean(false)
        fun complete(success: Boolean) {
            // The compare-and-set lets only the first result reach the callback, even if the
            // library reports more than once.
            if (completed.compareAndSet(false, true)) {
                callback(success)
            }
        }

        val activity = activityReference.get()
        if (activity == null) {
            complete(false)
            return
        }

        // The request starts on the UI thread, and the activity is read again inside because it
        // may finish or be collected before the block runs.
        activity.runOnUiThread {
            val currentActivity = activityReference.get()
            if (currentActivity == null || currentActivity.isFinishing || currentActivity.isDestroyed) {
                complete(false)
                return@runOnUiThread
            }

            if (hasPermission()) {
                complete(true)
                return@runOnUiThread
            }

            try {
                XXPermissions.with(currentActivity)
                    .permission(Permission.RECORD_AUDIO)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            // Re-checking the system state means a partial grant, or a mismatch
                            // with the library's report, still yields false.
                            complete(allGranted && hasPermission())
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            complete(false)
                        }
                    })
            } catch (error: Exception) {
                // A failure to start the request is reported as a denial, so the caller is not
                // left waiting.
                complete(false)
            }
        }
    }
}
