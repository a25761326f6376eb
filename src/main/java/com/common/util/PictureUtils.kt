/*
 * Configures PictureSelector with a Glide-backed image engine and hands its results to a plain
 * Kotlin callback. createImageMax opens an image-only gallery with no camera tile, capped at
 * maxSelect, and can take a UI style and preselected items. openCamera goes straight to image
 * capture. Both route results through listener(), which passes the list on.
 */
package com.common.util

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle

/**
 * Picking photos with PictureSelector: from the album (up to a number, starting from what is
 * already chosen) or one from the camera. The callback gets the chosen media; cancelling calls
 * nothing.
 */
object PictureUtils {

    /**
     * Every load is skipped when the context is an Activity for which AppHelpUtils.isDestroy
     * returns true, because Glide.with rejects a destroyed activity.
     */
    private val glideEngine = object : ImageEngine {
        override fun loadImage(context: Context, url: String?, imageView: ImageView) {
            if (!isGone(context)) Glide.with(context).load(url).into(imageView)
        }

        // Loads at the maxWidth by maxHeight size the selector asks for.
        override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
            if (!isGone(context)) Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
            // Album covers decode as a bitmap at 180 x 180 and grid cells at 200 x 200, both
            // centre-cropped to fill the view.
            if (!isGone(context)) Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
            if (!isGone(context)) Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            if (!isGone(context)) Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            if (!isGone(context)) Glide.with(context).resumeRequests()
        }

        // Non-Activity contexts, such as the application, always count as alive.
        private fun isGone(context: Context) =
            context is android.app.Activity && AppHelpUtils.isDestroy(context)
    }

    /**
     * onResult forwards the list; onCancel is left empty.
     */
    private fun listener(callback: (ArrayList<LocalMedia>) -> Unit) = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) = callback(result)
        override fun onCancel() {}
    }

    @JvmStatic
    fun createImageMax(
        activity: FragmentActivity,
        maxSelect: Int,
        selected: List<LocalMedia>?,
        style: PictureSelectorStyle?,
        callback: (ArrayList<LocalMedia>) -> Unit
    ) {
        val model = PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(glideEngine)
            .setMaxSelectNum(maxSelect)
            .isDisplayCamera(false)
        // A null style keeps the library's default look, and a null or empty selection starts with
        // nothing ticked.
        if (style != null) model.setSelectorUIStyle(style)
        if (!selected.isNullOrEmpty()) model.setSelectedData(selected)
        model.forResult(listener(callback))
    }

    /** front: start with the front camera. */
    @JvmStatic
    fun openCamera(activity: FragmentActivity, front: Boolean, callback: (ArrayList<LocalMedia>) -> Unit) {
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .isCameraAroundState(front)
            .forResult(listener(callback))
    }
}
