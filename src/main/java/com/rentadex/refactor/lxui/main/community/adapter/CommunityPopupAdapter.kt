package com.rentadex.refactor.lxui.main.community.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.common.base.BaseRecyclerAdapter
import com.jauker.widget.BadgeView
import com.ralrodor.bean.BeanCommunityUnity
import com.rentadex.databinding.ItemCommunityPopBinding

/**
 * The rows of the community screen's "more" popup (item_community_pop): icon, title and, where the
 * row carries one, the unread count as a badge on the icon.
 */
class CommunityPopupAdapter(val context: Context?) : BaseRecyclerAdapter<BeanCommunityUnity>() {

    override fun onCreate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CommunityPopupHolder(ItemCommunityPopBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBind(viewHolder: RecyclerView.ViewHolder?, i: Int, data: BeanCommunityUnity) {
        if (viewHolder is CommunityPopupHolder) {
            viewHolder.binding.imHead.setImageResource(data.pic)
            viewHolder.binding.content.text = data.content
            viewHolder.badge.setBadgeCount(data.count)
        }
    }

    inner class CommunityPopupHolder(val binding: ItemCommunityPopBinding) : BaseRecyclerAdapter<BeanCommunityUnity>.Holder(binding.root) {
        val badge = BadgeView(binding.root.context).also { binding.frIcon.addView(it) }
    }
}
