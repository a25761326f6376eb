/*
 * Shows BeanTypes titles in a list, colouring the checked row's title orange and every other row
 * with the secondary text colour. The checked index starts at 0, so the first row is highlighted
 * until setCheckedPos picks another.
 */
package com.rentadex.refactor.lxui.main.community.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.common.base.BaseRecyclerAdapter
import com.rentadex.R
import com.ralrodor.bean.BeanTypes

import org.jetbrains.anko.find
import org.jetbrains.anko.textColor

open class UnityPopAdapter(val context: Context?) : BaseRecyclerAdapter<BeanTypes>() {

    private var checkedPos :Int = 0

    fun setCheckedPos(pos: Int) {
        checkedPos = pos
        // A full refresh is needed so the previously checked row is rebound and loses its
        // highlight, not only the newly checked one.
        notifyDataSetChanged()
    }

    override fun onCreate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_unity_chose, parent, false)
        return UnityPopAdapterHolder(view)
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder?, i: Int, data: BeanTypes) {
        if (viewHolder is UnityPopAdapterHolder) {
            viewHolder.title.text = data.title
            // Both branches set a colour because holders are recycled; without the else, a reused
            // row could keep the highlight.
            if (checkedPos == i) {
                //意味是选中项，需要把字体改颜色
                context?.let {
                    viewHolder.title.textColor = it.resources.getColor(R.color.color_FF7A32)
                }
            } else {
                context?.let {
                    viewHolder.title.textColor = it.resources.getColor(R.color.textColorSecondary)
                }

            }
        }

    }

    inner class UnityPopAdapterHolder(itemView: View) : BaseRecyclerAdapter<BeanTypes>.Holder(itemView) {
        val title = itemView.find<TextView>(com.pay.R.id.tv_title)
        val line = itemView.find<View>(R.id.line)
    }
}
