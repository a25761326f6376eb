/*
 * Shows a phone number and a coin value for one element of a BeanFlist list per row, rendering the
 * coin value from HTML markup.
 */
package com.rentadex.refactor.lxui.main.mine.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.common.base.BaseRecyclerAdapter
import com.rentadex.R
import com.ralrodor.bean.BeanFlist

class InvitationCardAdapter(val context: Context): BaseRecyclerAdapter<List<BeanFlist>>() {
    override fun onCreate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_invaitation, parent, false)
        return InvitationCardHolder(view)
    }

    inner class InvitationCardHolder(itemView: View) : Holder(itemView) {
        val phone :TextView=itemView.findViewById(R.id.item_invaitation_phone)
        val lebi :TextView=itemView.findViewById(R.id.item_invaitation_lebi)
    }

    /**
     * Each bound item is itself a list, indexed with the adapter position i. It needs at least i+1
     * elements, or data[i] throws IndexOutOfBoundsException.
     */
    override fun onBind(viewHolder: RecyclerView.ViewHolder?, i: Int, data: List<BeanFlist>) {
        val holder = viewHolder as InvitationCardHolder
        holder.phone.text=data[i].stu_phone
        // Html.fromHtml parses lexue_coin as HTML, so tags in the string format the text instead
        // of appearing literally.
        holder.lebi.text= Html.fromHtml(data[i].lexue_coin)
    }
}
