/*
 * Swaps a row's look-Chinese prompt for its Chinese text.
 */
package com.study.pad

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.study.R

//显示中文释义
fun showChineseText(holder : BaseViewHolder) {
    // GONE rather than INVISIBLE, so the hidden prompt takes no layout space.
    holder.getView<TextView>(R.id.tv_lookChinese).visibility = View.GONE
    holder.getView<TextView>(R.id.tv_chinese).visibility = View.VISIBLE
}
