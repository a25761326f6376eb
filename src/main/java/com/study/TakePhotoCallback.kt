/*
 * Receives the outcome of a CameraX image capture for the camera screen. A saved file's URI is
 * resolved to a path and handed to the activity on the UI thread. Capture errors, unresolved paths
 * and exceptions all go through the same recovery, which clears isProcessing, re-enables and
 * restores the shutter view and shows a toast.
 */
package com.study

import android.content.Context
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.common.util.FileUtils

class TakePhotoCallback(
    private val context: Context,
    private val activity: CameraActivity,
) : ImageCapture.OnImageSavedCallback {
    override fun onError(exception: ImageCaptureException) {
        exception.message
        // Views are only touched after switching to the UI thread.
        activity.runOnUiThread {
            // Recovery runs only when currentType is not 4 and processType is 1; otherwise the
            // failure leaves isProcessing and the shutter view unchanged.
            if (activity.currentType != 4 && activity.processType == 1) {
                activity.isProcessing = false // 重置处理状态
                activity.findViewById<View>(R.id.view_takePicture).isEnabled = true
                activity.findViewById<View>(R.id.view_takePicture).alpha = 1.0f
                activity.showToast("拍照失败，请重试")
            }
        }
    }

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        try {
            // With no saved URI nothing runs, so neither the result handler nor the recovery is
            // called.
            outputFileResults.savedUri?.let { pathUri ->
                val stringFileName = FileUtils.getImageFilePath(context, pathUri)
                if (stringFileName != null) {
                    // The activity receives the path on the main thread.
                    activity.runOnUiThread {
                        activity.handleImageResult(stringFileName)
                    }
                } else {
                    activity.runOnUiThread {
                        if (activity.currentType != 4 && activity.processType == 1) {
                            activity.isProcessing = false // 重置处理状态
                            activity.findViewById<View>(R.id.view_takePicture).isEnabled = true
                            activity.findViewById<View>(R.id.view_takePicture).alpha = 1.0f
                            activity.showToast("保存图片失败")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.message
            // Any exception while resolving the path gets the same recovery as an unresolved path.
            activity.runOnUiThread {
                if (activity.currentType != 4 && activity.processType == 1) {
                    activity.isProcessing = false // 重置处理状态
                    activity.findViewById<View>(R.id.view_takePicture).isEnabled = true
                    activity.findViewById<View>(R.id.view_takePicture).alpha = 1.0f
                    activity.showToast("保存图片失败")
                }
            }
        }
    }
}
