/*
 * Acts as a Glide target that sets a banner's height to keep a loaded bitmap's aspect ratio at the
 * banner's current width. The bitmap itself is never displayed by this target.
 */
package com.study.mobile

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.to.aboomy.pager2banner.Banner

import kotlin.math.roundToInt

internal class SubjectBannerHeightTarget(
    private val banner: Banner
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (resource.width <= 0 || resource.height <= 0) return
        // Posted so the width is read after layout. A width of 0 means the banner is not measured
        // yet, and resizing is skipped.
        banner.post {
            val width = banner.width
            if (width <= 0) return@post
            // For example, a 1080-wide banner and a 750x300 bitmap give 1080*300/750 = 432.
            val targetHeight = (width.toFloat() * resource.height / resource.width).roundToInt()
            val layoutParams = banner.layoutParams
            // Only reassigns the layout params when the height changes, which avoids a needless
            // relayout.
            if (layoutParams.height != targetHeight) {
                layoutParams.height = targetHeight
                banner.layoutParams = layoutParams
            }
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
