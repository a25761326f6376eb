package com.rentadex.refactor.lxui.main.login

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.ralrodor.bean.BeanOtherOrderList

/**
 * A tapped order number on the pad list of others' orders: copies it to the clipboard, as the phone
 * list does.
 */
internal fun convertClick(activity: PadOtherOrderActivity, item: BeanOtherOrderList?) {
    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(null, item?.trade_no))
    activity.showToast("复制订单编号成功")
}
