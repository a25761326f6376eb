/*
 * Handles the result of the recording permission request. A denial shows a toast asking for
 * microphone and storage access. On grant, RECORD_AUDIO is checked again: if it is held, the
 * activity's audio manager prepares recording; if not, rejectFoo runs and checkRecordPermission
 * asks again.
 */
package com.rentadex.refactor.lxui.main.study

import android.Manifest
import android.annotation.SuppressLint
import com.blankj.utilcode.util.PermissionUtils
import com.common.callback.PermissionCallback

/**
 * 接着拉取录音权限
 * 录音权限回调
 *
 */
class StartRecordingPermissionCallback(
    private val activity: ExamActivity
) : PermissionCallback {
    override fun permissionDenied() {
        activity.showToast("为了更好的使用录音评分功能，请手动打开麦克风和存储权限~")
    }

    @SuppressLint("MissingPermission")
    override fun permissionGranted() {
        // 如果授权了则进行录音相关操作
        if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            activity.audioManager.prepareAudio()
        } else {                // 未授权则提示弹出弹窗让用户授权。
            activity.rejectFoo()
            activity.checkRecordPermission()
        }
    }
}
