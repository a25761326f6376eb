/*
 * Handles an image-upload response for PadExamActivity: a "200" code passes the uploaded URL into
 * the page in the web view, and any other code shows desc as a toast.
 */
package com.rentadex.refactor.lxui.main.study

import com.common.view.ProgressWebView
import com.google.gson.Gson
import com.rentadex.R
import com.ralrodor.bean.BeanUploadImg

class LwImgUploadSuccess(private val activity: PadExamActivity) : (BeanUploadImg) -> Unit {
    override fun invoke(bean: BeanUploadImg) {
        "上传成功：$bean"
        if (bean.code == "200") {
            activity.runOnUiThread {
                activity.findViewById<ProgressWebView>(R.id.zt_web).let {
                    val json = Gson().toJson(bean.data.url)
                    // The URL is serialized with Gson and wrapped in brackets inside the script
                    // argument.
                    it.loadUrl("javascript:openAlarm('[$json]')")
                }
            }
        } else {
            activity.showToast(bean.desc)
        }
    }
}
