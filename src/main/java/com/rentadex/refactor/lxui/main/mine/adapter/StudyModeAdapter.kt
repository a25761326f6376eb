/*
 * Binds study-mode entries into rows of three texts showing the entry's name, mode and operation.
 * The operation text is coloured by its value: the label "更换" gets the accent colour and any other
 * value gets grey.
 */
package com.rentadex.refactor.lxui.main.mine.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.common.base.BaseRecyclerAdapter
import com.rentadex.R
import com.ralrodor.bean.BeanStudyModeList

class StudyModeAdapter(val context: Context) : BaseRecyclerAdapter<BeanStudyModeList>() {

    override fun onCreate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewItem = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_study_mode, parent, false)
        return SettingModeHolder(viewItem)
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder?, i: Int, data: BeanStudyModeList) {
        viewHolder as SettingModeHolder
        viewHolder.start.apply {
            text = data.name
            // Posting defers the selection to a later turn of the UI thread's queue instead of
            // applying it during binding.
            post { isSelected = true }
        }
        viewHolder.middle.text = data.mode
        viewHolder.end.text = data.operate
        // Compares the displayed text, so a null operate shows as empty and takes the grey branch.
        if (viewHolder.end.text.toString() == "更换") {
            viewHolder.end.setTextColor(Color.parseColor("#FF8812"))
        } else
            viewHolder.end.setTextColor(Color.parseColor("#CCCCCC"))

    }


    internal inner class SettingModeHolder(itemView: View) : BaseRecyclerAdapter<BeanStudyModeList>.Holder(itemView) {
        val start: TextView = itemView.findViewById(R.id.tv_start)
        val middle: TextView = itemView.findViewById(R.id.tv_middle)
        val end: TextView = itemView.findViewById(R.id.tv_end)
    }
}
