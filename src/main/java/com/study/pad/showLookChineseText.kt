/*
 * Undoes showChineseText, bringing back the prompt and hiding the Chinese text.
 */
package com.study.pad

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.study.R

//隐藏中文释义
fun showLookChineseText(holder : BaseViewHolder) {
    holder.getView<TextView>(R.id.tv_lookChinese).visibility = View.VISIBLE
    // GONE frees the text's layout space, so the row can shrink back.
    holder.getView<TextView>(R.id.tv_chinese).visibility = View.GONE
}
