package com.study.mobile

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.study.R
import kotlinx.coroutines.CoroutineScope

// Click handler that reveals the Chinese translation of the row.
internal fun showChineseClick(holder: BaseViewHolder): suspend CoroutineScope.(View?) -> Unit = {
    holder.getView<TextView>(R.id.tv_lookChinese).visibility = View.GONE
    holder.getView<TextView>(R.id.tv_chinese).visibility = View.VISIBLE
}
