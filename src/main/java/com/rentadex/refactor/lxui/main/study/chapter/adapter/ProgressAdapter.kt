/*
 * Shows a list of progress cells, one for each BeanUnitIcons2, and paints each cell's view with
 * that item's color string. onCreateRecyclerViewHolder inflates item_learning_progress without a
 * parent, and ChapterProgressHolder looks up the cell views in findView.
 */
package com.rentadex.refactor.lxui.main.study.chapter.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.common.base.BaseRecycleViewAdapter
import com.rentadex.R
import com.ralrodor.bean.BeanUnitIcons2

class ProgressAdapter(val context: Context) : BaseRecycleViewAdapter<BeanUnitIcons2>() {

    override fun bindData(holder: BaseRecycleViewHolder?, position: Int) {
        val chapterProgressHolder = holder as ChapterProgressHolder

        // Each item's color must be a string that Color.parseColor accepts, such as "#FF7A32". The
        // template turns null into "null", which parseColor rejects with IllegalArgumentException.
        chapterProgressHolder.icon_learning_progress.setBackgroundColor(Color.parseColor("${mData[position].color}"))
    }

    override fun onCreateRecyclerViewHolder(parent: ViewGroup?, viewType: Int): BaseRecycleViewHolder {
        return ChapterProgressHolder(LayoutInflater.from(context).inflate(R.layout.item_learning_progress, null, false))
    }

    inner class ChapterProgressHolder(itemView: View) : BaseRecycleViewHolder(itemView) {
        lateinit var icon_learning_progress: View
        lateinit var linelayout: LinearLayout
        override fun findView(v: View?) {
            icon_learning_progress = itemView.findViewById(R.id.icon_learning_progress)
            linelayout = itemView.findViewById(R.id.linelayout)
        }
    }
}
