/*
 * Binds each goods item of an order to a row inflated from item_child_orderlist, showing its name,
 * a combined spec line, its price and a thumbnail. Rows are created in onCreate and filled in
 * onBind with the item the base adapter passes for that position. The holder looks up its four
 * views once, when it is created.
 */
package com.order.mobile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.common.base.BaseRecyclerAdapter
import com.ralrodor.bean.BeanGoods
import com.taltarex.R

/**
 * 我的订单详情Adapter
 */
class MyOrderDetailAdapter(val context: Context) : BaseRecyclerAdapter<BeanGoods>() {

    override fun onCreate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_child_orderlist, parent, false)
        return MyOderDetailHolder(view)
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder?, realPosition: Int, data: BeanGoods) {
        val holder = viewHolder as MyOderDetailHolder

        holder.name.text = data.order_name
        // bv_name and cgi_title are joined with no separator, so "A" and "B" show as "AB".
        holder.jc.text = data.bv_name + data.cgi_title
        holder.price.text = data.ot_price
        // Glide loads gs_thumbpic into the image view, with the request tied to the adapter's
        // context.
        Glide.with(context).load(data.gs_thumbpic).into(holder.img)
    }


    inner class MyOderDetailHolder(itemView: View) : Holder(itemView) {
        val name: TextView = itemView.findViewById(R.id.item_child_name)
        val img: ImageView = itemView.findViewById(R.id.item_child_tb)
        val jc: TextView = itemView.findViewById(R.id.item_child_jc)
        val price: TextView = itemView.findViewById(R.id.item_child_price)
    }
}
