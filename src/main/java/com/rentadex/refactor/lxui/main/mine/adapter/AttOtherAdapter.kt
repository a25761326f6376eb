/*
 * Binds BeanOtherList records to rows inflated from item_attention_public, filling name, time,
 * price and title text and loading the image at sa_tx into a circular view through Glide. onCreate
 * inflates a row and wraps it in AttLiveHolder, which looks up every child view once. onBind then
 * fills those cached views and picks a status icon and text colours from sa_status and sa_is_full.
 * The context passed to the constructor serves both Glide and the colour lookups.
 */
package com.rentadex.refactor.lxui.main.mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.common.base.BaseRecyclerAdapter
import de.hdodenhof.circleimageview.CircleImageView
import com.rentadex.R
import com.ralrodor.bean.BeanOtherList

/**
 * context may be null. The Glide load is then skipped, but every status branch reads colours
 * through context!!, so a null context throws on the first colour lookup.
 */
class AttOtherAdapter(var context: Context?) : BaseRecyclerAdapter<BeanOtherList>() {
    override fun onCreate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_attention_public, parent, false)
        return AttLiveHolder(view)
    }

    /**
     * Finds each child view once per holder so later binds reuse the references instead of
     * searching the row again.
     */
    inner class AttLiveHolder(itemView: View) : Holder(itemView) {
        val public_tch_name =itemView.findViewById<TextView>(R.id.item_att_public_tch_name)
        val public_contant =itemView.findViewById<TextView>(R.id.item_att_public_contant)
        val public_title =itemView.findViewById<TextView>(R.id.item_att_public_title)
        val public_price =itemView.findViewById<TextView>(R.id.item_att_public_price)
        val public_isbm =itemView.findViewById<ImageView>(R.id.item_att_public_isbm)
        val public_time =itemView.findViewById<TextView>(R.id.item_att_public_time)
        val public_full =itemView.findViewById<TextView>(R.id.is_full)
        val public_textView37 =itemView.findViewById<TextView>(R.id.textView37)
        val public_dw =itemView.findViewById<TextView>(R.id.dw)
        val public_tb =itemView.findViewById<CircleImageView>(R.id.item_att_public_tb)
    }
    @SuppressLint("SetTextI18n")
    override fun onBind(viewHolder: RecyclerView.ViewHolder?, i: Int, data: BeanOtherList) {
        val holder = viewHolder as AttLiveHolder
        // textView37 is hidden on every bind, whatever the status.
        holder.public_textView37.visibility=View.GONE
        // These texts are set before the status switch, so the fallback branch below can overwrite
        // time and price.
        holder.public_tch_name.text=data.sa_maintch
        holder.public_time.text=data.tinfo
        holder.public_price.text=data.price
        holder.public_title.text=data.sa_title
        // The image load runs only when context is non-null, with the holder's CircleImageView as
        // its target.
        context?.let { Glide.with(it).load(data.sa_tx).into(holder.public_tb) }
        // sa_status picks the icon. 0 gives have_apply, 1 gives choose_apply, 2 gives gq_apply,
        // and any other value, such as 3 or -1, gives choose_hf_img.
        when (data.sa_status) {
            0 -> {
                holder.public_isbm.setImageResource(R.drawable.have_apply)
                // For status 0, 1 and the fallback, sa_is_full sets the styling. When full, the
                // is_full label is shown and all four texts use xb_text_black3. Otherwise the
                // label is hidden, three texts use xb_text_black and price uses xb_lexue_orange.
                // For example, status 1 and not full gives choose_apply, no label and an orange
                // price.
                if (data.sa_is_full){
                    holder.public_full.visibility=View.VISIBLE
                    holder.public_tch_name.setTextColor(context!!.resources.getColor(R.color.xb_text_black3))
                    holder.public_time.setTextColor(context!!.resources.getColor(R.color.xb_text_black3))
                    holder.public_title.setTextColor(context!!.resources.getColor(R.color.xb_text_black3))
                    holder.public_price.setTextColor(context!!.resources.getColor(R.color.xb_text_black3))
                }else if(!data.sa_is_full){
                    holder.public_full.visibility=View.GONE
                    holder.public_tch_name.setTextColor(context!!.resources.getColor(R.color.xb_text_black))
                    holder.public_time.setTextColor(context!!.resources.getColor(R.color.xb_text_black))
                    holder.public_title.setTextColor(context!!.resources.getColor(R.color.xb_text_black))
                    holder.public_price.setTextColor(context!!.resources.getColor(R.color.xb_lexue_orange))
                }
            }
            1 -> {
                holder.public_isbm.setImageResource(R.drawable.choose_apply)
                if (data.sa_is_full){
                    holder.public_full.visibility=View.VISIBLE
                    holder.public_tch_name.setTextColor(context!!.resources.getColor(R.color.xb_text_black3))
                    holder.public_time.setTextColor(context!!.resources.getColor(R.color.xb_text_black3))
                    holder.public_title.setTextColor(context!!.resources.getColor(R.color.xb_text_black3))
                    holder.public_price.setTextColor(context!!.resources.getColor(R.color.xb_text_black3))
                }else if(!data.sa_is_full){
                    holder.public_full.visibility=View.GONE
                    holder.public_tch_name.setTextColor(context!!.resources.getColor(R.color.xb_text_black))
                    holder.public_time.setTextColor(context!!.resources.getColor(R.color.xb_text_black))
                    holder.public_title.setTextColor(context!!.resources.getColor(R.color.xb_text_black))
                    holder.public_price.setTextColor(context!!.resources.getColor(R.color.xb_lexue_orange))
                }
            }
            // Status 2 greys all four texts without checking sa_is_full and does not change the
            // is_full label's visibility.
            2 -> {
                holder.public_isbm.setImageResource(R.drawable.gq_apply)
                holder.public_tch_name.setTextColor(context!!.resources.getColor(R.color.xb_text_black3))
                holder.public_time.setTextColor(context!!.resources.getColor(R.color.xb_text_black3))
                holder.public_title.setTextColor(context!!.resources.getColor(R.color.xb_text_black3))
                holder.public_price.setTextColor(context!!.resources.getColor(R.color.xb_text_black3))
            }
            else -> {
                holder.public_isbm.setImageResource(R.drawable.choose_hf_img)
                // The fallback replaces the time text with a fixed label and clears the price,
                // overriding the values set before the switch.
                holder.public_time.text="已结算"
                holder.public_price.text=""
                // Title is greyed here. The not-full branch then sets it to xb_text_black, so the
                // final title colour still follows sa_is_full.
                holder.public_title.setTextColor(context!!.resources.getColor(R.color.xb_text_black3))
                if (data.sa_is_full){
                    holder.public_full.visibility=View.VISIBLE
                    holder.public_tch_name.setTextColor(context!!.resources.getColor(R.color.xb_text_black3))
                    holder.public_time.setTextColor(context!!.resources.getColor(R.color.xb_text_black3))
                    holder.public_title.setTextColor(context!!.resources.getColor(R.color.xb_text_black3))
                    holder.public_price.setTextColor(context!!.resources.getColor(R.color.xb_text_black3))
                }else if(!data.sa_is_full){
                    holder.public_full.visibility=View.GONE
                    holder.public_tch_name.setTextColor(context!!.resources.getColor(R.color.xb_text_black))
                    holder.public_time.setTextColor(context!!.resources.getColor(R.color.xb_text_black))
                    holder.public_title.setTextColor(context!!.resources.getColor(R.color.xb_text_black))
                    holder.public_price.setTextColor(context!!.resources.getColor(R.color.xb_lexue_orange))
                }
            }

        }
    }
}
