/*
 * Fills item_attention_auto rows from BeanAutoList data. onCreate inflates the row and wraps it in
 * an AttAutoHolder, which looks up its four TextViews once. onBind casts the holder back and
 * writes the name, price, description and unit into those views.
 */
package com.rentadex.refactor.lxui.main.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.common.base.BaseRecyclerAdapter
import com.rentadex.R
import com.ralrodor.bean.BeanAutoList

class AttAutoAdapter(val context: Context?) : BaseRecyclerAdapter<BeanAutoList>(){

    override fun onCreate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_attention_auto, parent, false)
        return AttAutoHolder(view)
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder?, i: Int, data: BeanAutoList) {
        // This cast only succeeds for holders made by onCreate; any other holder type throws
        // ClassCastException.
        val holder = viewHolder as AttAutoHolder
        holder.name.setText(data.gs_name)
        holder.price.setText(data.gs_nprice)
        holder.contant.setText(data.gs_sdesc)
        // The unit is shown with a slash in front, so a goods_unit of "day" displays as "/day"
        // after the price.
        holder.item_att_auto_time.setText("/"+data.goods_unit)
    }

    inner class AttAutoHolder(itemView: View) : BaseRecyclerAdapter<BeanAutoList>.Holder(itemView) {
        val name : TextView
        val price : TextView
        val contant : TextView
        val item_att_auto_time : TextView
        /**
         * The views are looked up once per holder, so each later onBind reuses the stored
         * references.
         */
        init {
            name = itemView.findViewById<TextView>(R.id.item_att_auto_name)
            price = itemView.findViewById<TextView>(R.id.item_att_auto_price)
            contant = itemView.findViewById<TextView>(R.id.item_att_auto_contant)
            item_att_auto_time = itemView.findViewById<TextView>(R.id.item_att_auto_time)
        }
    }
}
