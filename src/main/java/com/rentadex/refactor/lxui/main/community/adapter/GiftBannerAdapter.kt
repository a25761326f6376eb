/*
 * Sizes a BGABanner to the screen width minus 30dp, with its height kept to the 750×320 ratio held
 * in scale. It fills each page with a Glide image that has a placeholder and 15dp rounded corners.
 * The screen width is read once in init and reused on every fillBannerItem call, which resets the
 * banner's layout params each time.
 */
package com.rentadex.refactor.lxui.main.community.adapter

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import android.widget.ImageView

import cn.bingoogolapple.bgabanner.BGABanner

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rentadex.R
import com.ralrodor.bean.BeanGiftBannerList

class GiftBannerAdapter(var context: Context?, private var mutableList: List<BeanGiftBannerList>) :
    BGABanner.Adapter<ImageView, BeanGiftBannerList> {

    //2.34375 750*320更改尺寸时要修改此数值

    var scale = 2.34375f
    /**
     * Declared before the init block, so this zero is set first and then replaced by the measured
     * width.
     */
    private var screenWidth = 0
    private fun getScreenWidth(): Int {
        val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        wm.defaultDisplay.getSize(point)
        screenWidth = point.x //the screen width.
        println("screenWidth:$screenWidth")
        return screenWidth
    }

    override fun fillBannerItem(
        banner: BGABanner?,
        itemView: ImageView?,
        model: BeanGiftBannerList?,
        position: Int
    ) {
        println("fillBannerItem() running")
        //第一种用动态计算的部分
        val height = Math.round(this!!.screenWidth / this!!.scale)
        //banner的宽度为屏幕宽度减去30dp
        val lp = banner!!.layoutParams
        val leftMargins = SizeUtils.dp2px(30f)
        lp.width = screenWidth - leftMargins
        lp.height = height
        banner.layoutParams = lp

        context?.let { ctx ->
            val options = RequestOptions()
                .placeholder(R.drawable.banner_default)
                .override(lp.width,lp.height)
            itemView?.let {
                Glide.with(ctx)
                    .load(mutableList[position].img)
                    .apply(options)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(15f))))
                    .into(itemView)
            }
        }
    }

    init {
        screenWidth = getScreenWidth()
    }
}
