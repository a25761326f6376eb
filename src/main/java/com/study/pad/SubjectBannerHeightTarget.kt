/*
 * Glide target that uses a loaded bitmap only for its size. It sets the Banner's height so the
 * banner keeps the bitmap's aspect ratio at its current width; the bitmap itself is never
 * displayed here.
 */
package com.study.pad

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.to.aboomy.pager2banner.Banner

import kotlin.math.roundToInt

class SubjectBannerHeightTarget(
    private val banner: Banner
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        val w = resource.width
        val h = resource.height
        // Zero-sized bitmaps are ignored, which also keeps the division below from dividing by
        // zero.
        if (w <= 0 || h <= 0) return

        // banner width is only known once it has been laid out
        banner.post {
            val wBanner = banner.width
            // A banner not yet laid out has width 0, so nothing is resized.
            if (wBanner <= 0) return@post

            // Example: a 1000x400 bitmap in a 750-pixel-wide banner gives 750*400/1000 = 300
            // pixels.
            val targetH = (wBanner.toFloat() * h / w).roundToInt()
            val lp = banner.layoutParams
            // Leaving an unchanged height alone avoids a needless layout pass.
            if (lp.height == targetH) return@post
            lp.height = targetH
            banner.layoutParams = lp
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
