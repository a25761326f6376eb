/*
 * Lists BeanVersionList titles for a dialog and marks the version whose bv_id equals the id passed
 * at construction. It reuses the dialog_tv_class layout. findView fills tv_classMsg, which
 * bindData reads after casting the holder.
 */
package com.rentadex.refactor.lxui.main.study.chapter.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.common.base.BaseRecycleViewAdapter
import com.rentadex.R
import com.ralrodor.bean.BeanVersionList

class MathVersionAdapter(val context: Context, val bv_id: Int) : BaseRecycleViewAdapter<BeanVersionList>() {

    override fun bindData(holder: BaseRecycleViewHolder?, position: Int) {
        val mathVersionViewHolder = holder as MathVersionViewHolder
        mathVersionViewHolder.tv_classMsg.text = mData[position].title
        //判断当前的版本是否是被选中的
        if (bv_id == mData[position].bv_id){
            mathVersionViewHolder.tv_classMsg.setTextColor(Color.parseColor("#FF7A32"))
        }else{
            mathVersionViewHolder.tv_classMsg.setTextColor(Color.parseColor("#333335"))
        }
    }

    override fun onCreateRecyclerViewHolder(parent: ViewGroup?, viewType: Int): BaseRecycleViewHolder {
        // With no parent given to inflate, the root's layout params from the XML are dropped.
        return MathVersionViewHolder(LayoutInflater.from(context).inflate(R.layout.dialog_tv_class, null, false))
    }

    inner class MathVersionViewHolder(itemView: View) : BaseRecycleViewHolder(itemView) {
        lateinit var tv_classMsg: TextView
        override fun findView(v: View?) {
            tv_classMsg = itemView.findViewById(R.id.tv_classMsg)
        }
    }
}
