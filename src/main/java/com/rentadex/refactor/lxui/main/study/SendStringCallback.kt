/*
 * OkGo string callback that logs the body of a successful response and does nothing on error.
 */
package com.rentadex.refactor.lxui.main.study

import com.common.helper.LogHelper
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class SendStringCallback:StringCallback() {
    override fun onError(response: Response<String>) {
    }

    override fun onSuccess(data: Response<String>) {
            LogHelper.i(data.body())

    }
}
