/*
 * Handles the permission request: a denial shows a toast, while a grant is checked again for
 * RECORD_AUDIO before audio is prepared.
 */
package com.rentadex.refactor.lxui.main.study

import android.Manifest
import com.blankj.utilcode.util.PermissionUtils
import com.common.callback.PermissionCallback

class StartRecordingPermissionCallback1(private val activity: PadExamActivity) : PermissionCallback {
    override fun permissionDenied() {
        activity.showToast("为了更好的使用录音评分功能，请手动打开麦克风和存储权限~")
    }

    override fun permissionGranted() {
        if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            activity.audioManager.prepareAudio()
        } else {
            // When the grant lacks microphone permission, rejectFoo runs and the permission is
            // requested again.
            activity.rejectFoo()
            activity.checkRecordPermission()
        }
    }

}
