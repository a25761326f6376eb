/*
 * Function object that passes error text, possibly null, straight to activity.showToast.
 */
package com.rentadex.refactor.lxui.main.study

/**
 * 错误内容toast输出
 * 填写成 function 进行对象传递
 *
 */
class ToastErrorHandler(
    private val activity: ExamActivity
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        activity.showToast(text)
        return
    }
}
