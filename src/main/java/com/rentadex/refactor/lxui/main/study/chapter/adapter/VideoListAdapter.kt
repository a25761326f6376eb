/*
 * Shows a list of videos, each with a cover, title, time and description, and marks one row as the
 * one playing. The row whose position equals the stored playing index gets an animated GIF status
 * icon, an orange title and an untinted cover. Every other row gets a static pause icon, a dark
 * title and a translucent dark tint. changePlaying only stores the index, so a row changes its
 * look only when it is bound again.
 */
package com.rentadex.refactor.lxui.main.study.chapter.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.common.base.BaseRecycleViewAdapter
import com.rentadex.R
import com.ralrodor.bean.BeanVideoList

class VideoListAdapter(val context: Context) :
    BaseRecycleViewAdapter<BeanVideoList>() {

    /**
     * Adapter position of the playing row. It starts at 0, so the first row is drawn as playing
     * until changePlaying sets another position.
     */
    private var isPlaying = 0     // 正在播放

    override fun bindData(holder: BaseRecycleViewHolder?, position: Int) {
        val list = mData[position]
        with(holder as VideoListHolder) {
            mTitle.text = list.title
            mTime.text = list.time
            mContent.text = list.desc
            Glide.with(context)
                .load(list.image_url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(5f))))
                .into(mImg)
            if (isPlaying == position) {
                Glide.with(context).asGif().load(R.drawable.icon_playing).into(mImgStatus)
                mTitle.setTextColor(Color.parseColor("#FF7A32"))
                // A fully transparent color filter leaves the cover as loaded, which removes any
                // tint a recycled row still carries.
                mImg.setColorFilter(0)
            } else {
                Glide.with(context).load(R.drawable.icon_pause).into(mImgStatus)
                mTitle.setTextColor(Color.parseColor("#333333"))
                // translucent dark tint over items that are not playing
                mImg.setColorFilter(0x26000000)
            }
        }
    }

    /**
     *  更新正在播放item
     */
    fun changePlaying(isPlaying: Int) {
        // Nothing is redrawn here, so the caller must have the rows rebound for the highlight to
        // move.
        this.isPlaying = isPlaying
    }

    override fun onCreateRecyclerViewHolder(parent: ViewGroup?, viewType: Int): BaseRecycleViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_video_list, parent, false)
        return VideoListHolder(view)
    }


    inner class VideoListHolder(itemView: View) : BaseRecycleViewHolder(itemView) {
        lateinit var mImg: ImageView
        lateinit var mTitle: TextView
        lateinit var mTime: TextView
        lateinit var mContent: TextView
        lateinit var mImgStatus: ImageView

        /**
         * Assigns the lateinit views; reading any of them before this runs throws
         * UninitializedPropertyAccessException.
         */
        override fun findView(v: View?) {
            mImg = itemView.findViewById(R.id.iv_video_img)
            mTitle = itemView.findViewById(R.id.tv_video_title)
            mTime = itemView.findViewById(R.id.tv_video_time)
            mContent = itemView.findViewById(R.id.tv_video_content)
            mImgStatus = itemView.findViewById(R.id.iv_start)
        }
    }
}
