/*
 * Binds a list of strings to single-text rows, colouring the row whose text equals the selected
 * value with selectedColor and every other row with normalColor.
 */
package com.common.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.common.R
import com.common.base.BaseRecyclerAdapter

class PopAdapter(
    private var selected: String,
    private var normalColor: Int,
    private var selectedColor: Int
) : BaseRecyclerAdapter<String>() {

    override fun onCreate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = LayoutInflater.from(parent!!.context).inflate(R.layout.item_single_text, parent, false)

        return PopAdapterHolder(holder)
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder?, i: Int, data: String?) {
        val holder = viewHolder as PopAdapterHolder
        // Both branches set the colour because rows are recycled; without the else a reused row
        // could keep the highlight of an earlier selected item.
        if (selected == data) {
            holder.menuItem.setTextColor(selectedColor)
        } else {
            holder.menuItem.setTextColor(normalColor)
        }
        holder.menuItem.text = data

    }


    inner class PopAdapterHolder(itemView: View) : Holder(itemView) {
        var menuItem: TextView = itemView.findViewById(R.id.menuItem)

    }
}
