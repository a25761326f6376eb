/*
 * Sends a successful image upload's URL to the page's openAlarm function; any other result shows
 * its desc as a toast.
 */
package com.rentadex.refactor.lxui.main.study

import android.util.Log
import com.common.view.ProgressWebView
import com.google.gson.Gson
import com.rentadex.R
import com.ralrodor.bean.BeanUploadImg

/**
 * 上传图片结果处理
 *
 */
class UploadImageResultHandler(
    private val activity: ExamActivity
) : (BeanUploadImg) -> Unit {
    override fun invoke(result: BeanUploadImg) {
        Log.e("UploadImageResultHandler", "上传成功：" + result)
        if (result.code == "200") {
            activity.runOnUiThread {
                // The URL is JSON-encoded and then wrapped, so url a.jpg gives
                // openAlarm('["a.jpg"]').
                activity.findViewById<ProgressWebView>(R.id.zt_web)
                    .loadUrl("javascript:openAlarm(" + "'[" + Gson().toJson(result.data.url) + "]')")
            }
        } else {
            activity.showToast(result.desc)
        }
        return
    }
}
