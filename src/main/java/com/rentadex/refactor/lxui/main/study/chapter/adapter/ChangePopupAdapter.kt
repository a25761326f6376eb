/*
 * Binds BeanChange rows for a popup list, giving each row an icon chosen from its id and type,
 * plus its content text. onCreate inflates item_change_pop and wraps it in ChangeAdapterHolder,
 * and onBind casts the holder back to reach both views.
 */
package com.rentadex.refactor.lxui.main.study.chapter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.common.base.BaseRecyclerAdapter
import com.rentadex.R
import com.ralrodor.bean.BeanChange

class ChangePopupAdapter(val context: Context) : BaseRecyclerAdapter<BeanChange>() {
    override fun onCreate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChangeAdapterHolder(LayoutInflater.from(context).inflate(R.layout.item_change_pop, parent, false))
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder?, i: Int, data: BeanChange?) {
        val holder = viewHolder as ChangeAdapterHolder
        // Only ids "1" and "2" with type "new" or "old" set an icon. Any other pair, or null data,
        // leaves whatever image the recycled view showed last.
        if (data?.id == "1" && data?.type == "new") {
            holder.avatar.setImageResource(R.drawable.icon_english_new_ranking)
        } else if (data?.id == "2" && data?.type == "new") {
            holder.avatar.setImageResource(R.drawable.icon_english_new_change)
        } else if (data?.id == "1" && data?.type == "old") {
            holder.avatar.setImageResource(R.drawable.icon_english_old_ranking)
        } else if (data?.id == "2" && data?.type == "old") {
            holder.avatar.setImageResource(R.drawable.icon_english_old_change)
        }
        // With null data the text is cleared, because setText treats null as empty.
        holder.content.setText(data?.content)
    }

    inner class ChangeAdapterHolder(itemView: View) : BaseRecyclerAdapter<BeanChange>.Holder(itemView) {
        val avatar: ImageView = itemView.findViewById(R.id.im_head)
        val content: TextView = itemView.findViewById(R.id.content)
    }
}
