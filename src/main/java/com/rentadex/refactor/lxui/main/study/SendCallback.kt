/*
 * Logs a successful OkGo string response's body through LogHelper; error responses are ignored.
 */
package com.rentadex.refactor.lxui.main.study

import com.common.helper.LogHelper
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

/**
 * 发送回调函数
 *
 */
class SendCallback : StringCallback() {
    override fun onSuccess(response: Response<String>) {
        LogHelper.i(response.body())
    }

    override fun onError(response: Response<String>) {
        // 失败时不做处理
    }
}
