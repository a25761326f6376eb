package com.study.mobile

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.study.R
import kotlinx.coroutines.CoroutineScope

// Click handler that hides the Chinese translation of the row again.
internal fun hideChineseClick(holder: BaseViewHolder): suspend CoroutineScope.(View?) -> Unit = {
    holder.getView<TextView>(R.id.tv_lookChinese).visibility = View.VISIBLE
    holder.getView<TextView>(R.id.tv_chinese).visibility = View.GONE
}
