/*
 * Binds each BeanCommunity item to a row inflated from item_community_list for a RecyclerView
 * list. onCreate builds a CommunityAdapterHolder that looks up the row's views once, and onBind
 * fills them for each position. onBind sets which parts are visible, loads the avatar and cover
 * picture, writes the texts and counts, and attaches click handlers. Click handlers pass the item
 * to the constructor callbacks. The two Boolean flags are read on every bind, so a change takes
 * effect only when rows are bound again.
 */
package com.rentadex.refactor.lxui.main.community.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.common.base.BaseRecyclerAdapter
import com.common.helper.LogHelper
import com.common.util.GlideLoadUtils
import com.rentadex.R
import com.ralrodor.bean.BeanCommunity

import de.hdodenhof.circleimageview.CircleImageView

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * titleClick gets the row's item when its view_click area is tapped; talkClick gets the item and
 * its bound position when the comment count is tapped.
 */
class CommunityAdapter(val context: Context?, val titleClick: (BeanCommunity) -> Unit, val talkClick: (BeanCommunity, Int) -> Unit) : BaseRecyclerAdapter<BeanCommunity>() {
    
    /**
     * Only the row at position 0 uses this flag, to hide its top line when false.
     */
    var showTopArea:Boolean = true
    
    /**
     * The top badge shows only when this is true and the item has is_top of 1.
     */
    var showIsTop:Boolean = false

    override fun onCreate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommunityAdapterHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_community_list, parent, false))
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder?, position: Int, data: BeanCommunity) {
        // The cast holds because onCreate creates only CommunityAdapterHolder instances.
        viewHolder as CommunityAdapterHolder
        // 控制内容状态显隐内容
        if (data.is_show && data.at_status == 1) {
            viewHolder.state.visibility = View.VISIBLE
            viewHolder.bottom.visibility = View.GONE
        } else {
            viewHolder.state.visibility = View.GONE
            viewHolder.bottom.visibility = View.VISIBLE
        }

        // 控制是否是置顶
        if (showIsTop && data.is_top == 1) {
            viewHolder.top.visibility = View.VISIBLE
        } else {
            viewHolder.top.visibility = View.GONE
        }
        // Every row except the first always shows lineTop, so the flag only changes the top edge
        // of the list.
        if (position == 0) {
            viewHolder.lineTop.visibility = if (showTopArea) View.VISIBLE else View.GONE
        } else {
            viewHolder.lineTop.visibility = View.VISIBLE
        }

        GlideLoadUtils.getInstance().glideLoad(context, data.avator, viewHolder.avatar)
        // With a null context the picture is not loaded, so a recycled row keeps whatever image it
        // showed before.
        context?.apply {
            Glide.with(this)
                    .load(data.at_pic)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(8)).override(300, 300))
                    .into(viewHolder.pic)
        }
        viewHolder.name.text = data.name

        viewHolder.time.text = String.format(context?.getString(R.string.format_time_type).toString(), data.at_dateline, data.att_title)
        viewHolder.title.text = data.at_title
        viewHolder.content.text = data.at_desc

        context?.apply {
            viewHolder.goodCount.text = String.format(this.getString(R.string.format_zan_count), data.at_zan_count)
            viewHolder.talkCount.text = String.format(this.getString(R.string.format_talk_count), data.at_cmtnum)
            viewHolder.scCount.text = String.format(this.getString(R.string.format_select_count), data.at_shoucang_count)
            viewHolder.lookCount.text = String.format(this.getString(R.string.format_looked_count), data.at_view)
        }

        // 将时间、title和content填入
        context?.apply {
            viewHolder.time.text = String.format(this.getString(R.string.format_time_type), data.at_dateline, data.att_title)
        }
        viewHolder.title.text = data.at_title
        viewHolder.content.text = data.at_desc
        // 设置好评论数量和点赞数量
        viewHolder.talkCount.text = data.at_cmtnum.toString()
        viewHolder.goodCount.text = data.at_zan_count.toString()
        viewHolder.scCount.text = data.at_shoucang_count.toString()
        viewHolder.lookCount.text = data.at_view.toString()
        // 点击进入作者主页
        viewHolder.viewClick.onClick {
            titleClick(data)
            LogHelper.i("去作者主页")
        }
        // 点击评论数跳转至详情页
        (viewHolder.talkCount as View).onClick {
            // position is the value captured when this row was bound.
            talkClick(data, position)
            LogHelper.i("带有标志的跳转至详情页")
        }
        // 控制是否展示原创文章
        if (data.is_original == 1) {
            // The original label is hidden when is_original is 1 and shown for every other value.
            viewHolder.original.visibility = View.GONE
        } else {
            viewHolder.original.visibility = View.VISIBLE
        }
    }

    /**
     * Looking up the views once when the row is created lets each bind reuse them without
     * searching the layout again.
     */
    inner class CommunityAdapterHolder(itemView: View) : Holder(itemView) {
        val viewClick: View = itemView.findViewById(R.id.view_click)
        val lineTop: View = itemView.findViewById(R.id.line_top)

        //下方的信息栏
        val bottom: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.bottom)
        //内容的标题
        val title: TextView = itemView.findViewById(R.id.tv_title)
        //下面信息栏中的信息状态栏
        val state: TextView = itemView.findViewById(R.id.tv_state)
        //判断是否置顶
        val top: TextView = itemView.findViewById(R.id.tv_top)
        //信息栏中的头像
        val avatar: CircleImageView = itemView.findViewById(R.id.im_avartar)
        //评论的大图
        val pic: ImageView = itemView.findViewById(R.id.im_pic)
        //评论人的昵称
        val name: TextView = itemView.findViewById(R.id.tv_name)
        //时间信息
        val time: TextView = itemView.findViewById(R.id.tv_time)
        //评论的内容
        val content: TextView = itemView.findViewById(R.id.tv_content)
        //评论的数量
        val talkCount: TextView = itemView.findViewById(R.id.tv_easysize)
        //点赞的数量
        val goodCount: TextView = itemView.findViewById(R.id.tv_good_count)
        //收藏的数量
        val scCount: TextView = itemView.findViewById(R.id.tv_sc_count)
        //浏览的数量
        val lookCount: TextView = itemView.findViewById(R.id.tv_look_count)
        val original: TextView = itemView.findViewById(R.id.tv_original)
    }
}
