/*
 * Fills BGABanner pages with images loaded from the string list by Glide, sized to the full screen
 * width. The screen width is read once at construction. On every fill, the banner's layout params
 * are set to that width and to a height derived from scale, and the image is requested at that
 * same size.
 */
package com.rentadex.refactor.lxbase

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import android.widget.ImageView

import cn.bingoogolapple.bgabanner.BGABanner

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rentadex.R

import kotlin.math.roundToInt

class TjBannerAdapter(var context: Context?, private var mutableList: List<String>) : BGABanner.Adapter<ImageView, String> {
    /**
     * Height is width divided by scale; for example, a 1080-pixel-wide screen gives 1080 / 2.34375
     * = 460.8, which rounds to 461.
     */
    var scale = 2.34375F // 宽高比  H=W/scale
    private var screenWidth = 0

    init {
        screenWidth = getScreenWidth()
    }

    /**
     * Reads the display size through WindowManager, stores its x value in screenWidth and returns
     * it.
     */
    private fun getScreenWidth(): Int {
        val manager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        manager.defaultDisplay.getSize(point)
        screenWidth = point.x
        println("screenWidth:$screenWidth")
        return screenWidth
    }

    /**
     * position indexes mutableList directly, so it must be within the list's range.
     */
    override fun fillBannerItem(banner: BGABanner?, itemView: ImageView?, model: String?, position: Int) {
        println("fillBannerItem() running")
        val viewHeight = (screenWidth / scale).roundToInt()
        val layoutParams = (banner!!.layoutParams)
        layoutParams.width = screenWidth
        layoutParams.height = viewHeight
        banner.layoutParams = layoutParams
        if (context != null) {
            if (itemView != null) {
                // The image is requested at the banner's computed size, and banner_default is
                // shown until it loads.
                val options1 = RequestOptions().placeholder(R.drawable.banner_default).override(layoutParams.width, layoutParams.height)
                Glide.with(context!!).load(mutableList[position]).apply(options1).into(itemView)
            }
        }
    }

}
