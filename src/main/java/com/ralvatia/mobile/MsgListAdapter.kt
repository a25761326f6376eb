/*
 * Binds one page-accumulated history list into rows of four text columns: sequence number, date,
 * description and amount. The type code uses the same values as MineMsgActivity and picks which of
 * the three lists is counted and read. The other two lists are ignored for the adapter's lifetime.
 */
package com.ralvatia.mobile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralrodor.bean.BeanCoin
import com.ralrodor.bean.BeanExp
import com.ralrodor.bean.BeanPoint
import com.taltarex.R

class MsgListAdapter(val context: Context, val type: Int, val coin: List<BeanCoin>, val point: List<BeanPoint>, val exp: List<BeanExp>) : RecyclerView.Adapter<MsgListAdapter.MsgListHolder>() {
    override fun getItemCount(): Int {
        // The count is taken from the live list on each call, so items appended by the activity
        // show after it re-sets or notifies the adapter.
        return when (type) {
            0 -> {
                point.size
            }
            1 -> {
                coin.size
            }
            else -> {
                exp.size
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MsgListHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_msg, parent, false)
        return MsgListHolder(view)
    }

    override fun onBindViewHolder(holder: MsgListHolder, position: Int) {
        // The branch here must match getItemCount so that position indexes only the list that was
        // counted.
        when (type) {
            0 -> {
                holder.num.text = point[position].xh
                holder.time.text = point[position].cg_date
                holder.name.text = point[position].un_title
                holder.point.text = point[position].cg_point
            }
            1 -> {
                holder.num.text = coin[position].xh
                holder.time.text = coin[position].date
                holder.name.text = coin[position].operate
                holder.point.text = coin[position].coin_num
            }
            else -> {
                holder.num.text = exp[position].xh
                holder.time.text = exp[position].ep_date
                holder.name.text = exp[position].type
                holder.point.text = exp[position].experience
            }
        }
    }

    /**
     * The four views are looked up once per inflated row and then reused on every rebind.
     */
    inner class MsgListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val num: TextView = itemView.findViewById(R.id.t_num)
        val time: TextView = itemView.findViewById(R.id.t_time)
        val name: TextView = itemView.findViewById(R.id.t_name)
        val point: TextView = itemView.findViewById(R.id.t_point)
    }
}
