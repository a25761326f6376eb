/*
 * Navigates through ARouter to the bind-WeChat activity route, passing no extras.
 */
package com.task.pad

import com.alibaba.android.arouter.launcher.ARouter

fun PadLXTaskFragment.bindWeChat() {
    ARouter.getInstance().build("/PadUserSetting/pad/PadBindWeChatActivity").navigation()
}
