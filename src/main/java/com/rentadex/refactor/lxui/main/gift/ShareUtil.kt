package com.rentadex.refactor.lxui.main.gift

import android.content.Context
import cn.sharesdk.framework.PlatformActionListener
import com.common.util.WeChatUtil

/**
 * Shares a web page to a WeChat chat. WeChat answers the share through the program's own WeChat
 * entry screen, so the listener hears only a share that can't start.
 */
object ShareUtil {
    @JvmStatic
    fun shareWeb(context: Context, url: String, title: String, desc: String, listener: PlatformActionListener) {
        try {
            WeChatUtil.shareWebpageToWeChat(context, url, title, desc, WeChatUtil.SHARE_TO_WECHAT_FRIEND)
        } catch (e: Exception) {
            listener.onError(null, 0, e)
        }
    }
}
