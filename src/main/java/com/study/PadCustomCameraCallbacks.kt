/*
 * Helpers for the pad camera screen that edit the activity's file list and then refresh its
 * adapter. A tap on an item removes that file, and a finished capture adds the saved photo's file
 * path. A String extension logs the string.
 */
package com.study

import android.content.Context
import android.provider.MediaStore
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.chad.library.adapter.base.BaseViewHolder
import com.common.helper.LogHelper
import java.io.File

/**
 * 点击图片后从列表中移除
 */
fun imageClick(list: MutableList<File>, helper: BaseViewHolder, activity: PadCustomCameraActivity) {
    val position = helper.adapterPosition
    // A holder with no current adapter position (NO_POSITION, -1) or a stale one does nothing.
    if (position !in list.indices) return
    list.removeAt(position)
    activity.adapter?.notifyDataSetChanged()
}

/**
 * Adds the saved photo's file (read back from the media store) to the camera's list.
 */
fun photoSavedCallback(context: Context, activity: PadCustomCameraActivity) = object : ImageCapture.OnImageSavedCallback {
    override fun onError(exception: ImageCaptureException) {
        exception.message
    }

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        val savedUri = outputFileResults.savedUri ?: return
        // Resolves the saved URI to a file path through the DATA column. A null cursor or empty
        // result adds nothing.
        context.contentResolver.query(savedUri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                activity.fileList.add(File(cursor.getString(0)))
                activity.adapter?.notifyDataSetChanged()
            }
        }
    }
}

fun String.print() = LogHelper.i(this)
