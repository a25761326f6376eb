package com.rentadex.refactor.lxui.pad.mine.gift

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.common.Constants
import com.common.util.SPUtils
import com.common.util.WeChatUtil

/**
 * Asks where to share the program's site (a WeChat chat or the WeChat moments) and shares it there.
 */
object PopUpUtil {
    @JvmStatic
    fun showShareAppDialog(activity: Activity) {
        val environment: Int by SPUtils("environmentStatus", 0)
        val url = Constants.HTTP.httpList[environment].HTTP_LE_XUE
        AlertDialog.Builder(activity)
            .setTitle("分享到")
            .setItems(arrayOf("微信好友", "微信朋友圈")) { _, which ->
                WeChatUtil.shareWebpageToWeChat(activity, url, "我得了一份礼物", "你也快来瞅瞅",
                    if (which == 0) WeChatUtil.SHARE_TO_WECHAT_FRIEND else WeChatUtil.SHARE_TO_WECHAT_TIMELINE)
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
