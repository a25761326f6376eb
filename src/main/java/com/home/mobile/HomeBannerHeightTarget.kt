/*
 * Glide target that sets a banner's height so a loaded bitmap keeps its aspect ratio across the
 * banner's full width. The height is computed in a posted task, and the layout params are
 * reassigned only when the height differs.
 */
package com.home.mobile

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.to.aboomy.pager2banner.Banner
import kotlin.math.roundToInt

internal class HomeBannerHeightTarget(private val banner: Banner) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // A zero width would divide by zero.
        if (resource.width <= 0 || resource.height <= 0) return
        val applyHeight: (Int) -> Unit = post@{ width ->
            if (width <= 0) return@post
            // For example, a 1000x500 bitmap at width 1080 gives a height of 540.
            val targetHeight = ((width.toFloat() * resource.height) / resource.width).roundToInt()
            val layoutParams = banner.layoutParams
            val heightChanged = layoutParams.height != targetHeight
            if (heightChanged) {
                layoutParams.height = targetHeight
                banner.layoutParams = layoutParams
            }
        }

        // Wait for layout so the banner width is known
        banner.post {
            applyHeight(banner.width)
        }
    }
}
